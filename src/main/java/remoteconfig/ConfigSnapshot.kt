package remoteconfig

/** One activated Remote Config state: its values (configs) and personalization metadata. */
typealias ConfigSnapshot = com.google.firebase.remoteconfig.internal.ConfigContainer
