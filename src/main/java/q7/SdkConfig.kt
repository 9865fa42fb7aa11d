package q7

/** The Facebook SDK's configuration (application id ...). */
typealias SdkConfig = com.facebook.FacebookSdk
