package request

/** Told the response of one Graph API request. */
typealias RequestCallback = com.facebook.GraphRequest.Callback
