/*
 * Creates one logger when the class loads and offers debug and error calls that send text through
 * it. The static block takes a map and a config from a new v_2, and passes every map value, as a
 * LogWriter array, to a PurchaseItemPresenter along with the config. It then wraps that presenter
 * in the k3_2 kept in logger. Both calls run the text through CommonUtils.formatMessage and use a
 * fixed placeholder when the text is null.
 */
package app.core;

import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.v_2;
import com.talralor.haiv2.Priority;

import java.util.Map;

import logconfig.LogConfig;
import logwriter.LogWriter;
import presenter.PurchaseItemPresenter;
import util.CommonUtils;

public final class AppLogger {
    public static final k3_2 logger;

    static {
        v_2 source = new v_2(9);
        Map map = (Map) source.c;
        LogConfig logConfig = (LogConfig) source.d;
        // The writers come from the map's values, so their order follows the map's iteration
        // order, and an empty map gives an empty array.
        PurchaseItemPresenter purchaseItemPresenter = new PurchaseItemPresenter((LogWriter[]) map.values().toArray(new LogWriter[0]), logConfig);
        logger = new k3_2(purchaseItemPresenter);
    }

    public static void debug(String msg, String tag) {
        Priority priority = Priority.DEBUG;
        String msg2 = "msg is null";
        // A null msg skips formatting, and a null from formatMessage also falls back to the
        // placeholder, so logger.c never gets a null message.
        if (msg != null) {
            msg2 = CommonUtils.formatMessage(msg);
            if (msg2 == null) {
                msg2 = "msg is null";
            }
        }
        logger.c(priority, tag, msg2, null);
    }

    /** error(msg) as Kotlin callers write it: the tag takes its default (none). */
    public static void error(String msg) {
        error(msg, null, 2);
    }

    public static void error(String msg, String tag, int flags) {
        // Bit 2 of flags forces the tag to null, which is how error(msg) drops it by passing 2.
        // For example, flags 3 clears the tag while flags 1 keeps it.
        if ((flags & 2) != 0) {
            tag = null;
        }
        Priority priority = Priority.ERROR;
        String msg2 = "error is null";
        if (msg != null) {
            msg2 = CommonUtils.formatMessage(msg);
            if (msg2 == null) {
                msg2 = "error is null";
            }
        }
        logger.c(priority, tag, msg2, null);
    }
}
