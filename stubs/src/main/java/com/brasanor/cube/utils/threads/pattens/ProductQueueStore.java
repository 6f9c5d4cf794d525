// Stand-in for the platform class com.brasanor.cube.utils.threads.pattens.ProductQueueStore: a
// bounded queue between producers and consumers.
package com.brasanor.cube.utils.threads.pattens;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class ProductQueueStore<T> {

    private final BlockingQueue<T> queue;

    public ProductQueueStore(int capacity) {
        this.queue = new LinkedBlockingQueue<>(capacity);
    }

    /** Blocks while the queue is full. */
    public void put(T product) throws InterruptedException {
        queue.put(product);
    }

    /** Blocks while the queue is empty. */
    public T take() throws InterruptedException {
        return queue.take();
    }
}
