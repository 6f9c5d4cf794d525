/*
 * Common base for these data-access classes: it binds entity and key types to ComBaseDas and
 * supplies a cache service, a mapper map and a fixed version string through protected getters.
 */
package com.brasanor.yundt.cube.center.scheduler.dao.das.base;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.Map;

import javax.annotation.Resource;

/**
 * abstract das
 */
public abstract class AbstractBaseDas<T extends BaseEo, P> extends ComBaseDas<T, P> {
    private static final String VERSION = "_0.0.1_";
    @Resource
    private ICacheService cacheService;

    /**
     * Spring injection fills this with BaseMapper beans; the getter returns this same map, not a
     * copy.
     */
    @Resource
    private Map<String, BaseMapper> mappers;

    protected String getVersion() {
        return VERSION;
    }

    protected ICacheService getCacheService() {
        return this.cacheService;
    }

    protected Map<String, BaseMapper> getMappers() {
        return this.mappers;
    }
}
