/*
 * Tests the shared task executor and the task wrappers that run on it. Results are checked right
 * after execute returns, so each test relies on commands at shallow depth running inline on the
 * calling thread. The nesting test fixes the inline limit at fifteen levels and expects the depth
 * thread-local to be null again afterwards. The last test builds fresh AppExecutors to compare the
 * pool used off Android with the one chosen when the runtime name reads as Android.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TasksTest {
    private final Executor executor = AppExecutors.instance.taskExecutor;
    /**
     * Reads the executor's per-thread nesting count directly; the tests expect null whenever no
     * command is running on this thread.
     */
    private final ThreadLocal<Integer> depth = ((AppExecutors.DepthLimitedExecutor) executor).depth;

    @Test
    public void callableCompletesCancelsOrFailsItsTask() {
        Task done = new Task(), cancelled = new Task(), failed = new Task();
        IOException failure = new IOException("offline");
        executor.execute(new CallableTask(done, () -> 42));
        // A CancellationException thrown by the callable cancels the task rather than failing it,
        // as the assertion below checks.
        executor.execute(new CallableTask(cancelled, () -> { throw new CancellationException(); }));
        executor.execute(new CallableTask(failed, () -> { throw failure; }));

        assertEquals(42, done.getResult());
        assertTrue(cancelled.isCancelled() && cancelled.getException() == null);
        assertSame(failure, failed.getException());
    }

    @Test
    public void computationReadsItsInputTaskAndCancellationIsNoFailure() {
        Task input = new Task(), sum = new Task(), cancelled = new Task();
        input.complete(20);
        executor.execute(new ComputeAndCompleteTask(sum, task -> (Integer) task.getResult() + 1, input));
        executor.execute(new ComputeAndCompleteTask(cancelled, task -> { throw new CancellationException(); }, input));

        assertEquals(21, sum.getResult());
        assertTrue(cancelled.isCancelled() && cancelled.getException() == null);
    }

    @Test
    public void fifteenNestedCommandsRunInlineAndTheSixteenthOnThePool() throws Exception {
        Thread[] threads = new Thread[17];
        CountDownLatch deepest = new CountDownLatch(1);
        nest(1, threads, deepest);
        // Level 16 runs on a pool thread, so the test waits for it instead of asserting at once.
        assertTrue(deepest.await(5, TimeUnit.SECONDS));

        for (int level = 1; level <= 15; level++) {
            assertSame(Thread.currentThread(), threads[level]);
        }
        assertNotSame(Thread.currentThread(), threads[16]);
        assertNull(depth.get());
    }

    private void nest(int level, Thread[] threads, CountDownLatch deepest) {
        executor.execute(() -> {
            threads[level] = Thread.currentThread();
            // Each level calls execute from inside the previous command, so the depth counter
            // climbs by one per level.
            if (level < 16) {
                nest(level + 1, threads, deepest);
            } else {
                deepest.countDown();
            }
        });
    }

    @Test
    public void throwingCommandStillLowersTheDepth() {
        Integer[] depthAfterThrow = new Integer[1];
        executor.execute(() -> {
            try {
                // The inner command's exception passes through execute to here; the depth then
                // reads 1, for the outer command alone, which shows the inner level was undone
                // despite the throw.
                executor.execute(() -> { throw new IllegalStateException(); });
            } catch (IllegalStateException expected) {
                depthAfterThrow[0] = depth.get();
            }
        });
        assertEquals(Integer.valueOf(1), depthAfterThrow[0]);
        assertNull(depth.get());
    }

    @Test
    public void backgroundPoolIsCachedOffAndroidAndBoundedOnAndroid() {
        ThreadPoolExecutor cached = (ThreadPoolExecutor) new AppExecutors().backgroundExecutor;
        // A maximum of Integer.MAX_VALUE shows the unbounded cached pool used off Android.
        assertEquals(Integer.MAX_VALUE, cached.getMaximumPoolSize());

        String runtimeName = System.getProperty("java.runtime.name");
        // Changes the runtime name so the new AppExecutors takes its Android branch; the finally
        // block puts the old name back for later tests.
        System.setProperty("java.runtime.name", "Android Runtime");
        try {
            ThreadPoolExecutor android = (ThreadPoolExecutor) new AppExecutors().backgroundExecutor;
            assertEquals(Runtime.getRuntime().availableProcessors() + 1, android.getMaximumPoolSize());
            assertTrue(android.allowsCoreThreadTimeOut());
        } finally {
            System.setProperty("java.runtime.name", runtimeName);
        }
    }
}
