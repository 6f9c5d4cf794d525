// Stand-in for the platform class com.brasanor.huieryun.lock.api.ILockService.
package com.brasanor.huieryun.lock.api;

import java.util.concurrent.TimeUnit;

/** A lock per table (name) and key; a lock returns null when it could not be had in time. */
public interface ILockService {

    Mutex lock(String table, Object key);

    /** Holds the lock for at most holdSeconds. */
    Mutex lock(String table, Object key, int holdSeconds);

    /** Waits at most waitTime for the lock and holds it at most leaseTime. */
    Mutex lock(String table, Object key, long waitTime, long leaseTime, TimeUnit unit);

    /** Releases a lock still held by this mutex; null is ignored. */
    void unlock(Mutex mutex);
}
