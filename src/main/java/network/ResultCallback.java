package network;

import com.talralor.haiv2.base.net.BaseResult;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import retrofit2.HttpException;

/**
 * Observer of an API call. Kind 0 unpacks the {code, msg, data} envelope: code 200 goes to
 * onSuccess(data), any other code to onError(code, msg) with the server's msg. Other kinds hand
 * each value to onSuccess as it is. A failed call reaches onError with its HTTP status, or -1
 * when no answer came.
 */
public abstract class ResultCallback implements Observer<Object> {

    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        if (kind == 0) {
            BaseResult<?> result = (BaseResult<?>) value;
            if (result.getCode() == 200) {
                onSuccess(result.getData());
            } else {
                onError(result.getCode(), result.getMsg());
            }
        } else {
            onSuccess(value);
        }
    }

    @Override
    public void onError(Throwable e) {
        onError(e instanceof HttpException ? ((HttpException) e).code() : -1, e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public void onSuccess(Object data) {
    }

    /** Subclasses override this or onFailure. */
    public void onError(int code, String msg) {
        onFailure(code, msg);
    }

    public void onFailure(int code, String msg) {
    }
}
