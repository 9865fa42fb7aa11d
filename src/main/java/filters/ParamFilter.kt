package filters

import org.json.JSONArray

/** Protected mode: only the standard parameters in [rules] are sent with app events while [enabled]. */
object ParamFilter {
    @JvmField
    var rules: JSONArray? = null

    @JvmField
    var enabled = false
}
