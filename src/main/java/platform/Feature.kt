package platform

/** A Facebook dialog feature (its action and minimum protocol version): the SDK's own type. */
typealias Feature = com.facebook.internal.DialogFeature
