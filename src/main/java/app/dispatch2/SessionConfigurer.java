package app.dispatch2;

/**
 * A pending Facebook login request: the app id it is made for. A login outcome names the request
 * it answers.
 */
public final class SessionConfigurer {
    public final String applicationId;

    public SessionConfigurer(String applicationId) {
        this.applicationId = applicationId;
    }
}
