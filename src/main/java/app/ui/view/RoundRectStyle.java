/*
 * Holds mutable drawing settings for a rounded rectangle: colours, stroke, shadow, line limit and
 * corner radii, with three corner radii defaulting to 8dp converted to pixels.
 */
package app.ui.view;

import android.graphics.Color;

import util.DimenUtils;

public final class RoundRectStyle {
    public float bottomRadius = DimenUtils.dpToPx(8.0f);
    public int fillColor;
    public int hintColor = Color.parseColor("#8C6C6D72");
    public int maxLines;
    public float radius;
    public float rightRadius = DimenUtils.dpToPx(8.0f);
    public int shadowColor = Color.parseColor("#8C18171C");
    public int shadowMode = 0;
    public float strokeAlpha;
    public int strokeColor;
    public int strokeGravity;
    public float topRadius = DimenUtils.dpToPx(8.0f);

    // Falls back to half of the top radius when no explicit radius is set.
    public final float getCornerRadius() {
        float cornerRadius = this.radius;
        // Any radius that is not positive, including NaN, falls back. With the defaults, radius 0
        // gives half of 8dp, which is 4dp in pixels.
        return !(cornerRadius > 0.0f) ? this.topRadius / 2.0f : cornerRadius;
    }
}
