package executor;

/** Schedules tasks; decorated by a holder that adds behaviour around it. */
public interface TaskScheduler {
}
