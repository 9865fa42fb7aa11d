package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import io.reactivex.rxjava3.core.Observable;

/**
 * Saves pictures to the device's picture gallery.
 */
public final class BitmapSaver {

    private BitmapSaver() {
    }

    /**
     * A stream that, when subscribed, adds bitmap to the gallery and emits the saved picture's
     * content Uri (as a string); it fails when the gallery refuses the picture.
     */
    public static Observable<String> save(Context context, Bitmap bitmap) {
        return Observable.create(emitter -> {
            String uri = MediaStore.Images.Media.insertImage(context.getApplicationContext().getContentResolver(),
                    bitmap, "moment_" + System.currentTimeMillis(), null);
            if (uri == null) {
                emitter.onError(new Exception("Error saving image"));
            } else {
                emitter.onNext(uri);
                emitter.onComplete();
            }
        });
    }
}
