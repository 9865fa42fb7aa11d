package x6;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Told by the downsampler when it has read the bounds ({@link #r()}) and when a bitmap is decoded. */
public interface m_2 {
    void B(Bitmap downsampled, BitmapPool pool);

    void r();
}
