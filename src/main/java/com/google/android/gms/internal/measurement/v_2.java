package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talralor.haiv2.chat.CallHelper;
import com.talralor.haiv2.create.moment.MomentCreateActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.challenge.MomentClickListener;
import app.moment.adapter.MomentCreateClickListener;
import util.PermissionCallback;

/**
 * Two fields under several roles, picked by how it is built:
 * <ul>
 * <li>tag 9: where the app logger starts from: {@link #c} its writers by name (none are added
 * here), {@link #d} its configuration (none: the defaults);</li>
 * <li>tag 10: the story reader's scroll keeper: {@link #c} the message list, {@link #d} a saved
 * position to restore; {@link #b()} shows the newest message;</li>
 * <li>tag 11: the markdown inline-parsing context: {@link #c} the inline extensions, {@link #d}
 * the link reference definitions by label;</li>
 * <li>with a host: a storage or microphone permission result. Granted, tag 1 saves the moment
 * being created to the gallery, tag 2 opens a dream's share sheet, and the call form opens the call.</li>
 * </ul>
 */
public final class v_2 implements PermissionCallback {
    public Object c;
    public Object d;
    public final int tag;
    private final String callType;

    public v_2(int tag) {
        this.tag = tag;
        this.callType = null;
        if (tag == 9) {
            this.c = new LinkedHashMap<String, Object>();
        }
    }

    public v_2(int tag, int unused) {
        this(tag);
    }

    public v_2(List inlineExtensions, int tag, Map definitions) {
        this.tag = tag;
        this.callType = null;
        this.c = inlineExtensions;
        this.d = definitions;
    }

    public v_2(Object owner, View view, int tag) {
        this.tag = tag;
        this.callType = null;
        this.c = view;
        this.d = owner;
    }

    public v_2(CallHelper helper, String callType) {
        this.tag = 3;
        this.callType = callType;
        this.d = helper;
    }

    /** Tag 10: scrolls the message list to its last item. */
    public final void b() {
        RecyclerView list = (RecyclerView) this.c;
        RecyclerView.Adapter adapter = list == null ? null : list.getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            list.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    public final void onPermissionsGranted(ArrayList permissions, boolean allGranted) {
        switch (this.tag) {
            case 1: {
                MomentCreateActivity activity = ((MomentCreateClickListener) this.d).activity;
                saveToGallery(activity, activity.viewModel.currentParams.imageUrl);
                return;
            }
            case 2: {
                MomentClickListener listener = (MomentClickListener) this.d;
                listener.getHolder().shareStory(((View) this.c).getContext(), listener.getStory());
                return;
            }
            default:
                ((CallHelper) this.d).showVideoCall(this.callType);
        }
    }

    @Override
    public final void onPermissionsDenied(ArrayList permissions) {
    }

    /** Loads the picture at url and adds it to the device's picture gallery. */
    private static void saveToGallery(Context context, String url) {
        final ContentResolver resolver = context.getApplicationContext().getContentResolver();
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                MediaStore.Images.Media.insertImage(resolver, bitmap, "moment_" + System.currentTimeMillis(), null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
