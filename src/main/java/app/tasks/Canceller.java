package app.tasks;

/**
 * Cancels a running task; the tasks in this package keep none.
 */
public interface Canceller {
}
