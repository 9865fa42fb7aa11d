/*
 * Wraps a bitmap resource handle so that each get makes a new BitmapDrawable of that bitmap, sized
 * for the given resources' density.
 */
package drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import imaging.ResourceHandle;

/** A loaded bitmap shown as a drawable for the given resources' density. */
public final class DrawableResource implements ResourceHandle {
    private final Resources resources;
    private final ResourceHandle bitmapResource;

    public DrawableResource(Resources resources, ResourceHandle bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    @Override
    public Object get() {
        // The wrapped handle must hold a Bitmap, or this cast throws ClassCastException.
        return new BitmapDrawable(resources, (Bitmap) bitmapResource.get());
    }
}
