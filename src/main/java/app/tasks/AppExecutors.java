package app.tasks;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared executors: taskExecutor runs work on the calling thread up to a nesting limit, and
 * backgroundExecutor takes whatever goes deeper.
 */
public final class AppExecutors {
    public static final AppExecutors instance = new AppExecutors();

    public final Executor taskExecutor;
    public final ExecutorService backgroundExecutor;

    public AppExecutors() {
        // A missing runtime name counts as non-Android.
        String runtimeName = System.getProperty("java.runtime.name");
        // Outside Android a plain cached pool is used.
        if (runtimeName == null || !runtimeName.toLowerCase(Locale.US).contains("android")) {
            backgroundExecutor = Executors.newCachedThreadPool();
        } else {
            backgroundExecutor = AndroidExecutors.newExecutorService();
        }
        Executors.newSingleThreadScheduledExecutor();

        taskExecutor = new DepthLimitedExecutor();
    }

    /**
     * An {@link Executor} that limits the recursion depth of its {@link #execute(Runnable) execute}
     * method to prevent running out of stack space if new tasks are repeatedly enqueued from other
     * tasks.
     */
    public static class DepthLimitedExecutor implements Executor {
        public ThreadLocal<Integer> depth = new ThreadLocal<>();

        private int incrementDepth() {
            Integer oldDepth = depth.get();
            int newDepth = oldDepth == null ? 1 : oldDepth + 1;
            depth.set(newDepth);
            return newDepth;
        }

        public final int decrementDepth() {
            Integer oldDepth = depth.get();
            int newDepth = oldDepth == null ? -1 : oldDepth - 1;
            // At zero the ThreadLocal entry is removed, so a thread that leaves its outermost
            // execute keeps no stored value.
            if (newDepth == 0) {
                depth.remove();
            } else {
                depth.set(newDepth);
            }
            return newDepth;
        }

        @Override
        public void execute(Runnable command) {
            int depth = incrementDepth();
            try {
                // Depths 1 to 15 run inline; the 16th nested call goes to the pool, where depth on
                // that thread starts again at 1.
                if (depth <= MAX_DIRECT_EXECUTOR_STACK_DEPTH) {
                    command.run();
                } else {
                    AppExecutors.instance.backgroundExecutor.execute(command);
                }
            } finally {
                // Done in finally so that a throwing command still lowers the count.
                decrementDepth();
            }
        }
    }

    /**
     * Nesting depth beyond which tasks are handed to the backgroundExecutor instead of running directly.
     */
    static final int MAX_DIRECT_EXECUTOR_STACK_DEPTH = 15;
}
