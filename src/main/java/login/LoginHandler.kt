package login

/** The Facebook login of a screen: the callback manager its activity results go to. */
class LoginHandler(@JvmField val callbackManager: Any?)
