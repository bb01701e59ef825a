package tasks;

/** Runs the background work of the state trackers (SkinItemBinding kind 0). */
public interface TaskExecutor {
}
