package j;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** A menu built for an action menu view. */
public class o_2 extends MenuBuilder {
    public o_2(Context context) {
        super(context);
    }
}
