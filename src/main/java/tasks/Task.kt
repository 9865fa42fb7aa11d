package tasks

/** A task posted to run once. */
interface Task : Runnable
