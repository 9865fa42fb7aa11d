package image;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talralor.haiv2.R;

/**
 * Glide loads for the list rows: loadImage(view, url) shows a picture as it is; the avatar forms
 * show a round photo, with a ring (white unless a colour is given) the given number of pixels wide
 * where one is passed, and the default photo while loading and when there is none.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void loadAvatar(ImageView view, String url) {
        loadAvatar(view, url, 0);
    }

    public static void loadAvatar(ImageView view, String url, int borderPx) {
        loadImage(view, url, borderPx, Color.WHITE);
    }

    /** A round photo in a ring of the given width (px) and colour. */
    public static void loadImage(ImageView view, String url, int borderPx, int borderColor) {
        if (borderPx > 0) {
            GradientDrawable ring = new GradientDrawable();
            ring.setShape(GradientDrawable.OVAL);
            ring.setColor(borderColor);
            view.setBackground(ring);
            view.setPadding(borderPx, borderPx, borderPx, borderPx);
        }
        Glide.with(view)
                .load(url)
                .placeholder(R.drawable.ic_default_photo)
                .error(R.drawable.ic_default_photo)
                .circleCrop()
                .into(view);
    }

    public static void load(ImageView view, String url) {
        loadAvatar(view, url, 0);
    }

    public static void load(ImageView view, String url, int borderPx) {
        loadAvatar(view, url, borderPx);
    }

    public static void loadRounded(ImageView view, String url, int borderPx) {
        loadAvatar(view, url, borderPx);
    }

    public static void loadWithOption(ImageView view, String url, int borderPx) {
        loadAvatar(view, url, borderPx);
    }
}
