package app.refresh;

import app.codec.Converter;

/** Request body converter for a value that already is a RequestBody: sent as it is. */
public final class SmartRefreshHelper implements Converter {
    public static final SmartRefreshHelper INSTANCE = new SmartRefreshHelper();

    @Override
    public Object convert(Object value) {
        return value;
    }
}
