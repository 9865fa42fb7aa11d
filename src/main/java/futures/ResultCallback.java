package futures;

import com.google.common.util.concurrent.FutureCallback;

/** Told of a future's result: its value or its failure. */
public interface ResultCallback extends FutureCallback<Object> {
}
