/*
 * Builds the primary ILockService by passing the injected lock registry settings and an
 * environment name to LockServiceFactory. The environment comes from cube.global.profile when set,
 * else from the active Spring profile.
 */
package com.brasanor.yundt.cube.center.inventory.svr.config;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.LockServiceFactory;
import com.brasanor.huieryun.lock.vo.LockRegistryVo;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

/**
 * 按当前环境创建ILockService实例，作为首选的锁服务
 * <p>
 */
@Configuration
public class LockConfig {
    private static final Logger log = LoggerFactory.getLogger(LockConfig.class);

    /**
     * Falls back to dev when no active profile is configured.
     */
    @Value("${spring.profiles.active:dev}")
    private String profile;

    /**
     * Empty by default, and when blank the active profile is used instead.
     */
    @Value("${cube.global.profile:}")
    private String globalProfile;

    @Bean
    @Primary
    public ILockService redisLockService(LockRegistryVo lockRegistryVo) {
        // Example: if cube.global.profile is unset and spring.profiles.active=test, pfile is test;
        // setting cube.global.profile=prod makes it prod whatever the active profile is.
        String pfile = StringUtils.isBlank(globalProfile)?profile:globalProfile;
        log.info("加载lock锁:{}", JSONObject.toJSONString(lockRegistryVo));
        return LockServiceFactory.createLockService(lockRegistryVo, pfile);
    }
}
