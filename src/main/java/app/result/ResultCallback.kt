package app.result

import com.facebook.FacebookCallback
import com.facebook.login.LoginResult

/** The callback of a Facebook login: success, cancel or error. */
typealias ResultCallback = FacebookCallback<LoginResult>
