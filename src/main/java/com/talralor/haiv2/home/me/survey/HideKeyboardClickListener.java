/*
 * Passes the clicked view's activity to m1_2.O on each click; a click whose view context is not an
 * Activity does nothing.
 */
package com.talralor.haiv2.home.me.survey;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.common.collect.m1_2;

public final class HideKeyboardClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        Context context = v.getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            m1_2.O(activity);
        }
    }
}
