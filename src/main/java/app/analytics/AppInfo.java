package app.analytics;

/** The app's analytics identity: its Google app id (null when the app has none). */
public final class AppInfo {
    private final String googleAppId;

    public AppInfo(String googleAppId) {
        this.googleAppId = googleAppId;
    }

    public String getGoogleAppId() {
        return googleAppId;
    }
}
