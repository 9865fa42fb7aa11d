package webmessage;

import android.net.Uri;
import android.webkit.WebView;

import webfeature.ReplyProxyPeer;

/** Told of each message a page posts to the app, with where it came from and how to answer. */
public interface MessageListener {
    void onPostMessage(WebView view, WebMessageData message, Uri sourceOrigin, boolean isMainFrame, ReplyProxyPeer replyProxy);
}
