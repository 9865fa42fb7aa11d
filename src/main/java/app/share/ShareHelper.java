/*
 * Static helpers that check whether a target app is installed, map a Platform to a short key, and
 * send an image with text to SMS, Facebook, Instagram, TikTok, Snapchat or the system chooser.
 * Facebook, Instagram, TikTok and the SMS fallback go through ShareSDK with a ShareActionListener
 * whose int picks the log label. SMS and the chooser build Android intents carrying a FileProvider
 * URI, and Snapchat goes through its creative kit. Each share method returns without sharing when
 * the image file is null or absent, and only the SMS method looks for a handler app itself.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tiktok.Tiktok;

import com.talralor.haiv2.base.util.share.Platform;
import com.belrorix.creativekit.SnapCreative;
import com.belrorix.creativekit.api.SnapCreativeKitApi;
import com.belrorix.creativekit.exceptions.SnapMediaSizeException;
import com.belrorix.creativekit.media.SnapMediaFactory;
import com.belrorix.creativekit.media.SnapPhotoFile;
import com.belrorix.creativekit.models.SnapContent;
import com.belrorix.creativekit.models.SnapPhotoContent;

import app.log.AppLog;

import java.io.File;
import java.util.List;

import app.callback.SnapSendCallback;

public abstract class ShareHelper {

    /**
     * TikTok counts as installed if either of its two packages is present; platforms without a
     * case, such as SMS, are reported available without any check.
     */
    public static boolean isPlatformInstalled(Context context, Platform platform) {
        switch (platform) {
            case SNAPCHAT:
                return isPackageInstalled(context, "com.snapchat.android");
            case INSTAGRAM:
                return isPackageInstalled(context, "com.instagram.android");
            case TIKTOK:
                return isPackageInstalled(context, "com.ss.android.ugc.trill") || isPackageInstalled(context, "com.zhiliaoapp.musically");
            case FACEBOOK:
                return isPackageInstalled(context, "com.facebook.katana");
            default:
                return true;
        }
    }

    /**
     * Gives a short key per platform; null or any unlisted platform yields "non".
     */
    public static String platformKey(Platform platform) {
        if (platform != null) {
            switch (platform) {
                case SNAPCHAT:
                    return "snap";
                case SMS:
                    return "sms";
                case INSTAGRAM:
                    return "ins";
                case TIKTOK:
                    return "tt";
                case FACEBOOK:
                    return "fb";
                case MORE:
                    return "apple";
                case COPY_LINK:
                    return "link";
                case REPORT:
                    return "report";
                default:
                    break;
            }
        }
        return "non";
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, so reaching the
            // next line means the package is installed.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void shareToSms(Context context, String content, File imageFile) {
        // Unlike the other share methods, a missing file is logged here before returning.
        if (imageFile == null || !imageFile.exists()) {
            AppLog.println(Log.ERROR, "ShareHelper", "Invalid file path or file does not exist.");
            return;
        }

        // Create a URI using FileProvider
        Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", imageFile);

        // Create an SMS intent
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
        // An smsto: target with no number leaves the recipient for the user to pick in the SMS
        // app.
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("sms_body", content);
        smsIntent.putExtra(Intent.EXTRA_STREAM, fileUri);

        // Only activities that can take this exact intent are listed; each gets read and write
        // access to the URI, since the intent is started directly and carries no grant flags of
        // its own.
        List<ResolveInfo> resolveList = context.getPackageManager().queryIntentActivities(smsIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (!resolveList.isEmpty()) {
            for (ResolveInfo resolveInfo : resolveList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            // No FLAG_ACTIVITY_NEW_TASK is added, so context is expected to be an Activity here.
            context.startActivity(smsIntent);
        } else {
            // No SMS app found: fall back to the ShareSDK short message platform
            cn.sharesdk.framework.Platform sms = ShareSDK.getPlatform(ShortMessage.NAME);
            cn.sharesdk.framework.Platform.ShareParams shareParams = new cn.sharesdk.framework.Platform.ShareParams();
            shareParams.setText(content);
            shareParams.setImagePath(imageFile.getAbsolutePath());
            // Listener 0 makes the log lines name SMS.
            sms.setPlatformActionListener(new ShareActionListener(0));
            sms.share(shareParams);
            // The error line is written after the fallback share has been started, not in place of
            // it.
            AppLog.println(Log.ERROR, "ShareHelper", "No applications found to handle SMS.");
        }
    }

    public static void shareToFacebook(String text, File imageFile) {
        if (imageFile == null || !imageFile.exists()) return;

        cn.sharesdk.framework.Platform facebook = ShareSDK.getPlatform(Facebook.NAME);

        // Set the share parameters
        cn.sharesdk.framework.Platform.ShareParams shareParams = new cn.sharesdk.framework.Platform.ShareParams();
        // The caller's text is sent as the hashtag, not as body text.
        shareParams.setHashtag(text);
        shareParams.setShareType(2); // Image share type
        shareParams.setImagePath(imageFile.getAbsolutePath()); // Image file path

        // Listener 3 has no case of its own and falls to the Facebook default label.
        facebook.setPlatformActionListener(new ShareActionListener(3));
        // Share the content
        facebook.share(shareParams);
    }

    public static void shareToInstagram(String text, File imageFile) {
        if (imageFile == null || !imageFile.exists()) return;

        cn.sharesdk.framework.Platform instagram = ShareSDK.getPlatform(Instagram.NAME);

        cn.sharesdk.framework.Platform.ShareParams shareParams = new cn.sharesdk.framework.Platform.ShareParams();
        shareParams.setText(text); // Set the text description for the image
        // The image goes in as a file path rather than an image path, unlike the Facebook and SMS
        // fallback calls.
        shareParams.setFilePath(imageFile.getAbsolutePath());

        instagram.setPlatformActionListener(new ShareActionListener(1));
        instagram.share(shareParams);
    }

    public static void shareToTiktok(Context context, File imageFile) {
        if (imageFile == null || !imageFile.exists()) return;

        cn.sharesdk.framework.Platform tiktok = ShareSDK.getPlatform(Tiktok.NAME);

        cn.sharesdk.framework.Platform.ShareParams shareParams = new cn.sharesdk.framework.Platform.ShareParams();
        // A one-element array, so exactly one image is shared; the hashtag list is fixed and no
        // caption is taken from the caller.
        String[] imageUrls = {imageFile.getAbsolutePath()};
        shareParams.setImageArray(imageUrls);
        String[] hashTags = {"a"};
        shareParams.setHashtags(hashTags);
        shareParams.setShareType(2);
        // The cast throws ClassCastException unless context is an Activity.
        shareParams.setActivity((Activity) context);

        tiktok.setPlatformActionListener(new ShareActionListener(2));
        tiktok.share(shareParams);
    }

    public static void shareToSnapchat(Context context, String content, File imageFile) {
        if (imageFile == null || !imageFile.exists()) return;

        SnapCreativeKitApi snapCreativeKitApi = SnapCreative.getApi(context);
        SnapMediaFactory snapMediaFactory = SnapCreative.getMediaFactory(context);

        SnapPhotoFile snapPhotoFile;
        try {
            // A photo the kit rejects for size is logged and the share is dropped with no
            // callback.
            snapPhotoFile = snapMediaFactory.getSnapPhotoFromFile(imageFile);
        } catch (SnapMediaSizeException e) {
            AppLog.logError("ShareHelper", e.getMessage(), e);
            return;
        }

        SnapContent snapContent = new SnapPhotoContent(snapPhotoFile);
        snapContent.setCaptionText(content);
        // Completion is reported to a SnapSendCallback built with 23; ShareActionListener isn't
        // used on this path.
        snapCreativeKitApi.sendWithCompletionHandler(snapContent, new SnapSendCallback(23));
    }

    public static void shareViaChooser(Context context, String content, File imageFile) {
        if (imageFile == null || !imageFile.exists()) return;

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The wildcard image type lets any app that accepts images appear in the chooser.
        shareIntent.setType("image/*"); // Set the MIME type for images

        // Add the text that accompanies the image
        shareIntent.putExtra(Intent.EXTRA_TEXT, content);

        // Create a URI for the image file using FileProvider
        Uri imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", imageFile);
        // The read grant added to this intent lets the chosen app open the URI; no write access is
        // given here, unlike the SMS path.
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

        // Grant permission to read the URI
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Start the system chooser
        context.startActivity(Intent.createChooser(shareIntent, "Share using"));
    }
}
