/*
 * Immutable holder of one token string, set once by the constructor.
 */
package app.home;

public final class TokenHolder {
    public final String token;

    public TokenHolder(String token) {
        this.token = token;
    }
}
