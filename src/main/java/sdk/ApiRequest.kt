package sdk

/** A request to the Facebook Graph API. */
typealias ApiRequest = com.facebook.GraphRequest
