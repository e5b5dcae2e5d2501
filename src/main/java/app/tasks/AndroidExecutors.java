/*
 * Creates a fixed pool for background work on Android, one thread more than the processor count,
 * fed by an unbounded queue.
 */
package app.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The background pool used on Android: bounded by the processor count, its idle threads end.
 */
final class AndroidExecutors {
    private static final int CORE_POOL_SIZE = Runtime.getRuntime().availableProcessors() + 1;
    private static final long KEEP_ALIVE_SECONDS = 1L;

    private AndroidExecutors() {
    }

    static ExecutorService newExecutorService() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(CORE_POOL_SIZE, CORE_POOL_SIZE,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        // Lets even the core threads end after one idle second, so an unused pool holds no
        // threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
