package app.gate

/**
 * A named boolean gate and its value.
 */
data class GateKeeper(
    val name: String,
    val value: Boolean
)
