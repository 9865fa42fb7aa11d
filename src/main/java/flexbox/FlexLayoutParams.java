package flexbox;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Layout params of a child of a FlexboxLayout.
 */
public class FlexLayoutParams extends FlexboxLayout.LayoutParams {

    public FlexLayoutParams(int width, int height) {
        super(width, height);
    }
}
