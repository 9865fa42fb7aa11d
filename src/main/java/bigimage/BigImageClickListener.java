/*
 * The action is fixed when the listener is made. The save action leaves the screen open and works
 * off the main thread: it loads the bitmap on the io scheduler and reports back on the main
 * thread.
 */
package bigimage;

import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import com.bumptech.glide.Glide;
import com.talralor.haiv2.chat.data.IdTimestamp;
import com.talralor.haiv2.image.BigImageActivity;

import org.greenrobot.eventbus.EventBus;

import app.log.AppLog;
import app.log.ToastHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The big image screen's buttons: action 0 closes it, 1 saves the picture to the album, 2 makes
 * it the background of the roleplay it came from (the roleplay chat listens for IdTimestamp:
 * the picture in id, the roleplay in timestamp).
 */
public final class BigImageClickListener implements View.OnClickListener {
    public final BigImageActivity activity;
    public final int action;

    public BigImageClickListener(BigImageActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0 or 1 takes the default branch.
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1: {
                // The url is read once on the main thread, before the background work starts.
                String url = activity.url;
                Observable.fromCallable(() -> {
                            // Glide's submit().get() blocks until the bitmap is loaded; a failed
                            // load throws, and the error lands in the error consumer below.
                            Bitmap bitmap = Glide.with(activity).asBitmap().load(url).submit().get();
                            String saved = MediaStore.Images.Media.insertImage(
                                    activity.getContentResolver(), bitmap, "image_" + System.currentTimeMillis(), null);
                            // insertImage gives null when the insert fails. RxJava's fromCallable
                            // may not return null, so null becomes the empty string.
                            return saved == null ? "" : saved;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(saved -> {
                            // An empty result means nothing was saved: no toast and no log.
                            if (!saved.isEmpty()) {
                                ToastHelper.showShort("Picture saved in album");
                            }
                        }, error -> AppLog.println(6, "BigImage", "save failed: " + error.getMessage()));
                return;
            }
            default:
                // The event is posted before the screen closes.
                EventBus.getDefault().post(new IdTimestamp(activity.url, activity.rolePlayId));
                activity.finish();
        }
    }
}
