/*
 * Turns a Boolean result from an RxJava stream into a call to
 * SocialLoginCallback.handleSignInResult. Each onNext passes its value through, and onError logs
 * the throwable and passes false. onSubscribe and onComplete do nothing, so these two calls are
 * the class's only effects.
 */
package app.login;

import android.util.Log;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

public final class GoogleAccessCallback implements Observer {
    public final SocialLoginCallback callback;

    public GoogleAccessCallback(SocialLoginCallback socialLoginCallback) {
        this.callback = socialLoginCallback;
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onComplete() {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onError(Throwable error) {
        Log.d("Network", "Error checking Google access", error);
        // An error is treated like a false emission, so handleSignInResult takes its
        // network-failure branch.
        this.callback.handleSignInResult(false);
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onNext(Object obj) {
        // Each emitted item must be a Boolean: another type fails this cast, and a null fails the
        // unboxing on the next line.
        Boolean bool = (Boolean) obj;
        SocialLoginCallback socialLoginCallback = this.callback;
        if (bool.booleanValue()) {
            socialLoginCallback.handleSignInResult(true);
        } else {
            socialLoginCallback.handleSignInResult(false);
        }
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onSubscribe(Disposable disposable) {
    }
}
