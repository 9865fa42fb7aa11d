/*
 * Blurs a loaded image by a fixed radius as a Glide bitmap transformation. transform copies the
 * source into a pooled ARGB_8888 bitmap of the same size, then passes that copy to an external
 * blur helper. If the helper throws RSRuntimeException, a two-pass stack blur runs in-process: a
 * horizontal pass into per-channel arrays, then a vertical pass back into the pixel array. The
 * radius is the only state, and it feeds the disk cache key, equals and hashCode, so instances
 * with equal radii are interchangeable for caching.
 */
package app.image.transform;

import analytics.AnalyticsTracker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import com.bumptech.glide.Glide;

import com.bumptech.glide.util.Util;

import java.lang.reflect.Array;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import text.StringBuilders;

import tools.RxCompletable;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class BlurTransformation implements Transformation<Bitmap> {
    /**
     * Half-width of the blur window in pixels: the fallback averages 2*radius+1 pixels per axis,
     * and values below 1 make that fallback yield no bitmap.
     */
    public final int radius;

    public BlurTransformation(int radius) {
        this.radius = radius;
    }

    @Override // o6.g_2
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The digested text is a fixed identifier followed by the radius and "1", so for radius 25
        // it ends in ".1251". Cached results are therefore separated by radius, which must stay in
        // step with equals and hashCode.
        messageDigest.update(("jp.wasabeef.glide.transformations.BlurTransformation.1" + this.radius + "1").getBytes(Key.CHARSET));
    }

    @Override // o6.n_2
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap bitmap;
        // Accepts positive sizes or Target.SIZE_ORIGINAL and rejects anything else before any
        // bitmap is taken from the pool.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException(AnalyticsTracker.concat("Cannot apply transformation on width: ", outWidth, " or height: ", outHeight, " less than or equal to zero and not Target.SIZE_ORIGINAL"));
        }
        // The pool supplies the output bitmap and is handed to BitmapResource at the end, so the
        // result can go back to the pool when released.
        BitmapPool pool = Glide.get(context).getBitmapPool();
        Bitmap source = (Bitmap) resource.get();
        if (outWidth == Integer.MIN_VALUE) {
            source.getWidth();
        }
        if (outHeight == Integer.MIN_VALUE) {
            source.getHeight();
        }
        Context applicationContext = context.getApplicationContext();
        int blurRadius = this.radius;
        // With the divisor and scale both 1 there is no downsampling, so a 400x300 source gives a
        // 400x300 output, matching sampling=1 in toString.
        int width = source.getWidth() / 1;
        int height = source.getHeight() / 1;
        Bitmap blurred = pool.get((int) width, (int) height, Bitmap.Config.ARGB_8888);
        // Copying the density keeps the blurred copy drawn at the same physical size as the
        // source.
        blurred.setDensity(source.getDensity());
        Canvas canvas = new Canvas(blurred);
        float scale = 1.0f / 1;
        canvas.scale(scale, scale);
        Paint paint = new Paint();
        // Flag value 2 is Paint.FILTER_BITMAP_FLAG, which turns on bitmap filtering while drawing.
        paint.setFlags(2);
        // The blur works on this pooled copy, so the source bitmap held by the incoming resource
        // is left unchanged.
        canvas.drawBitmap(source, 0.0f, 0.0f, paint);
        try {
            // Only an RSRuntimeException from this call leads to the in-process fallback; any
            // other exception propagates out of transform.
            RxCompletable.blur(applicationContext, blurred, blurRadius);
        } catch (RSRuntimeException e) {
            // Software stack blur when RenderScript is unavailable.
            if (blurRadius >= 1) {
                int bitmapWidth = blurred.getWidth();
                int bitmapHeight = blurred.getHeight();
                int pixelCount = bitmapWidth * bitmapHeight;
                int[] pixels = new int[pixelCount];
                blurred.getPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
                int maxX = bitmapWidth - 1;
                int maxY = bitmapHeight - 1;
                // Window length, for example 7 for radius 3.
                int div = blurRadius + blurRadius + 1;
                int[] red = new int[pixelCount];
                int[] green = new int[pixelCount];
                int[] blue = new int[pixelCount];
                int[] limits = new int[Math.max(bitmapWidth, bitmapHeight)];
                // divSum is radius+1, and the triangular weights 1..r+1..1 add up to (r+1)^2. For
                // r=3 the weights 1,2,3,4,3,2,1 sum to 16.
                int divSum = div + 1 >> 1;
                int divSumSquared = divSum * divSum;
                // Every weighted channel sum is at most 255*(r+1)^2, so a table of 256*(r+1)^2
                // quotients replaces a division per pixel. For r=3 the length is 4096 and
                // divTable[4080] is 255.
                int divTableLength = divSumSquared * 256;
                int[] divTable = new int[divTableLength];
                for (int index = 0; index < divTableLength; index++) {
                    divTable[index] = index / divSumSquared;
                }
                // Circular buffer of div RGB triples holding the pixels currently in the window;
                // this is equivalent to new int[div][3].
                int[][] stack = (int[][]) Array.newInstance(Integer.TYPE, new int[]{div, 3});
                int radiusPlusOne = blurRadius + 1;
                int rowIndex = 0;
                int rowOffset = 0;
                for (int y = 0; y < bitmapHeight; y++) {
                    int redSum = 0;
                    int greenSum = 0;
                    int blueSum = 0;
                    int redOutSum = 0;
                    int greenOutSum = 0;
                    int blueOutSum = 0;
                    int redInSum = 0;
                    int greenInSum = 0;
                    int blueInSum = 0;
                    // Seeds the window centred on x=0, with offsets past either edge clamped to
                    // the first or last pixel of the row. The centre and left half go into the out
                    // sums and the right half into the in sums.
                    for (int offset = -blurRadius; offset <= blurRadius; offset++) {
                        int pixel = pixels[rowIndex + Math.min(maxX, Math.max(offset, 0))];
                        int[] entry = stack[offset + blurRadius];
                        // Only the red, green and blue bytes are kept here; alpha is restored from
                        // pixels in the vertical pass.
                        entry[0] = (pixel & 16711680) >> 16;
                        entry[1] = (pixel & 65280) >> 8;
                        entry[2] = pixel & 255;
                        int weight = radiusPlusOne - Math.abs(offset);
                        redSum = (entry[0] * weight) + redSum;
                        greenSum = (entry[1] * weight) + greenSum;
                        blueSum = (entry[2] * weight) + blueSum;
                        if (offset > 0) {
                            redInSum += entry[0];
                            greenInSum += entry[1];
                            blueInSum += entry[2];
                        } else {
                            redOutSum += entry[0];
                            greenOutSum += entry[1];
                            blueOutSum += entry[2];
                        }
                    }
                    // The pointer starts at the centre slot of the stack.
                    int stackPointer = blurRadius;
                    for (int x = 0; x < bitmapWidth; x++) {
                        red[rowIndex] = divTable[redSum];
                        green[rowIndex] = divTable[greenSum];
                        blue[rowIndex] = divTable[blueSum];
                        // Sliding one pixel to the right lowers every pixel's weight in the left
                        // half by one, which is why the whole out sum is subtracted.
                        redSum -= redOutSum;
                        greenSum -= greenOutSum;
                        blueSum -= blueOutSum;
                        // (pointer - r + div) % div is the oldest, leftmost slot. For r=3, div=7
                        // and pointer 3 this is slot 0, and it is refilled below with the incoming
                        // pixel.
                        int[] entry = stack[((stackPointer - blurRadius) + div) % div];
                        redOutSum -= entry[0];
                        greenOutSum -= entry[1];
                        blueOutSum -= entry[2];
                        // Incoming column positions x+r+1, clamped to the last column, depend only
                        // on x, so they are filled on the first row and reused for every later
                        // row.
                        if (y == 0) {
                            limits[x] = Math.min(x + radiusPlusOne, maxX);
                        }
                        int pixel = pixels[rowOffset + limits[x]];
                        entry[0] = (pixel & 16711680) >> 16;
                        entry[1] = (pixel & 65280) >> 8;
                        entry[2] = pixel & 255;
                        redInSum += entry[0];
                        greenInSum += entry[1];
                        blueInSum += entry[2];
                        redSum += redInSum;
                        greenSum += greenInSum;
                        blueSum += blueInSum;
                        // The new centre slot moves from the incoming half to the outgoing half,
                        // which keeps the in and out sums consistent for the next step.
                        stackPointer = (stackPointer + 1) % div;
                        entry = stack[stackPointer % div];
                        redOutSum += entry[0];
                        greenOutSum += entry[1];
                        blueOutSum += entry[2];
                        redInSum -= entry[0];
                        greenInSum -= entry[1];
                        blueInSum -= entry[2];
                        rowIndex++;
                    }
                    rowOffset += bitmapWidth;
                }
                // The vertical pass reads the horizontally blurred channel arrays column by column
                // and writes the final colours into pixels.
                for (int x = 0; x < bitmapWidth; x++) {
                    int redSum = 0;
                    int greenSum = 0;
                    int blueSum = 0;
                    int redOutSum = 0;
                    int greenOutSum = 0;
                    int blueOutSum = 0;
                    int redInSum = 0;
                    int greenInSum = 0;
                    int blueInSum = 0;
                    // rowStart begins r rows above the top, and Math.max(0, rowStart) clamps those
                    // rows to row 0.
                    int rowStart = -blurRadius * bitmapWidth;
                    for (int offset = -blurRadius; offset <= blurRadius; offset++) {
                        int sourceIndex = Math.max(0, rowStart) + x;
                        int[] entry = stack[offset + blurRadius];
                        entry[0] = red[sourceIndex];
                        entry[1] = green[sourceIndex];
                        entry[2] = blue[sourceIndex];
                        int weight = radiusPlusOne - Math.abs(offset);
                        redSum = (red[sourceIndex] * weight) + redSum;
                        greenSum = (green[sourceIndex] * weight) + greenSum;
                        blueSum = (blue[sourceIndex] * weight) + blueSum;
                        if (offset > 0) {
                            redInSum += entry[0];
                            greenInSum += entry[1];
                            blueInSum += entry[2];
                        } else {
                            redOutSum += entry[0];
                            greenOutSum += entry[1];
                            blueOutSum += entry[2];
                        }
                        if (offset < maxY) {
                            rowStart += bitmapWidth;
                        }
                    }
                    int stackPointer = blurRadius;
                    int pixelIndex = x;
                    for (int y = 0; y < bitmapHeight; y++) {
                        // The top byte (alpha) of the original pixel is kept, and the three
                        // averaged channels are OR-ed into the low bytes.
                        pixels[pixelIndex] = (pixels[pixelIndex] & -16777216) | (divTable[redSum] << 16) | (divTable[greenSum] << 8) | divTable[blueSum];
                        redSum -= redOutSum;
                        greenSum -= greenOutSum;
                        blueSum -= blueOutSum;
                        int[] entry = stack[((stackPointer - blurRadius) + div) % div];
                        redOutSum -= entry[0];
                        greenOutSum -= entry[1];
                        blueOutSum -= entry[2];
                        if (x == 0) {
                            // limits is reused here to hold the start offset of row y+r+1, clamped
                            // to the last row and filled while processing column 0.
                            limits[y] = Math.min(y + radiusPlusOne, maxY) * bitmapWidth;
                        }
                        int sourceIndex = limits[y] + x;
                        entry[0] = red[sourceIndex];
                        entry[1] = green[sourceIndex];
                        entry[2] = blue[sourceIndex];
                        redInSum += entry[0];
                        greenInSum += entry[1];
                        blueInSum += entry[2];
                        redSum += redInSum;
                        greenSum += greenInSum;
                        blueSum += blueInSum;
                        stackPointer = (stackPointer + 1) % div;
                        entry = stack[stackPointer];
                        redOutSum += entry[0];
                        greenOutSum += entry[1];
                        blueOutSum += entry[2];
                        redInSum -= entry[0];
                        greenInSum -= entry[1];
                        blueInSum -= entry[2];
                        // Moves down one row in the same column.
                        pixelIndex += bitmapWidth;
                    }
                }
                // Writes the fully blurred pixels back into the pooled copy.
                blurred.setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
            } else {
                // A radius below 1 skips the software blur, and the result bitmap becomes null.
                blurred = null;
            }
        }
        // If the result is equal to the source, the original resource is returned; otherwise the
        // result is wrapped together with the pool.
        if (source.equals(blurred)) {
            return resource;
        }
        bitmap = blurred;
        return BitmapResource.obtain(bitmap, pool);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the radius, the same value that the disk cache key uses.
        return (obj instanceof BlurTransformation) && ((BlurTransformation) obj).radius == this.radius;
    }

    @Override // o6.g_2
    public final int hashCode() {
        // Equal radii give equal hashes; for example, radius 25 gives 25000 + 737513620 =
        // 737538620.
        return (this.radius * 1000) + 737513610 + 10;
    }

    @Override
    public final String toString() {
        return StringBuilders.build(new StringBuilder("BlurTransformation(radius="), this.radius, ", sampling=1)");
    }
}
