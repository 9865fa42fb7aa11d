package executor

/** Where future callbacks run. */
typealias TaskExecutor = java.util.concurrent.Executor
