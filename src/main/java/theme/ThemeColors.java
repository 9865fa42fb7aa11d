/*
 * Holds app-wide static colour constants, a 300 ms animation duration and a mutable shared mode
 * value.
 */
package theme;

import android.graphics.Color;

public abstract class ThemeColors {

    public static final int ANIM_DURATION = 300;

    /**
     * Not final, so any code may change it, and the change is seen process-wide.
     */
    public static int mode = 0;

    public static final int BACKGROUND_DARK = Color.parseColor("#121212");
    public static final int SCRIM_LIGHT = Color.parseColor("#55000000");
    public static final int SHADOW_COLOR = Color.parseColor("#7F000000");
}
