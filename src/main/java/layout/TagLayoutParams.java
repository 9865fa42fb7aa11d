package layout;

import flexbox.FlexLayoutParams;

/**
 * Layout params of a tag chip in a FlexboxLayout row.
 */
public class TagLayoutParams extends FlexLayoutParams {

    public TagLayoutParams(int width, int height) {
        super(width, height);
    }
}
