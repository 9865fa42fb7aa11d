package request

/** A Graph API response: its JSON body or its error. */
typealias Response = com.facebook.GraphResponse
