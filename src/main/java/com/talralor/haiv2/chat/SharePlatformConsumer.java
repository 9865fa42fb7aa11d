/*
 * Gets the File emitted by the share Observable and sends it, with the share text, to the
 * ShareHelper method for the chosen platform.
 */
package com.talralor.haiv2.chat;

import android.content.Context;

import app.share.ShareHelper;

import com.talralor.haiv2.base.util.share.Platform;

import functions.ValueConsumer;

import java.io.File;

public final class SharePlatformConsumer implements ValueConsumer {
    public final Platform s;
    public final Context context;
    public final String shareText;

    public SharePlatformConsumer(Platform platform, Context context, String body) {
        this.s = platform;
        this.context = context;
        this.shareText = body;
    }

    /**
     * The emitted object is cast to File, so the source must emit one. TikTok gets only the
     * context and file, while Instagram and Facebook get text and file without the context.
     * COPY_LINK and REPORT fall to default and do nothing.
     */
    @Override
    public final void accept(Object file) {
        switch (s) {
            case SNAPCHAT:
                ShareHelper.shareToSnapchat(context, shareText, (File) file);
                break;
            case SMS:
                ShareHelper.shareToSms(context, shareText, (File) file);
                break;
            case INSTAGRAM:
                ShareHelper.shareToInstagram(shareText, (File) file);
                break;
            case TIKTOK:
                ShareHelper.shareToTiktok(context, (File) file);
                break;
            case FACEBOOK:
                ShareHelper.shareToFacebook(shareText, (File) file);
                break;
            case MORE:
                ShareHelper.shareViaChooser(context, shareText, (File) file);
                break;
            default:
                break;
        }
    }
}
