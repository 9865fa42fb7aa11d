package imaging;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.talralor.haiv2.R;

import app.log.ImageLoadTarget;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import share.ShareParams;

/**
 * The picture of a share: the image at imageUrl with the app's watermark and the caption drawn on
 * it, saved to the share folder; the saved file is emitted.
 */
public final class ShareImageSource implements ObservableOnSubscribe<Object> {
    public final Context context;
    public final String imageUrl;
    public final String caption;

    public ShareImageSource(Context context, String imageUrl, String caption) {
        this.context = context;
        this.imageUrl = imageUrl;
        this.caption = caption;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        ShareParams params = new ShareParams();
        params.context = context;
        params.topText = caption != null ? caption : "";
        params.bottomText = "";
        params.iconResId = R.drawable.share_water_mark;
        // Glide starts loads on the main thread; the subscription may run on a worker.
        new Handler(Looper.getMainLooper()).post(() ->
                Glide.with(context).asBitmap().load(imageUrl).into(new ImageLoadTarget(params, 2, emitter)));
    }
}
