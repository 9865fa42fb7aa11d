package loginevents;

/**
 * Posted on the bus once a new password is set; every screen of the reset flow closes on it.
 */
public final class ResetPwdSuccessEvent {
}
