/*
 * Writes a Boolean into the preview view model's agent, where action 0 sets isTop and any other
 * action sets isPublic. The invoke method casts its argument to Boolean and hands it to applyFlag,
 * and both of its switch branches do the same. The returned Unit is always null.
 */
package com.talralor.haiv2.agent.create;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UgcPreviewFlagSetter implements Function1 {
    public final int action;
    public final UgcPreviewActivity activity;

    public UgcPreviewFlagSetter(UgcPreviewActivity ugcPreviewActivity, int action) {
        this.action = action;
        this.activity = ugcPreviewActivity;
    }

    public final Unit applyFlag(Boolean flag) {
        int action = this.action;
        UgcPreviewActivity ugcPreviewActivity = this.activity;
        switch (action) {
            case 0:
                ugcPreviewActivity.viewModel.agent.isTop = flag;
                return null;
            default:
                ugcPreviewActivity.viewModel.agent.isPublic = flag;
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int action = this.action;
        switch (action) {
            case 0:
                // An argument that is not a Boolean fails here with ClassCastException before any
                // field is touched.
                return applyFlag((Boolean) value);
            default:
                return applyFlag((Boolean) value);
        }
    }
}
