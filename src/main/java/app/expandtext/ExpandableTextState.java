/*
 * Holds a summary string and a list of entries; only code 1 sets them, both to empty, and any
 * other code leaves both null.
 */
package app.expandtext;

import java.util.ArrayList;
import java.util.List;

public final class ExpandableTextState {
    public List entries;
    public String summary;

    public ExpandableTextState(int i) {
        if (i != 1) {
        } else {
            this.summary = "";
            this.entries = new ArrayList();
        }
    }
}
