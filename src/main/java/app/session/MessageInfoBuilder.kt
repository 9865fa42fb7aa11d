package app.session

/** A message-info load request: [target] is what the session load fetches. */
class MessageInfoBuilder(@JvmField val target: Any?)
