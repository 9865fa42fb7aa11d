/*
 * Handles taps on the login choice screen, with action choosing the path: 1 starts Google login on
 * the activity, 0 logs an email-register event and opens AccountInputActivity, and any other value
 * logs a third-party event and starts a Facebook login. The listener keeps the activity so it can
 * use its tag, its callbackManager and its start methods.
 */
package app.login

import android.content.Intent
import android.util.Log
import android.view.View
import analytics.EventLogger
import com.talralor.haiv2.login.accountinput.AccountInputActivity
import com.talralor.haiv2.login.loginchoose.LoginChooseActivity
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import java.util.Date

class LoginChooseClickListener(val activity: LoginChooseActivity, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when(action) {
            1 -> activity.startGoogleLogin()
            0 -> {
                // In each addParam call here the second argument is the parameter name, so this
                // sends event_name set to Register_Email_Click.
                EventLogger().addParam("Register_Email_Click", "event_name").build().send()
                activity.startActivity(Intent(activity, AccountInputActivity::class.java))
            }
            else -> {
                val currentAccessToken = AccessToken.getCurrentAccessToken()
                val currentAccessTokenIsNoExpired =
                    currentAccessToken != null && !Date().after(currentAccessToken.expires)
                // The active flag only goes into the log line; the login below runs whatever it
                // holds.
                val currentAccessTokenActive = AccessToken.isCurrentAccessTokenActive()
                Log.i(activity.tag, "Meta login current AccessToken active :$currentAccessTokenActive")

                // public_profile and email are the Facebook read permissions requested by logIn
                // below.
                val webImpressionHashMap: MutableList<String> = arrayListOf()
                webImpressionHashMap.run {
                    add("public_profile")
                    add("email")
                }
                EventLogger()
                    .addParam("Register_ThirdParty_Click", "event_name")
                    .addParam("Facebook", "app")
                    .build()
                    .send()
                // Facebook login through the activity's result registry with the requested permissions
                val loginManager = LoginManager.getInstance()
                // The activity's callbackManager receives the login outcome, so any success or
                // cancel handling sits wherever that manager's callback is registered.
                val callbackManager = activity.callbackManager
                loginManager.logIn(activity, callbackManager, webImpressionHashMap)
            }
        }
    }
}
