package app.dispatch3

/** Deferred work of a camera control; kind 1 pushes its settings again. */
class ControlTask(val control: CameraControlImpl, val kind: Int) : Runnable {
    override fun run() {
        control.updateSessionConfig()
    }
}
