/*
 * Glide bitmap transformation that crops the centre of the source to the output aspect ratio and
 * fills it into a path with four separately sized corner radii. The crop size is computed first.
 * The radii are then scaled from output pixels to crop pixels, and a shader draws the source
 * shifted by half of the unused margin. The output bitmap, at crop size in source pixels, comes
 * from Glide's pool when one is available and goes back wrapped so it can be recycled into that
 * pool.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class RoundedCornersTransformation implements Transformation<Bitmap> {

    public final BitmapPool bitmapPool;

    /**
     * Radii are in output-pixel units; they are public and mutable, so changing them affects later
     * transforms.
     */
    public float topLeftRadius, bottomLeftRadius, topRightRadius, bottomRightRadius;

    public RoundedCornersTransformation(
            Context context, float leftTop, float leftBottom, float rightTop, float rightBottom) {
        bitmapPool = Glide.get(context).getBitmapPool();
        topLeftRadius = leftTop;
        bottomLeftRadius = leftBottom;
        topRightRadius = rightTop;
        bottomRightRadius = rightBottom;
    }

    /**
     * The digest is left unchanged, so the radii do not contribute to the disk cache key.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {}

    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap inBitmap = resource.get();

        // Center-crop region of the source bitmap matching the output aspect ratio.
        int width;
        int height;
        // Landscape output keeps the full source width unless the height would overflow, e.g.
        // source 1000x400 and output 400x200 give height 500, which is over 400, so the crop
        // becomes 800x400.
        if (outWidth > outHeight) {
            width = inBitmap.getWidth();
            float ratio = (float) outHeight / outWidth;
            height = (int) (inBitmap.getWidth() * ratio);
            if (height > inBitmap.getHeight()) {
                height = inBitmap.getHeight();
                float invRatio = (float) outWidth / outHeight;
                width = (int) (inBitmap.getHeight() * invRatio);
            }
        } else if (outWidth < outHeight) {
            height = inBitmap.getHeight();
            float ratio = (float) outWidth / outHeight;
            width = (int) (inBitmap.getHeight() * ratio);
            if (width > inBitmap.getWidth()) {
                width = inBitmap.getWidth();
                float invRatio = (float) outHeight / outWidth;
                height = (int) (inBitmap.getWidth() * invRatio);
            }
        } else {
            // A square output uses the shorter source side for both sides.
            width = Math.min(inBitmap.getWidth(), inBitmap.getHeight());
            height = width;
        }

        // Output-pixel radii are converted to crop pixels, e.g. crop height 500 for an outHeight
        // of 200 gives a scale of 2.5, so a radius of 10 becomes 25.
        float scale = height / (float) outHeight;
        float topLeft = topLeftRadius * scale;
        float bottomLeft = bottomLeftRadius * scale;
        float topRight = topRightRadius * scale;
        float bottomRight = bottomRightRadius * scale;

        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // Reuse internal pool if possible.
        BitmapPool pool = this.bitmapPool;
        Bitmap outBitmap = pool.get(width, height, config);
        if (outBitmap == null) {
            // When the pool has no matching bitmap, a new one of the same size and config is
            // created.
            outBitmap = Bitmap.createBitmap(width, height, config);
        }

        Canvas canvas = new Canvas(outBitmap);
        Paint paint = new Paint();
        BitmapShader shader =
                new BitmapShader(inBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Integer halves of the unused margin centre the crop; with a 1000x400 source and an
        // 800x400 crop, dx is 100 and the shader shifts left by 100.
        int dx = (inBitmap.getWidth() - width) / 2;
        int dy = (inBitmap.getHeight() - height) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rect = new RectF(0.0F, 0.0F, canvas.getWidth(), canvas.getHeight());
        // addRoundRect takes x,y radius pairs clockwise from top-left, and repeating each value
        // gives circular corners.
        float[] radius = new float[] {
            topLeft, topLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft
        };
        Path path = new Path();
        path.addRoundRect(rect, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // The new bitmap is wrapped with the same pool so that Glide can return it there once it
        // is released.
        return BitmapResource.obtain(outBitmap, pool);
    }
}
