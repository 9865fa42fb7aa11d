package background

/** The on-device model loader, as the crash guard knows it (its work runs as tasks.SdkTask(14)). */
object BackgroundLoader
