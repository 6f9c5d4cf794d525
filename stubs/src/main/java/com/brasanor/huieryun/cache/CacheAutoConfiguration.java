// Stand-in for the platform's cache set-up: the cache the program injects, kept in this process.
package com.brasanor.huieryun.cache;

import com.brasanor.huieryun.cache.api.IRedisCacheService;
import com.brasanor.huieryun.cache.api.MemoryCacheService;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

@Configuration
public class CacheAutoConfiguration {

    @Bean
    @Primary
    public IRedisCacheService cacheService(@Value("${spring.application.name:yundt}") String group) {
        return new MemoryCacheService(group);
    }
}
