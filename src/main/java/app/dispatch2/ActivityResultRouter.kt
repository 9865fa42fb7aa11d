package app.dispatch2

import android.content.Intent
import app.result.ResultCallback
import com.facebook.login.LoginManager

/** The Facebook login manager, which turns a login activity's result into a login result. */
typealias ActivityResultRouter = LoginManager

/** Hands a login activity's result to the login manager; [callback] (may be null) gets the outcome. */
fun LoginManager.dispatch(requestCode: Int, data: Intent?, callback: ResultCallback?): Boolean =
    onActivityResult(requestCode, data, callback)
