package events;

/**
 * Posted on the event bus when the user is logged out: by SettingActivity's log-out, and by
 * CommonRequestInterceptor when the server answers 401.
 */
public final class LogoutEvent {
}
