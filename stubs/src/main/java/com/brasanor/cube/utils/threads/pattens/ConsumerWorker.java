// Stand-in for the platform interface com.brasanor.cube.utils.threads.pattens.ConsumerWorker.
package com.brasanor.cube.utils.threads.pattens;

public interface ConsumerWorker<T> {

    void doWork(T product);
}
