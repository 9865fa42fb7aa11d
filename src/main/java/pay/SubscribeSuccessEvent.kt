package pay

/** Posted when a membership subscription has gone through, so screens load the wallet again. */
class SubscribeSuccessEvent
