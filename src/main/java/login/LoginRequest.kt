package login

/** One Facebook login request. */
typealias LoginRequest = com.facebook.login.LoginClient.Request
