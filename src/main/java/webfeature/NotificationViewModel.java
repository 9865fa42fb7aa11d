package webfeature;

import androidx.webkit.WebViewFeature;

/** The WebView features the web message listener checks for: {@link #MESSAGE_PAYLOAD} typed (string / array buffer) payloads. */
public final class NotificationViewModel {
    public static final Feature MESSAGE_PAYLOAD = new Feature(WebViewFeature.WEB_MESSAGE_ARRAY_BUFFER);

    private NotificationViewModel() {
    }

    public static final class Feature {
        private final String name;

        Feature(String name) {
            this.name = name;
        }

        public boolean isSupported() {
            return WebViewFeature.isFeatureSupported(name);
        }
    }
}
