// Stand-in for the platform class com.brasanor.huieryun.lock.provider.redis.RedisLockService:
// the locks are held in this process (one store for every instance), each with its holder's
// token and a hold time.
package com.brasanor.huieryun.lock.provider.redis;

import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class RedisLockService implements ILockService {

    private static final long DEFAULT_WAIT_MILLIS = 10_000;
    private static final int DEFAULT_HOLD_SECONDS = 60;
    /** Lock name to holder: token and the time the hold ends. */
    private static final Map<String, Object[]> HELD = new HashMap<>();

    @Override
    public Mutex lock(String table, Object key) {
        return lock(table, key, DEFAULT_HOLD_SECONDS);
    }

    @Override
    public Mutex lock(String table, Object key, int holdSeconds) {
        return acquire(table, key, DEFAULT_WAIT_MILLIS, holdSeconds * 1000L);
    }

    @Override
    public Mutex lock(String table, Object key, long waitTime, long leaseTime, TimeUnit unit) {
        return acquire(table, key, unit.toMillis(waitTime), unit.toMillis(leaseTime));
    }

    private Mutex acquire(String table, Object key, long waitMillis, long holdMillis) {
        String name = table + ":" + key;
        String token = UUID.randomUUID().toString();
        long deadline = System.currentTimeMillis() + waitMillis;
        synchronized (HELD) {
            while (true) {
                long now = System.currentTimeMillis();
                Object[] holder = HELD.get(name);
                if (holder == null || (long) holder[1] <= now) {
                    HELD.put(name, new Object[] {token, now + holdMillis});
                    return new Mutex(name, token);
                }
                long wait = Math.min(deadline, (long) holder[1]) - now;
                if (now >= deadline) {
                    return null;
                }
                try {
                    HELD.wait(Math.max(1, wait));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
        }
    }

    @Override
    public void unlock(Mutex mutex) {
        if (mutex == null) {
            return;
        }
        synchronized (HELD) {
            Object[] holder = HELD.get(mutex.getName());
            if (holder != null && holder[0].equals(mutex.getToken())) {
                HELD.remove(mutex.getName());
                HELD.notifyAll();
            }
        }
    }
}
