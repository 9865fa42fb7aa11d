/*
 * Consumer that appends each RoleItem's name to the list it was given; renderRoles uses it to
 * build the editor's name spans, and any value that is not a RoleItem throws ClassCastException.
 */
package app.prompt;

import com.talralor.haiv2.create.prompt.RoleItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class RoleNameCollector implements Consumer {
    public final List names;

    public RoleNameCollector(ArrayList arrayList) {
        this.names = arrayList;
    }

    @Override
    public final void accept(Object roleItem) {
        names.add(((RoleItem) roleItem).name);
    }
}
