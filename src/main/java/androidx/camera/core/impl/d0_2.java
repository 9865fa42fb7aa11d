package androidx.camera.core.impl;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.google.android.gms.internal.measurement.m3_2;
import com.talralor.haiv2.databinding.CommonLoadNetImageBinding;

import java.util.Objects;

import app.callback.NetImageTarget;

/**
 * Base of the holders that show one network picture in a common_load_net_image layout
 * ({@link #c}): while the picture loads, the placeholder ({@link #o()}) and the loading animation
 * ({@link #B(boolean)}) show; once it is in, {@link #n()} adjusts the layout. A load answered
 * after a newer one was started is dropped ({@link #v(String)}).
 */
public abstract class d0_2 {
    public final ViewBinding c;
    private String url;

    public d0_2(ViewBinding binding, int tag) {
        this.c = binding;
    }

    public final ViewBinding getBinding() {
        return this.c;
    }

    /** Called when the picture is in; the default keeps the layout. */
    public void n() {
    }

    /** Shows the placeholder while loading; the default shows nothing more. */
    public void o() {
    }

    /** The picture's corner radius in dp (0: square corners). */
    public int u() {
        return 0;
    }

    /** Whether url is no longer the picture this holder is waiting for. */
    public final boolean v(String url) {
        return !Objects.equals(this.url, url);
    }

    /** Shows or hides the loading animation. */
    public final void B(boolean loading) {
        CommonLoadNetImageBinding binding = (CommonLoadNetImageBinding) this.c;
        if (loading) {
            binding.ivImageLoading.setVisibility(View.VISIBLE);
            binding.ivImageLoading.playAnimation();
        } else {
            binding.ivImageLoading.cancelAnimation();
            binding.ivImageLoading.setVisibility(View.GONE);
        }
    }

    /** Loads url into the picture view, with the request options given (may be null). */
    public final void z(String url, Object options) {
        CommonLoadNetImageBinding binding = (CommonLoadNetImageBinding) this.c;
        this.url = url;
        o();
        B(true);
        RequestBuilder request = Glide.with(binding.ivContent).load(url);
        if (options instanceof BaseRequestOptions) {
            request = (RequestBuilder) request.apply((BaseRequestOptions) options);
        } else if (u() > 0) {
            request = (RequestBuilder) request.transform(new RoundedCorners(m3_2.t(u())));
        }
        request.into(new NetImageTarget(this, binding.ivContent, url));
    }

    public final void load(String url, Object options) {
        z(url, options);
    }

    public final void load(String url) {
        z(url, null);
    }

    public final void loadUrl(String url) {
        z(url, null);
    }

    public final void loadImage(String url) {
        z(url, null);
    }

    public final void showImage(String url) {
        z(url, null);
    }
}
