// Stand-in for the platform class com.brasanor.cube.utils.threads.CommonThreadPool: a pool of daemon
// worker threads.
package com.brasanor.cube.utils.threads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class CommonThreadPool {

    private static final AtomicInteger POOL_NUMBER = new AtomicInteger();

    private final int size;
    private final ExecutorService executor;

    public CommonThreadPool() {
        this(Runtime.getRuntime().availableProcessors());
    }

    public CommonThreadPool(int size) {
        this.size = size;
        String prefix = "common-pool-" + POOL_NUMBER.incrementAndGet() + "-";
        AtomicInteger threadNumber = new AtomicInteger();
        this.executor = Executors.newFixedThreadPool(size, r -> {
            Thread t = new Thread(r, prefix + threadNumber.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
    }

    public int getSize() {
        return size;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
