package app.log;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.talralor.haiv2.R;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Loads {@link #url} as a bitmap through Glide and hands it to an
 * {@link ImageLoadTarget}; {@link #mode} selects the target kind
 * (0 for mode 0, 1 otherwise).
 */
public final class WatermarkImageSource implements ObservableOnSubscribe<Object> {

	public final int mode;
	public final Context context;
	public final String     url;
	public final int watermarkResId;

	public WatermarkImageSource(int mode, Context context, String url) {
		this.mode = mode;
		this.context = context;
		this.url    = url;
		this.watermarkResId = R.drawable.share_water_mark;
	}

	@Override
	public final void subscribe(io.reactivex.rxjava3.core.ObservableEmitter<Object> emitter) {
		// Mode 0 maps to target kind 0 and any other mode to kind 1. Both branches build the same
		// request, and the emitter becomes the target's payload.
		switch (mode) {
			case 0 -> {
				RequestBuilder request = Glide.with(context)
					.asBitmap()
					.load(url);
				request.into(new ImageLoadTarget(this, 0, emitter));
			}
			default                         -> {
				RequestBuilder request = Glide.with(context)
					.asBitmap()
					.load(url);
				request.into(new ImageLoadTarget(this, 1, emitter));
			}
		}
	}
}
