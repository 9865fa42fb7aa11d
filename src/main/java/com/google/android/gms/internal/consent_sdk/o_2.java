package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.content.SharedPreferences;

/** Where the consent state is kept: the application's consent preferences. */
public final class o_2 {
    public final Application application;

    public o_2(Application application) {
        this.application = application;
    }

    public final SharedPreferences preferences() {
        return application.getSharedPreferences("consent_state", 0);
    }
}
