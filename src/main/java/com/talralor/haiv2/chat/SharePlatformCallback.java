/*
 * Turns a platform picked in a share sheet into an action. Mode 0 only shares: app platforms are
 * checked for installation first, SMS gets copyText joined to the share text, and COPY_LINK and
 * REPORT do nothing. Mode 1 first passes every choice to the delegate. It also copies copyText to
 * the clipboard for COPY_LINK and does nothing for REPORT. Cancel goes to the delegate whenever
 * there is one.
 */
package com.talralor.haiv2.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.log.ToastHelper;
import app.share.ShareCallback;
import app.share.ShareHelper;

import com.talralor.haiv2.agent.create.ShareAndPermissionHandler;
import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.base.util.share.Platform;
import com.talralor.haiv2.create.profile.UserDreamProfileActivity;

import tracker.AnalyticsTracker;

public final class SharePlatformCallback implements ShareCallback {
    /**
     * Set by the constructor: 0 for the profile-activity one and 1 for the
     * ShareAndPermissionHandler one. Any value other than 0 takes the second path.
     */
    public final int mode;
    public final ShareCallback delegate;
    public final Context context;
    public final String title;
    public final String body;
    public final String link;
    public final String copyText;

    /**
     * In mode 0 copyText is empty, so SMS joins the share text with an empty string, and the
     * delegate is used only by onCancel.
     */
    public SharePlatformCallback(UserDreamProfileActivity context, String title, String body, String link, ShareAndPermissionHandler copyText) {
        this.mode = 0;
        this.context = context;
        this.title = title;
        this.body = body;
        this.link = link;
        this.delegate = copyText;
        this.copyText = "";
    }

    /**
     * The parameters fill differently named fields: title sets context, body sets title, link sets
     * body and context sets link. With shareCharacter's call, title holds body, body holds
     * shareText, link holds link and copyText holds headers.
     */
    public SharePlatformCallback(ShareAndPermissionHandler activity, HaiBaseActivity title, String body, String link, String context, String copyText) {
        this.mode = 1;
        this.delegate = activity;
        this.context = title;
        this.title = body;
        this.body = link;
        this.link = context;
        this.copyText = copyText;
    }

    @Override
    public final void onPlatformSelected(Platform platform) {
        // The locals swap names again, since text is the title field and title is the body field.
        // So share gets the fields in the order of its body, shareText and link parameters.
        String link = this.link;
        String text = this.title;
        Context context = this.context;
        int mode = this.mode;
        String copyText = this.copyText;
        String title = this.body;
        switch (mode) {
            case 0:
                switch (platform) {
                    case MORE:
                        ChatShareDialogs.share(context, text, title, link, platform);
                        return;
                    case SMS:
                        // The share text and copyText pass through AnalyticsTracker.join, and its
                        // result becomes the SMS text.
                        ChatShareDialogs.share(context, text, AnalyticsTracker.join(title, copyText), link, platform);
                        return;
                    case SNAPCHAT:
                    case INSTAGRAM:
                    case TIKTOK:
                    case FACEBOOK:
                        // The platform app must be installed; if not, a toast is shown and nothing
                        // is shared.
                        if (ShareHelper.isPlatformInstalled(context, platform)) {
                            ChatShareDialogs.share(context, text, title, link, platform);
                            return;
                        } else {
                            ToastHelper.showShort("Please install the app first");
                            return;
                        }
                    default:
                        return;
                }
            default:
                // The delegate sees every platform before local handling, REPORT included.
                ShareCallback error = this.delegate;
                if (error != null) {
                    error.onPlatformSelected(platform);
                }
                switch (platform) {
                    case REPORT:
                        return;
                    case COPY_LINK:
                        ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("hai", copyText));
                        ToastHelper.showShort("copy success");
                        return;
                    case MORE:
                        ChatShareDialogs.share(context, text, title, link, platform);
                        return;
                    case SMS:
                        ChatShareDialogs.share(context, text, AnalyticsTracker.join(title, copyText), link, platform);
                        return;
                    case SNAPCHAT:
                    case INSTAGRAM:
                    case TIKTOK:
                    case FACEBOOK:
                        if (ShareHelper.isPlatformInstalled(context, platform)) {
                            ChatShareDialogs.share(context, text, title, link, platform);
                            return;
                        } else {
                            ToastHelper.showShort("Please install the app first");
                            return;
                        }
                    default:
                        return;
                }
        }
    }

    @Override
    public final void onCancel() {
        // Both modes forward cancel alike, and a null delegate makes it a no-op.
        int mode = this.mode;
        ShareCallback listener = this.delegate;
        switch (mode) {
            case 0:
                if (listener != null) listener.onCancel();
                return;
            default:
                if (listener != null) listener.onCancel();
                return;
        }
    }
}
