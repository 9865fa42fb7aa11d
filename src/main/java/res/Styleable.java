package res;

import com.talralor.haiv2.R;

/** Attribute sets read with obtainStyledAttributes, under the names the code uses. */
public final class Styleable {
    /** AppCompat's AlertDialog attributes (layouts of the dialog, its buttons and lists; showTitle). */
    public static final int[] AlertDialog = R.styleable.AlertDialog;

    private Styleable() {
    }
}
