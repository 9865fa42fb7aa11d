package control

/**
 * Whether a camera control is active. An update asked for while inactive is remembered in
 * [pendingUpdate]; a request still waiting when the control goes inactive ([pendingCompleter])
 * is failed.
 */
open class ControlState(@JvmField val controlImpl: Any?) {
    var active = false
    var pendingUpdate = false
    var pendingCompleter: Any? = null
}
