/*
 * Keeps alarm rules in a cache service under one fixed group, one entry per name. save writes a
 * persistent entry keyed by the rule's application name, and getRule reads by its argument. A
 * lookup therefore hits only when that argument equals the saved application name.
 */
package com.brasanor.yundt.cube.alarm.api.impl;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.alarm.api.IAlarmRuleManager;
import com.brasanor.yundt.cube.alarm.api.constant.AlarmConstant;
import com.brasanor.yundt.cube.alarm.domain.AlarmRule;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 默认的预警规则管理器，通过缓存模块获取项目相关的预警规则
 */

public class DefaultAlarmRuleManager implements IAlarmRuleManager {
    private static final Logger log = LoggerFactory.getLogger(DefaultAlarmRuleManager.class);
    @Autowired
    private ICacheService cacheService;

    public DefaultAlarmRuleManager(ICacheService cacheService) {
        this.cacheService = cacheService;
    }

    @Override
    public AlarmRule getRule(String projectName) {
        // Whatever the cache returns for the key is logged, then passed through unchanged.
        AlarmRule alarmRule = cacheService.getCache(AlarmConstant.CACHE_GROUP_KEY, projectName, AlarmRule.class);
        log.info("get Rule by projectname:{}, AlarmRule:{}", projectName, alarmRule);
        return alarmRule;
    }

    @Override
    public void save(AlarmRule rule) {
        cacheService.setPersistCache(AlarmConstant.CACHE_GROUP_KEY, rule.getApplicationName(), rule);
    }
}
