package app.tasks;

/**
 * Computes a value from an input task; may throw, which fails the task it completes.
 */
public interface Computation {
    /**
     * As the tests show, a thrown CancellationException cancels the task instead of failing it.
     */
    Object compute(Task input) throws Exception;
}
