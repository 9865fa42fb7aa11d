package app.dispatch2;

/**
 * The Facebook login client: holds the request in progress ({@link #configurer}) and ends it with
 * an outcome.
 */
public final class CharacterAdapterHolder {
    public SessionConfigurer configurer;
    /** The outcome of the last login that ended. */
    public LoginOutcome result;

    public CharacterAdapterHolder(SessionConfigurer configurer) {
        this.configurer = configurer;
    }

    /** Ends the pending request with the outcome. */
    public void deliverResult(LoginOutcome outcome) {
        result = outcome;
        configurer = null;
    }
}
