/*
 * Runs one of several unrelated background jobs picked by the integer taskType, and casts the
 * untyped args to whatever that job needs, so the two constructor values must agree or call()
 * fails with a ClassCastException. Type 0 wraps a fragment in a TaskResult, and type 3 looks up
 * the "firebase" namespace in a component registry. Type 1 restores a cached token and profile,
 * sets up event logging and flushes queued events, returning null. Type 2 writes changed key/value
 * metadata to a session file, and type 4 reads saved config JSON from a private file. Any other
 * type checks network reachability and returns a Boolean.
 */
package app.callbacks

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Parcelable
import android.util.Log

import okhttp3.OkHttpClient
import okhttp3.Request

import events.FlushReason
import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import utils.AppLinkUtils

import app.log.AppLog
import com.talralor.haiv2.base.BaseFragment

import auth.TokenParser
import config.ConfigData
import remoteconfig.ConfigHolder
import events.EventFlusher
import events.EventLogger
import ioutil.IoUtils
import keyvalue.KeyValueStore
import keyvalue.MetadataStore
import pending.PendingMetadata
import playback.PlaybackController
import registry.ComponentRegistry
import safety.Log2
import sdk.ProfileStore
import sdk.SdkState
import sdk.Token
import sdk.TokenManager
import sdk.UserProfile
import sdk.UserSettings
import tracking.AnalyticsTracker

import java.io.BufferedWriter
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the job selector and its input as vals fixed at construction, so one instance runs the
 * same branch each time call() is invoked.
 */
