/*
 * Builds a share image: it copies a bitmap, draws two right-aligned text lines, a scaled icon and
 * a dark bottom gradient on the copy, saves it through ImageUtils and reports the outcome on an
 * RxJava emitter. ImageLoadTarget creates it for kind 2, passing ShareParams fields, and runs it
 * via Completable.fromAction on the io scheduler. Every offset and size scales from a 768x1344
 * reference layout.
 */
package app.log;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import app.imageutil.ImageUtils;

import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.functions.Action;

import java.io.File;

/**
 * Draws the watermark onto a copy of a bitmap and emits the saved file.
 * The order of canvas operations is: source, lower right-aligned text,
 * upper right-aligned text, bottom-left icon, bottom gradient strip.
 */
public final class WatermarkTask implements Action {

    public final Context context;
    public final Bitmap source;


    public final String topText;
    public final String bottomText;
    public final int iconResId;
    /**
     * Cast to ObservableEmitter in run, so any other Emitter type fails there with a
     * ClassCastException.
     */
    public final Emitter emitter;

    public WatermarkTask(Context c, Bitmap b, String t, String w, int r, Emitter e){
        context = c;
        source = b;
        topText = t;
        bottomText = w;
        iconResId = r;
        emitter = e;
    }

    /**
     * Composites the watermark overlay onto the source bitmap and emits
     * the saved {@link File} or error via the emitter.
     */
    @Override
    public final void run() {
        // The copy has the source's size and config, so the unscaled draw below fills it exactly.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
        Canvas canvas = new Canvas(result);
        // 1) source rendered full-size at (0, 0)
        canvas.drawBitmap(source, 0f, 0f, null);

        // 2) lower text line, right-aligned
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        // For a 1536-wide image, xOffset is 66, the right margin is 64 and the lower font size is
        // 40.
        final float xOffset = (result.getWidth() * 33) / 768f;
        final float bottomRightMargin = (result.getWidth() * 32) / 768f;
        final float bottomRightBottomMargin = (result.getHeight() * 32) / 1344f;
        final float bottomLeftBottomMargin = (result.getHeight() * 29) / 1344f;
        // The int cast truncates to whole pixels; this value also spaces the upper line below.
        final float bottomRightFontSize = (int) ((result.getWidth() * 20) / 768f);
        textPaint.setTextSize(bottomRightFontSize);
        textPaint.setAlpha((int) (255 * 0.8));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Measured at the lower font size and reused for the upper line even after the size grows.
        final float textHeight = fm.bottom - fm.top;
        float textWidth = textPaint.measureText(bottomText);
        // The text's right edge meets the right margin, and the baseline sits half a text height
        // above the bottom margin.
        canvas.drawText(bottomText, result.getWidth() - bottomRightMargin - textWidth, result.getHeight() - bottomRightBottomMargin - textHeight / 2, textPaint);

        // 3) upper text line, right-aligned above the lower one
        final float topRightFontSize = (result.getWidth() * 24) / 768f;
        textPaint.setTextSize((int) topRightFontSize);
        textPaint.setAlpha(255);
        // Extra vertical gap, about 6 px at height 1344.
        final float localXOffset = result.getHeight() * 0.004464286f;
        // The upper baseline is the lower baseline minus the lower font size and that gap.
        final float textY = result.getHeight() - bottomRightBottomMargin - textHeight / 2 - bottomRightFontSize - localXOffset;
        float textWidthTop = textPaint.measureText(topText);
        canvas.drawText(topText, result.getWidth() - bottomRightMargin - textWidthTop, textY, textPaint);

        // 4) bottom-left icon
        Bitmap watermarkBitmap = BitmapFactory.decodeResource(context.getResources(), iconResId);
        final float watermarkWidth = (result.getWidth()  * 283) / 768f;
        // Keeps the icon's aspect ratio; a 566x100 icon on a 768-wide image becomes 283x50.
        final float watermarkHeight = watermarkBitmap.getHeight() * watermarkWidth / watermarkBitmap.getWidth();
        Bitmap scaledWatermark = Bitmap.createScaledBitmap(watermarkBitmap, (int) watermarkWidth, (int) watermarkHeight, false);
        canvas.drawBitmap(scaledWatermark, xOffset, result.getHeight() - watermarkHeight - bottomLeftBottomMargin, null);

        // 5) darkening gradient over the bottom strip
        Paint paint2 = new Paint();
        // Starts at row 1184 of 1344 and fades to 40% black; because it is drawn last, it also
        // darkens the text and icon.
        paint2.setShader(new LinearGradient(0f, result.getHeight() * 0.88095236f, 0f, result.getHeight(), Color.TRANSPARENT, Color.argb((int) (255 * 0.4), 0, 0, 0), Shader.TileMode.CLAMP));
        canvas.drawRect(0f, result.getHeight() * 0.88095236f, result.getWidth(), result.getHeight(), paint2);

        File file = ImageUtils.saveBitmapForShare(result);
        // A null file goes to onError; otherwise onNext is followed by onComplete.
        if (file != null) {
            ((io.reactivex.rxjava3.core.ObservableEmitter) emitter).onNext(file);
            ((io.reactivex.rxjava3.core.ObservableEmitter) emitter).onComplete();
        } else {
            ((io.reactivex.rxjava3.core.ObservableEmitter) emitter).onError(new Exception("Error saving image"));
        }
    }
}
