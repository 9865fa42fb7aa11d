package permission

import camera.OptionsBundle

/** Copies the options granted to a request into a camera configuration, one entry at a time. */
class PermissionRequest {
    /** Puts the entry's option and value into [bundle] (a missing bundle or entry is skipped). */
    fun handleEntry(bundle: OptionsBundle?, entry: Map.Entry<*, *>?) {
        if (bundle == null || entry == null) {
            return
        }
        bundle.insertOption(entry.key, entry.value)
    }
}
