// Stand-in for the platform class com.brasanor.cube.utils.threads.pattens.ProdConsuPatten: consumer
// threads from the pool take products from the store and hand each to the worker.
package com.brasanor.cube.utils.threads.pattens;

import com.brasanor.cube.utils.threads.CommonThreadPool;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProdConsuPatten<T> {

    private static final Logger logger = LoggerFactory.getLogger(ProdConsuPatten.class);

    private final CommonThreadPool pool;
    private final ProductQueueStore<T> store;
    private final ConsumerWorker<T> worker;
    private final int consumers;

    /** consumers: the number of consumer threads; null means one per pool thread. */
    public ProdConsuPatten(CommonThreadPool pool, ProductQueueStore<T> store, ConsumerWorker<T> worker, Integer consumers) {
        this.pool = pool;
        this.store = store;
        this.worker = worker;
        this.consumers = consumers == null ? pool.getSize() : consumers;
    }

    public void start() {
        for (int i = 0; i < consumers; i++) {
            pool.execute(this::consume);
        }
    }

    public void put(T product) throws InterruptedException {
        store.put(product);
    }

    private void consume() {
        while (!Thread.currentThread().isInterrupted()) {
            try {
                worker.doWork(store.take());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (RuntimeException e) {
                logger.error("consumer failed", e);
            }
        }
    }
}
