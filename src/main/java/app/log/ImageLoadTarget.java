package app.log;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.talralor.haiv2.R;
import com.talralor.haiv2.agent.create.CreateCallback;
import com.talralor.haiv2.create.moment.MomentCreateServerResult;
import com.talralor.haiv2.create.prompt.MomentCreateParams;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.internal.observers.EmptyCompletableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.moment.adapter.MomentCreateViewModel;
import share.ShareParams;

/**
 * Image load target whose behaviour is selected by {@link #kind}:
 * kinds 0-2 watermark the loaded bitmap and emit the saved file,
 * kind 3 finishes a moment creation, any other kind sets a view's
 * background.
 */
public final class ImageLoadTarget<T> extends CustomTarget<T> {

	/**
	 * Field types depend on kind: kinds 0 and 1 use a WatermarkImageSource extra and a
	 * Emitter payload, kind 2 a ShareParams extra, kind 3 a CreateCallback extra and a
	 * MomentCreateServerResult payload, kind 4 a View payload and a String tag extra.
	 */
	public final int      kind;
	public final Object payload;
	public final Object     extra;

	public ImageLoadTarget(Object extra, int kind, Object payload) {
		this.kind = kind; this.extra = extra; this.payload = payload;
	}

	/**
	 * Sets the loaded drawable as background of {@code view} if its
	 * action-container tag still equals {@code tag}.
	 */
	public ImageLoadTarget(View view, String tag) {
		this.kind = 4; this.payload = view; this.extra = tag;
	}

	@Override
	public final void onResourceReady(Object resource, Transition transition) {
		switch (kind) {
			// Kinds 0-2 require a Bitmap resource and all others a Drawable; a mismatched resource
			// type throws ClassCastException.
			case 0, 1                        -> processBitmap((Bitmap) resource);
			case 2 -> processBitmap((Bitmap) resource);
			default                        -> applyDrawable((Drawable) resource);
		}
	}

	@Override
	public final void onLoadCleared(Drawable placeholder) {
		// Only kinds 0-2 hand an Exception to the payload when the load is cleared; kinds 3 and 4
		// ignore clearing.
		switch (kind) {
			case 0, 1, 2-> ((io.reactivex.rxjava3.core.ObservableEmitter) payload)
				.tryOnError(new Exception("Error loading image"));
		}
	}

	@Override
	public final void onLoadFailed(Drawable d) {
		switch (kind) {

			// Kinds 0-2 pass an Exception to the payload emitter; kind 3 reports a failed load with
			// code -1; kind 4 does nothing here.
			case 0:
			case 1:
			case 2:
				((io.reactivex.rxjava3.core.ObservableEmitter) payload).tryOnError(new Exception("Error loading image"));
				break;
			case 3:
				((CreateCallback) extra).onFailure(-1, "onLoadFailed");
		}
	}

	public final void processBitmap(Bitmap bitmap) {
		switch (kind) {
			case 0: {
				WatermarkImageSource source = (WatermarkImageSource) extra;
				// The watermarking runs on the background scheduler. The empty observer discards
				// completion because the task itself passes the file to the emitter.
				Completable.fromAction(new BitmapSaveTask(source.context,
					source.watermarkResId,
					bitmap,
					(Emitter) payload, 0))
					.subscribeOn(Schedulers.io())
					.subscribe(new EmptyCompletableObserver());
				return;
			}
			case 1: {
				WatermarkImageSource source = (WatermarkImageSource) extra;
				Completable.fromAction(new BitmapSaveTask(source.context,
					source.watermarkResId,
					bitmap,
					(Emitter) payload, 1))
					.subscribeOn(Schedulers.io())
					.subscribe(new EmptyCompletableObserver());
				return;
			}
			// This branch is reached only for kind 2, since onResourceReady sends no other kind to
			// processBitmap.
			default: {
				ShareParams cfg = (ShareParams) extra;
				Completable.fromAction(new WatermarkTask((Context) cfg.context, bitmap, (String) cfg.topText,
					(String) cfg.bottomText, cfg.iconResId, (Emitter) payload))
					.subscribeOn(Schedulers.io())
					.subscribe(new EmptyCompletableObserver());
			}
		}
	}

	public final void applyDrawable(Drawable drawable) {
		switch (kind) {

			case 3: {
				CreateCallback cb = (CreateCallback)
					extra;
				((MomentCreateViewModel) cb.target).setLoading(false);
				MomentCreateViewModel viewModel = (MomentCreateViewModel) cb.target;
				viewModel.isGenerating = false;
				MomentCreateParams parameters = (MomentCreateParams) cb.payload;
				MomentCreateServerResult result = (MomentCreateServerResult) payload;
				parameters.comment  = result.comment;
				parameters.bgmUrl   = result.bgmUrl;
				parameters.imageUrl = result.imageUrl;
				viewModel.selectParams(parameters);
				return;
			}
			default: {
				View v = (View) payload;
				// The view must carry a String tag under action_container, or this throws. If the
				// tag no longer equals the one captured at load time, the drawable is dropped and
				// the view keeps its current background.
				if (((String) v.getTag(R.id.action_container)).equals((String) extra)) {
					v.setBackground(drawable);
				}
			}
		}
	}
}
