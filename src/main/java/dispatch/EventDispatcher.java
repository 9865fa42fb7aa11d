package dispatch;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus, as CreateCallback reaches it: the default greenrobot EventBus.
 */
public final class EventDispatcher {

    private EventDispatcher() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
