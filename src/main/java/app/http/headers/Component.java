package app.http.headers;

import com.google.android.gms.internal.ads.h0_2;

import java.lang.reflect.Constructor;

/** Supplies the constructor of an optional extractor extension (null: the extension is unavailable). */
public interface Component {
    Constructor<? extends h0_2> zza() throws Exception;
}
