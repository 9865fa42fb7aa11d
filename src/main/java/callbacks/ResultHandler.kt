package callbacks

/** The Facebook SDK's activity-result callback manager, under the name the merged result callbacks use. */
typealias ResultHandler = com.facebook.CallbackManager
