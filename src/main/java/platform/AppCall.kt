package platform

/** A call into the Facebook app or its web fallback: the SDK's own record of it. */
typealias AppCall = com.facebook.internal.AppCall
