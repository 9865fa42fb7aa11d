/*
 * Runs as an RxJava Action that overlays a drawable resource onto a bitmap and reports the result
 * through an ObservableEmitter. type chooses what is emitted: 0 emits the overlaid Bitmap, and any
 * other value saves it for sharing and emits the File. A null result ends in onError with a
 * generic exception; otherwise onNext is followed by onComplete. Each run therefore ends with
 * exactly one terminal event.
 */
package app.log;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.imageutil.ImageUtils;

import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.functions.Action;

import java.io.File;

/**
 * 写图片任务
 */
public final class BitmapSaveTask implements Action {

    /**
     * Selects the branch in run: 0 emits a Bitmap, and any other value emits a File.
     */
    public final int type;
    public final Context context;
    public final int resId;
    public final Bitmap bitmap;
    public final Emitter emitter;

    /**
     * emitter must be an ObservableEmitter, since run() casts it.
     */
    public BitmapSaveTask(Context context, int resId, Bitmap bitmap, Emitter emitter, int type) {
        this.type = type;
        this.context = context;
        this.resId = resId;
        this.bitmap = bitmap;
        this.emitter = emitter;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                // The resource is decoded and passed with the base bitmap and the context; a null
                // return from overlayBitmap counts as failure.
                final Bitmap bitmap1 = ImageUtils.overlayBitmap(bitmap,
                        BitmapFactory.decodeResource(context.getResources(), resId),
                        context);

                if (bitmap1 != null) {
                    // This cast requires emitter to be an ObservableEmitter; any other Emitter
                    // type throws ClassCastException here.
                    ObservableEmitter observableEmitter =
                            (ObservableEmitter) emitter;
                    // 发送结果
                    observableEmitter.onNext(bitmap1);
                    // 完成响应
                    observableEmitter.onComplete();
                } else {
                    Exception exception = new Exception("Error saving image");
                    // 异常响应
                    ((ObservableEmitter) emitter).onError(exception);
                }
                break;
            default:
                // Overlaying and saving happen in one expression, and only the returned File is
                // checked, so a null file is the only failure signal in this branch.
                final File file = ImageUtils.saveBitmapForShare(ImageUtils.overlayBitmap(bitmap,
                        BitmapFactory.decodeResource(context.getResources(), resId),
                        context));

                if (file != null) {
                    ObservableEmitter observableEmitter =
                            (ObservableEmitter) emitter;
                    // 发送结果
                    observableEmitter.onNext(file);
                    // 完成响应
                    observableEmitter.onComplete();
                } else {
                    Exception exception = new Exception("Error saving image");
                    // 异常响应
                    ((ObservableEmitter) emitter).onError(exception);
                }
                break;
        }

    }
}
