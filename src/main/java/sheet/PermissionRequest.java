package sheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.gms.internal.consent_sdk.r_2;
import com.talralor.haiv2.base.util.share.Platform;
import com.talralor.haiv2.databinding.ShareBottomSheetBinding;

import app.share.ShareCallback;
import platform.PlatformOptions;

/**
 * The share sheet: a bottom sheet headed by what is shared (picture, title, line under it) with
 * one row per offered target. Picking a row closes the sheet and hands the target to the callback;
 * closing it otherwise is a cancel.
 */
public final class PermissionRequest {
    public final Context context;
    public final r_2 header;
    public final ShareCallback callback;
    public final PlatformOptions options;
    public final int style;
    public boolean picked;

    public PermissionRequest(Context context, r_2 header, ShareCallback callback, PlatformOptions options, int style) {
        this.context = context;
        this.header = header;
        this.callback = callback;
        this.options = options;
        this.style = style;
    }

    /**
     * Shows the sheet. With pictureHeader the header image is a picture address loaded into the
     * photo; otherwise the app logo stands there.
     */
    public final BottomSheetDialog show(boolean pictureHeader) {
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        ShareBottomSheetBinding binding = ShareBottomSheetBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.tvTitle.setText(header.title);
        binding.tvSubTitle.setText(header.subtitle);
        binding.tvSubTitle.setVisibility(header.subtitle == null ? View.GONE : View.VISIBLE);
        if (pictureHeader) {
            binding.ivLogo.setVisibility(View.GONE);
            binding.ivPhoto.setVisibility(View.VISIBLE);
            Glide.with(context).load(header.image).into(binding.ivPhoto);
        } else {
            binding.ivPhoto.setVisibility(View.GONE);
            binding.ivLogo.setVisibility(View.VISIBLE);
        }
        bind(dialog, binding.llSnapchat, Platform.SNAPCHAT);
        bind(dialog, binding.llSms, Platform.SMS);
        bind(dialog, binding.llInstagram, Platform.INSTAGRAM);
        bind(dialog, binding.llTiktok, Platform.TIKTOK);
        bind(dialog, binding.llFacebook, Platform.FACEBOOK);
        bind(dialog, binding.llMore, Platform.MORE);
        bind(dialog, binding.llCopyLink, Platform.COPY_LINK);
        bind(dialog, binding.llReport, Platform.REPORT);
        dialog.setOnDismissListener(d -> {
            if (!picked) {
                callback.onCancel();
            }
        });
        dialog.show();
        return dialog;
    }

    private void bind(BottomSheetDialog dialog, View row, Platform platform) {
        if (!options.platforms.contains(platform)) {
            row.setVisibility(View.GONE);
            return;
        }
        row.setVisibility(View.VISIBLE);
        row.setOnClickListener(v -> {
            picked = true;
            dialog.dismiss();
            callback.onPlatformSelected(platform);
        });
    }
}
