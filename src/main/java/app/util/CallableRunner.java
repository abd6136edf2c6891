package app.util;

import java.util.concurrent.Callable;

/**
 * Runs a Callable on the calling thread and returns its result.
 */
public final class CallableRunner {
    public static <T> T run(Callable<T> callable) throws Exception {
        // Whatever call throws reaches the caller unchanged.
        return callable.call();
    }
}
