/*
 * Holds the settings name that DispatchLambda type 0 turns into a file path, plus migrations,
 * scope and a shared DataStore slot.
 */
package app.ui.actions

import coroutine.LaunchScope
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class SessionSettingsDelegate(val produceMigrations: (Any?) -> Any?, val scope: LaunchScope) {
    val name = "firebase_session_settings"

    @Volatile
    var instance: DataStore<Preferences>? = null

    // Guards the one-time creation of [instance]
    val lock = Any()
}
