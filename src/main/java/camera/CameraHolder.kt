package camera

import java.util.concurrent.Executor

/** The camera instance being set up: [executor] runs its initialisation steps. */
class CameraHolder(@JvmField val executor: Executor)
