// Stand-in for the platform's lock set-up: the locks the program injects, held in this process.
package com.brasanor.huieryun.lock;

import com.brasanor.huieryun.lock.provider.redis.RedisLockService;
import com.brasanor.huieryun.lock.vo.LockRegistryVo;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class LockAutoConfiguration {

    /** A service from LockServiceFactory shares the same locks. */
    @Bean
    public RedisLockService lockService() {
        return new RedisLockService();
    }

    @Bean
    public LockRegistryVo lockRegistryVo() {
        return new LockRegistryVo();
    }
}
