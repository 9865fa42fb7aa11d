package prefetch

/** Automatic advanced matching, as the crash guard knows it (its work runs as tasks.SdkTask(8)). */
object Prefetcher
