/*
 * Gives a view an outline that is a rounded rectangle, sized to the width and height of the stored
 * ImageView and rounded by the stored radius.
 */
package com.talralor.haiv2.base.ktx;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public final class RoundRectOutlineProvider extends ViewOutlineProvider {

    /**
     * Picks a branch in getOutline, but every branch, default included, sets the same rounded
     * rectangle.
     */
    public final int kind;
    public final ImageView view;
    public final int radius;

    public RoundRectOutlineProvider(ImageView view, int radius, int kind) {
        this.kind = kind;
        this.view = view;
        this.radius = radius;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Width and height come from the stored ImageView, not the view argument, so the outline
        // follows that ImageView's size. A null outline is left alone and nothing is set.
        switch (kind) {
            case 1:
                if (outline == null) {
                    return;
                }
                outline.setRoundRect(0, 0, this.view.getWidth(), this.view.getHeight(), radius);
                return;
            case 2:
                if (outline == null) {
                    return;
                }
                outline.setRoundRect(0, 0, this.view.getWidth(), this.view.getHeight(), radius);
                return;
            default:
                if (outline == null) {
                    return;
                }
                outline.setRoundRect(0, 0, this.view.getWidth(), this.view.getHeight(), radius);
        }
    }
}
