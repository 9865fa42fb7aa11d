package ml

import java.io.File

/**
 * One use of the on-device model: its name, version and the location of its rule file. Once the
 * rule file is downloaded, [config] (the model), [file] (the rule file) are set and [onReady] runs.
 */
class ModelRule(
    @JvmField val name: String,
    @JvmField val version: Int,
    @JvmField val location: String
) {
    @JvmField
    var config: ModelConfig? = null

    @JvmField
    var file: File? = null

    @JvmField
    var onReady: Runnable? = null
}
