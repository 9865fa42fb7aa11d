/*
 * Image-load target that puts the loaded drawable into ivContent of the CommonLoadNetImageBinding
 * held as holder.c, or sets the net_default_image resource when the load fails. Both callbacks
 * first pass imageUrl to holder.v and do nothing when that returns true. The holder calls run in a
 * different order on success than on failure.
 */
package app.callback;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.camera.core.impl.d0_2;

import com.talralor.haiv2.R;
import com.talralor.haiv2.databinding.CommonLoadNetImageBinding;

import target.ViewResourceTarget;
import transition.ResourceTransition;

public final class NetImageTarget extends ViewResourceTarget {
    public final d0_2 holder;
    public final String imageUrl;

    public NetImageTarget(d0_2 holder, ImageView view, String imageUrl) {
        super(view);
        this.holder = holder;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onResourceCleared() {
    }

    @Override
    public final void onResourceReady(Object resource, ResourceTransition transition) {
        // The resource is cast to Drawable without a check, so this target only works with loads
        // that produce drawables.
        Drawable drawable = (Drawable) resource;
        if (!holder.v(imageUrl)) {
            holder.n();
            CommonLoadNetImageBinding binding = (CommonLoadNetImageBinding) holder.c;
            binding.ivContent.setImageDrawable(drawable);
            holder.B(false);
        }
    }

    @Override
    public final void onLoadFailed(Drawable placeholder) {
        if (!holder.v(imageUrl)) {
            holder.B(false);
            CommonLoadNetImageBinding binding = (CommonLoadNetImageBinding) holder.c;
            binding.ivContent.setImageResource(R.drawable.net_default_image);
        }
    }
}
