package app.tasks;

/**
 * Receives the outcome of a computation: a result, a cancellation or a failure.
 */
public interface TaskCompleter {
    void complete(Object result);

    /**
     * Unlike fail, a cancellation carries no exception.
     */
    void cancel();

    void fail(Exception exception);
}
