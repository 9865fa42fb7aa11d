package app.agent

/** Asks the Me page to load the user's profile again. */
class ProfileRefreshEvent
