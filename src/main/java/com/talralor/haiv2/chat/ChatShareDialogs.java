/*
 * Static helpers for a diamond-cost confirmation dialog and for sharing. The dialog is built from
 * a view binding, and a confirm tap goes to ConfirmClickListener with the given ChatActionTarget.
 * For sharing, shareCharacter opens a platform sheet, and SharePlatformCallback routes each choice
 * back into share. share builds the image on an I/O thread, then hands it to SharePlatformConsumer
 * on the main thread. The class is abstract and has only static members.
 */
package com.talralor.haiv2.chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.share.ConfirmClickListener;

import androidx.appcompat.app.AlertDialog;
import appbar.DispatchClickListener;

import com.google.android.gms.internal.ads.wq0;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.agent.create.DialogDismissListener;
import com.talralor.haiv2.agent.create.ShareAndPermissionHandler;
import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.base.util.share.Platform;
import com.talralor.haiv2.databinding.CommonDialogDiamondCostConfirmBinding;

import imaging.ShareImageSource;

import sheet.PermissionRequest;

import platform.PlatformOptions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

public abstract class ChatShareDialogs {

    /**
     * str is the title, i the icon's drawable resource and format the body text. A str2 that is
     * not empty shows the show-once row, pre-selected, with that label; a null or empty str2 hides
     * the row.
     */
    public static void showDiamondCostDialog(
            ChatDetailActivity currentActivity,
            String str,
            int i,
            String format,
            String str2,
            ChatActionTarget chatActionTarget) {
        wq0 materialAlertDialogBuilder = new wq0(currentActivity);
        CommonDialogDiamondCostConfirmBinding binding = CommonDialogDiamondCostConfirmBinding.inflate(LayoutInflater.from(currentActivity));
        binding.tvTitle.setText(str);
        binding.ivDiamond.setImageResource(i);
        binding.tvContent.setText(format);
        if (!TextUtils.isEmpty(str2)) {
            binding.ivCheck.setSelected(true);
            binding.tvShowOnce.setText(str2);
        } else {
            binding.llShowOnce.setVisibility(View.GONE);
        }
        binding.llShowOnce.setOnClickListener(new DispatchClickListener(binding, 6));
        // The dialog is shown first, then its window gets a transparent background and the
        // binding's root as content, replacing whatever the builder set.
        AlertDialog dialog = materialAlertDialogBuilder.e();
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setContentView(binding.getRoot());
        // The cancel and confirm listeners are set after the content view, and confirm receives
        // the dialog, the ChatActionTarget and the binding.
        binding.tvCancel.setOnClickListener(new DialogDismissListener(dialog, 6));
        binding.tvConfirm.setOnClickListener(new ConfirmClickListener(1, dialog, chatActionTarget, binding));

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            // The width is m3_2.w's result less twice m1_2.D's result for 36. If those returned
            // 1080 and 99, the width would be 1080 - 198 = 882.
            layoutParams.width = m3_2.w(currentActivity) - m1_2.D(currentActivity, 36f) * 2;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Builds the share file from body and link, scheduled on Schedulers.io, and delivers
     * it through AndroidSchedulers.mainThread. shareText reaches only the platform consumer, and errors
     * go to MultiCallback.
     */
    public static void share(Context context, String body, String shareText, String link, Platform s) {
        // Nothing runs until subscribe; subscribeOn then runs the ShareImageSource emission on an
        // io thread.
        ShareImageSource text = new ShareImageSource(context, body, link);
        io.reactivex.rxjava3.core.Observable.create(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SharePlatformConsumer(s, context, shareText), new MultiCallback(0));
    }

    /**
     * The argument order makes headers the text that COPY_LINK puts on the clipboard and that SMS
     * joins to shareText. body, shareText and link reach share in their own places;
     * SharePlatformCallback's parameter names do not match.
     */
    public static void shareCharacter(HaiBaseActivity title, String body, String link, String shareText, ShareAndPermissionHandler msg, String headers) {
        // Starts from the default platform list and appends COPY_LINK, which SharePlatformCallback
        // handles by writing to the clipboard.
        PlatformOptions event = new PlatformOptions(PlatformOptions.defaultPlatforms(), 4);
        event.platforms.add(Platform.COPY_LINK);
        com.google.android.gms.internal.consent_sdk.r_2 info = new com.google.android.gms.internal.consent_sdk.r_2(
                body,
                "Share this character",
                link
        );

        new PermissionRequest(
                title,
                info,
                new SharePlatformCallback(msg, title, body, shareText, link, headers),
                event,
                17
        ).show(false);
    }
}
