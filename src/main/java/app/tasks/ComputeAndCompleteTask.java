package app.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CancellationException;

/**
 * A Task which computes a value and completes a task when it is done.
 */
public final class ComputeAndCompleteTask implements Runnable {

    @Nullable
    public final Canceller canceller;
    @NonNull
    public final TaskCompleter completer;
    @NonNull
    public final Computation computation;
    /**
     * May be null and is passed to compute unchanged.
     */
    @Nullable
    public final Task input;

    /**
     * Instantiates a new Task which computes a value and completes a task when it is done.
     *
     * @param completer   The completer to use when completing the task.
     * @param computation The computation to use to perform the computation.
     * @param input       The task passed to the computation.
     */
    public ComputeAndCompleteTask(@NonNull TaskCompleter completer,
                                  @NonNull Computation computation,
                                  @Nullable Task input) {
        this.completer = completer;
        this.computation = computation;
        this.input = input;
        this.canceller = null;
    }

    @Override
    public void run() {
        // CancellationException is caught first because it extends Exception; otherwise
        // cancellation would be reported as failure. An exception thrown by complete also reaches
        // fail.
        try {
            Object result = computation.compute(input);
            completer.complete(result);
        } catch (CancellationException e) {
            completer.cancel();
        } catch (Exception e) {
            completer.fail(e);
        }
    }
}
