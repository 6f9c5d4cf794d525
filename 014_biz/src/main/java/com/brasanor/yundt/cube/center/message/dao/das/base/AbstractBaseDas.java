/*
 * Common parent of the message-center DAS classes. It supplies ComBaseDas with a version string, a
 * cache service and a mapper map through three overridden hooks.
 */
package com.brasanor.yundt.cube.center.message.dao.das.base;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.Map;

import javax.annotation.Resource;

/**
 * 消息中心DAS基类
 */
public abstract class AbstractBaseDas<T extends BaseEo, P> extends ComBaseDas<T, P> {

    /**
     * Every DAS shown here shares this one version value, since none of them overrides getVersion.
     */
    private static final String __VERSION__ = "_0.0.1_";

    @Resource
    private ICacheService cacheService;

    /**
     * Spring injects this map. The raw BaseMapper type is why the warning is suppressed.
     */
    @SuppressWarnings("rawtypes")
    @Resource
    private Map<String, BaseMapper> mappers;

    @Override
    protected String getVersion() {
        return __VERSION__;
    }

    @Override
    protected ICacheService getCacheService() {
        return cacheService;
    }

    @SuppressWarnings("rawtypes")
    @Override
    protected Map<String, BaseMapper> getMappers() {
        return mappers;
    }
}
