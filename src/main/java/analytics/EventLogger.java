package analytics;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talralor.haiv2.analyse.UserEventBean;

import java.util.HashMap;

public final class EventLogger {
    public static final Gson gson;
    public final UserEventBean bean;
    public final HashMap params;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls();
        gson = gsonBuilder.create();
    }

    public EventLogger() {
        this.bean = new UserEventBean(null);
        this.params = new HashMap();
    }

    // Serializes the collected params into the bean's event field.
    public final UserEventBean build() {
        // Reserializes every param on each call and returns the same bean, so params added later
        // need another build.
        this.bean.event = gson.toJson(this.params);
        return this.bean;
    }

    /**
     * Value comes before name; adding a name again replaces the earlier value.
     * Returns this logger, so calls can be chained.
     */
    public final EventLogger addParam(Object value, String name) {
        this.params.put(name, value);
        return this;
    }
}
