package app.login;

import android.util.Log;

import disposables.DisposableHandle;

import reactive.StreamObserver;

/**
 * Observer for a Boolean Google access check. Each value is forwarded to handleSignInResult, and
 * any error counts as false.
 */
public final class GoogleAccessCallback implements StreamObserver {
    public final SocialLoginCallback callback;

    public GoogleAccessCallback(SocialLoginCallback socialLoginCallback) {
        this.callback = socialLoginCallback;
    }

    @Override // reactive.StreamObserver
    public final void onComplete() {
    }

    @Override // reactive.StreamObserver
    public final void onError(Throwable error) {
        Log.d("Network", "Error checking Google access", error);
        this.callback.handleSignInResult(false);
    }

    @Override // reactive.StreamObserver
    public final void onNext(Object obj) {
        // The emitted value must be a Boolean. A null would throw when unboxed.
        Boolean bool = (Boolean) obj;
        SocialLoginCallback socialLoginCallback = this.callback;
        if (bool.booleanValue()) {
            socialLoginCallback.handleSignInResult(true);
        } else {
            socialLoginCallback.handleSignInResult(false);
        }
    }

    @Override // reactive.StreamObserver
    public final void onSubscribe(DisposableHandle disposable) {
    }
}
