/*
 * Records one computation's outcome in volatile fields set by the three completer calls. Each call
 * raises done last, so a reader who sees done true also sees the result, the failure or the
 * cancelled flag written before it.
 */
package app.tasks;

/**
 * Holds the outcome of one computation: a result, a failure or a cancellation.
 */
public class Task implements TaskCompleter {
    private volatile boolean done;
    private volatile boolean cancelled;
    private volatile Object result;
    private volatile Exception exception;

    @Override
    public void complete(Object result) {
        this.result = result;
        done = true;
    }

    @Override
    public void cancel() {
        cancelled = true;
        done = true;
    }

    @Override
    public void fail(Exception exception) {
        this.exception = exception;
        done = true;
    }

    public boolean isDone() {
        return done;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
