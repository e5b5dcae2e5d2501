package app.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

/**
 * A Task which computes a value and completes a task when it is done.
 */
public final class CallableTask implements Runnable {

    @Nullable
    public final Canceller canceller;
    @NonNull
    public final TaskCompleter completer;
    @NonNull
    public final Callable callable;

    /**
     * Instantiates a new Task which computes a value and completes a task when it is done.
     *
     * @param completer The completer to use when completing the task.
     * @param callable  The callable to use to perform the computation.
     */
    public CallableTask(@NonNull TaskCompleter completer,
                        @NonNull Callable callable) {
        this.completer = completer;
        this.callable = callable;
        this.canceller = null;
    }

    @Override
    public void run() {
        // Same outcomes as ComputeAndCompleteTask: CancellationException cancels, any other
        // Exception fails, including one thrown by complete. Errors propagate to the caller.
        try {
            Object result = callable.call();
            completer.complete(result);
        } catch (CancellationException e) {
            completer.cancel();
        } catch (Exception e) {
            completer.fail(e);
        }
    }
}
