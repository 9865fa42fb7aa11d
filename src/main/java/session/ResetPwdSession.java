package session;

/**
 * What the forgot-password screens hand on to each other: the e-mail typed on the first screen and
 * the code the code screen checked. The last screen sends both with the new password and clears
 * them once it is set.
 */
public final class ResetPwdSession {
    private static ResetPwdSession instance;

    public String email;
    public String verifyCodeToken;

    public static synchronized ResetPwdSession getInstance() {
        if (instance == null) {
            instance = new ResetPwdSession();
        }
        return instance;
    }
}
