package com.google.android.gms.internal.consent_sdk;

/**
 * A pair of strings. The shared instance from {@link #a()} is the account cache of the e-mail
 * login screens: {@link #b} the e-mail being signed in or registered, {@link #c} the verify code
 * the code screen got back; both are cleared once the user is logged in. Built with tag 2 it
 * holds a ROM's name ({@link #b}) and version ({@link #c}).
 */
public final class v_2 {
    private static v_2 account;

    public String b;
    public String c;

    public v_2(int tag) {
    }

    public static synchronized v_2 a() {
        if (account == null) {
            account = new v_2(0);
        }
        return account;
    }
}
