/*
 * Declares show and hide hooks whose default bodies do nothing, so implementers override only the
 * ones they need.
 */
package app.log;

public interface LifecycleCallbacks {

    default void onShow() {
    }

    default void onHide() {
    }

}
