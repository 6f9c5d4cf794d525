// Stand-in for the platform class com.brasanor.huieryun.lock.api.LockServiceFactory.
package com.brasanor.huieryun.lock.api;

import com.brasanor.huieryun.lock.provider.redis.RedisLockService;
import com.brasanor.huieryun.lock.vo.LockRegistryVo;

public final class LockServiceFactory {

    private LockServiceFactory() {
    }

    /** The locks of this process; one process runs one profile. */
    public static ILockService createLockService(LockRegistryVo registry, String profile) {
        return new RedisLockService();
    }
}
