package target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import transition.ResourceTransition;

/**
 * A Glide target bound to an image view whose subclasses decide what to show: they get the loaded
 * resource, the failure (with its placeholder) and the clearing of the load.
 */
public abstract class ViewResourceTarget extends CustomViewTarget<ImageView, Object> {

    public ViewResourceTarget(ImageView view) {
        super(view);
    }

    /** The load was cleared (the view is reused or detached). */
    public abstract void onResourceCleared();

    public abstract void onResourceReady(Object resource, ResourceTransition transition);

    @Override
    protected final void onResourceCleared(@Nullable Drawable placeholder) {
        onResourceCleared();
    }

    @Override
    public final void onResourceReady(Object resource, @Nullable Transition<? super Object> transition) {
        ResourceTransition resourceTransition = null;
        if (transition instanceof ResourceTransition) {
            resourceTransition = (ResourceTransition) transition;
        } else if (transition != null) {
            resourceTransition = transition::transition;
        }
        onResourceReady(resource, resourceTransition);
    }
}
