// Stand-in for the platform class ExecutorUtils: runs tasks on a shared background pool.
package com.brasanor.cube.biz.commons.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorUtils {

    private static final AtomicInteger COUNT = new AtomicInteger();
    private static final ExecutorService EXECUTOR = new ThreadPoolExecutor(4, 4, 60, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(), r -> {
                Thread thread = new Thread(r, "biz-executor-" + COUNT.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            });

    private ExecutorUtils() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
