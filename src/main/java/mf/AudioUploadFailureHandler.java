/*
 * Shows a short toast when the audio upload fails; the argument is ignored and null is returned.
 */
package mf;

import app.log.ToastHelper;

import kotlin.jvm.functions.Function1;

public final class AudioUploadFailureHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ToastHelper.showShort("upload audio failed");
        return null;
    }
}
