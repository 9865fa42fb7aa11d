// Stand-in for ShareSDK's Platform (cn.sharesdk.framework), which the registry doesn't serve. A
// plain stand-in of a share service that can't be had: share reports, after a post on the main
// looper, to the PlatformActionListener: cancel when the activity the share was started from has
// gone, an error when a file it names is missing or there is nothing to share, else completion
// (with the ShareParams under "ShareParams"). Nothing goes over the network.
package cn.sharesdk.framework;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every check in share runs later, in the posted task on the main looper, so the listener and the
 * activity's state are read then rather than at the call. A null listener at that point means
 * nothing is reported. A finished or destroyed activity gives onCancel before the parameters are
 * looked at. ShareParams.problem then rejects a null or missing file path before it checks for
 * empty content.
 */
public abstract class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlatformActionListener listener;

    public abstract String getName();

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(final ShareParams params) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                PlatformActionListener l = listener;
                if (l == null) {
                    return;
                }
                Activity activity = params.getActivity();
                if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                    l.onCancel(Platform.this, ACTION_SHARE);
                    return;
                }
                String problem = params.problem();
                if (problem != null) {
                    l.onError(Platform.this, ACTION_SHARE, new Throwable(getName() + ": " + problem));
                    return;
                }
                HashMap<String, Object> result = new HashMap<>();
                result.put("ShareParams", params);
                l.onComplete(Platform.this, ACTION_SHARE, result);
            }
        });
    }

    public static class ShareParams {
        private String text;
        private String hashtag;
        private String[] hashtags;
        private String imagePath;
        private String filePath;
        private String[] imageArray;
        private int shareType;
        private Activity activity;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setHashtag(String hashtag) {
            this.hashtag = hashtag;
        }

        public void setHashtags(String[] hashtags) {
            this.hashtags = hashtags;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setImageArray(String[] imageArray) {
            this.imageArray = imageArray;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public Activity getActivity() {
            return activity;
        }

        public void setActivity(Activity activity) {
            this.activity = activity;
        }

        /** Why these parameters can't be shared, or null. */
        String problem() {
            List<String> files = new ArrayList<>();
            if (imagePath != null) {
                files.add(imagePath);
            }
            if (filePath != null) {
                files.add(filePath);
            }
            if (imageArray != null) {
                for (String path : imageArray) {
                    files.add(path);
                }
            }
            for (String path : files) {
                if (path == null || !new File(path).isFile()) {
                    return "file not found: " + path;
                }
            }
            boolean tagged = hashtag != null || (hashtags != null && hashtags.length > 0);
            if (files.isEmpty() && (text == null || text.isEmpty()) && !tagged) {
                return "nothing to share";
            }
            return null;
        }
    }
}
