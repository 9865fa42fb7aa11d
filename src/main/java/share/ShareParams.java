package share;

/**
 * What a watermarked share picture is drawn with (ImageLoadTarget kind 2): the context to draw in,
 * the upper and lower text lines and the icon drawn at the lower left.
 */
public final class ShareParams {
    public Object context;
    public Object topText;
    public Object bottomText;
    public int iconResId;
}