class MultiTaskCallable(
    val args: Any?,
    val taskType: Int
) : Callable<Any?> {

    /**
     * Branch 4 catches only JSON and missing-file errors, so an IOException from its read() or
     * close() propagates to the caller.
     */
    @Throws(IOException::class)
    override fun call(): Any? {
        // Each branch returns from inside itself, so the when acts as a dispatcher rather than as
        // an expression.
        when (taskType) {
            0 -> {
                val fragment = args as BaseFragment
                return TaskResult(fragment)
            }
            1 -> {
                AnalyticsTracker.handle(args)
                val sdk = SdkState.instance

                // Restore the cached access token, if one was stored
                val tokenManager = TokenManager.holder.getInstance()
                // The token is read from the manager's own SharedPreferences cache, and contains()
                // is checked first so an absent key skips parsing entirely.
                val preferences: SharedPreferences = tokenManager.tokenCache.preferences
                var token: Token? = null
                if (preferences.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
                    val cachedToken = preferences.getString("com.facebook.AccessTokenManager.CachedAccessToken", null)
                    if (cachedToken != null) {
                        // A corrupted cached string is treated as no token instead of failing the
                        // whole startup task.
                        try {
                            val json = JSONObject(cachedToken)
                            val defaultDate = Token.defaultDate
                            token = TokenParser.fromJson(json)
                        } catch (e: JSONException) {
                            token = null
                        }
                    }
                }
                // When nothing was cached or parsing failed, setToken is not called, and the
                // manager keeps whatever token it already held.
                if (token != null) {
                    tokenManager.setToken(token, false)
                }

                // Restore the cached profile, if one was stored
                val profileHolder = ProfileStore.holder
                val profileStore = profileHolder.getInstance()
                // Unlike the token, the profile key is not checked with contains(), because
                // getString returning null already covers the absent case.
                val cachedProfile = profileStore.profileCache.preferences.getString("com.facebook.ProfileManager.CachedProfile", null)
                var profile: UserProfile? = null
                if (cachedProfile != null) {
                    try {
                        profile = UserProfile(JSONObject(cachedProfile))
                    } catch (e: JSONException) {
                        profile = null
                    }
                }
                if (profile != null) {
                    profileStore.setProfile(profile, false)
                }
                val expirationDate = Token.defaultDate
                // A profile is loaded only when a token is active and no current profile is set,
                // so a profile restored just above avoids the load.
                if (TokenParser.hasActiveToken()) {
                    val creator: Parcelable.Creator<UserProfile> = UserProfile.CREATOR
                    if (profileHolder.getInstance().currentProfile == null) {
                        TokenParser.loadProfile()
                    }
                }

                val applicationContext = SdkState.getContext()
                val appId = SdkState.appId
                val loggerCompanion = EventLogger.companion
                // Logging setup runs only when the settings allow it, and a null executor throws
                // before any work is queued.
                if (UserSettings.isLoggingEnabled()) {
                    val eventsLogger = EventLogger(applicationContext, appId)
                    val scheduledThreadPoolExecutor = EventLogger.getExecutor()
                    if (scheduledThreadPoolExecutor == null) {
                        throw IllegalStateException("Required value was null.")
                    }
                    scheduledThreadPoolExecutor.execute(com.applovin.mediation.adapters.a(applicationContext, 8, eventsLogger))
                }

                // When Log2 reports UserSettings as blocked, the auto app link check is skipped;
                // otherwise any unexpected throwable inside is handed to Log2 instead of escaping
                // call().
                if (!Log2.isBlocked(UserSettings::class.java)) {
                    try {
                        val context = SdkState.getContext()
                        // Without GET_META_DATA, metaData would be null
                        // and the flag below would never be read.
                        val applicationInfo: ApplicationInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                        val metaData = applicationInfo.metaData
                        // The flag defaults to false, so an app whose manifest has no such entry
                        // skips this block.
                        if (metaData != null && metaData.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
                            val eventsLogger2 = EventLogger(context, null)
                            val parameters = Bundle()
                            // A missing URL scheme is logged and also attached to the event as
                            // SchemeWarning, so the event still fires but carries the warning.
                            if (!AppLinkUtils.hasUrlScheme()) {
                                parameters.putString("SchemeWarning", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest")
                                Log.w("q7.r0", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest")
                            }
                            if (UserSettings.isLoggingEnabled()) {
                                eventsLogger2.logEvent(parameters, "fb_auto_applink")
                            }
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                    } catch (e: Throwable) {
                        // A package that cannot be found is ignored silently, while every other
                        // throwable is reported.
                        Log2.report(UserSettings::class.java, e)
                    }
                }

                val appContext = SdkState.getContext().applicationContext
                val eventLogger = EventLogger(appContext, null)
                // This uses the same Log2 guard, keyed on the new logger instance: queued events
                // are flushed with the EXPLICIT reason, and null is returned whether the flush
                // succeeds, fails or is skipped.
                if (!Log2.isBlocked(eventLogger)) {
                    try {
                        val eventsManager = EventFlusher.queue
                        EventFlusher.flush(FlushReason.EXPLICIT)
                        return null
                    } catch (e: Throwable) {
                        Log2.report(eventLogger, e)
                        return null
                    }
                }
                return null
            }
            2 -> {
                val pending = args as PendingMetadata
                (pending.pendingTask as AtomicReference<Any?>).set(null)
                // Take a copy of the key/value map only when it has changed, and clear the change mark
                val map = synchronized(pending) {
                    // The mark records a change to the map; taking the copy and resetting the mark
                    // both happen under the lock on pending, so code that also locks pending never
                    // sees the mark cleared without the copy taken.
                    val markedMap = pending.markedMap as AtomicMarkableReference<KeyValueStore>
                    if (markedMap.isMarked) {
                        val reference = markedMap.reference
                        // The inner lock on the store guards the map while HashMap copies it, and
                        // the unmodifiable copy is what gets serialized, so later edits to the
                        // store do not reach this write.
                        val copy = synchronized(reference) {
                            Collections.unmodifiableMap(HashMap(reference.keyValues))
                        }
                        markedMap.set(markedMap.reference, false)
                        copy
                    } else {
                        null
                    }
                }
                // When the mark was clear, nothing is written and the existing file is left as it
                // is.
                if (map != null) {
                    val playbackController = pending.controller as PlaybackController
                    val currentSessionId = playbackController.sessionId as String
                    val userMetadata = playbackController.metadataStore as MetadataStore
                    // isInternal chooses between two files of the current session, "internal-keys"
                    // or "keys".
                    val dir = if (pending.isInternal) {
                        userMetadata.fileStore.getSessionFile(currentSessionId, "internal-keys")
                    } else {
                        userMetadata.fileStore.getSessionFile(currentSessionId, "keys")
                    }
                    var bufferedWriter: BufferedWriter? = null
                    try {
                        // The whole map becomes one JSON object, e.g. {"a":"1"} for a map holding
                        // a to 1, and FileOutputStream opens without append, so this replaces the
                        // file's previous content.
                        val json = JSONObject(map).toString()
                        bufferedWriter = BufferedWriter(OutputStreamWriter(FileOutputStream(dir), MetadataStore.charset))
                        bufferedWriter.write(json)
                        bufferedWriter.flush()
                    } catch (e: Exception) {
                        // On any failure the file is passed to discardFile, and the finally block
                        // closes the writer in every case.
                        Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e)
                        MetadataStore.discardFile(dir)
                    } finally {
                        IoUtils.closeQuietly(bufferedWriter, "Failed to close key/value metadata file.")
                    }
                }
                return null
            }
            3 -> {
                val eventManager = args as ComponentRegistry
                return eventManager.forNamespace("firebase")
            }
            4 -> {
                val configHolder = args as ConfigHolder
                // The read happens under the holder's lock, so other code that locks the same
                // ConfigHolder cannot run in the middle of it.
                return synchronized(configHolder) {
                    var obj: Any? = null
                    var inputStream: FileInputStream? = null
                    try {
                        inputStream = configHolder.context.openFileInput(configHolder.key)
                        // The buffer is sized from available() and filled by a single read() call,
                        // then decoded as UTF-8 before parsing.
                        val available = inputStream.available()
                        val buffer = ByteArray(available)
                        inputStream.read(buffer, 0, available)
                        obj = ConfigData.fromJson(JSONObject(String(buffer, charset("UTF-8"))))
                    } catch (e: JSONException) {
                        // a malformed file yields no result
                    } catch (e: FileNotFoundException) {
                        // a missing file yields no result
                    } finally {
                        if (inputStream != null) {
                            inputStream.close()
                        }
                    }
                    // obj stays null when the file is missing or its JSON is malformed, so the
                    // caller gets null in both cases.
                    obj
                }
            }
            else -> {
                // Any taskType outside 0 to 4 lands here and expects a Context.
                val context = args as Context
                var connected = false
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
                // With no active network, or one that is neither connected nor connecting, false
                // is returned without any HTTP request.
                if (activeNetwork == null || !activeNetwork.isConnectedOrConnecting) {
                    AppLog.log(Log.DEBUG, "Network", "No internet connection available")
                    return false
                }
                // A new client is built for every check, and the call goes through the Firebase
                // performance wrapper, which traces it like other monitored requests.
                val client = OkHttpClient()
                val hurl = Request.Builder()
                hurl.url("https://www.google.com")
                val hreq = hurl.build()
                try {
                    // Reachability means a 2xx response (isSuccessful), and use closes the
                    // response afterwards; any exception, such as a timeout, leaves the result
                    // false.
                    connected = FirebasePerfOkHttpClient.execute(client.newCall(hreq)).use { it.isSuccessful }
                } catch (e: Exception) {
                    AppLog.logError("Network", "Error checking Google access", e)
                    connected = false
                }
                return connected
            }
        }
    }
}
