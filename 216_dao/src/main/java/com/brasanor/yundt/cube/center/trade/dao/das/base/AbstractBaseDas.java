/*
 * Shared base for data-access classes: it injects a cache service and every BaseMapper bean,
 * reports a fixed version string to ComBaseDas and hands out distributed ids to subclasses.
 */
package com.brasanor.yundt.cube.center.trade.dao.das.base;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.Map;

import javax.annotation.Resource;

public abstract class AbstractBaseDas<T extends BaseEo, P> extends ComBaseDas<T, P> {
    private static final String __VERSION__ = "_0.0.1_";

    @Override
    protected String getVersion() {
        return __VERSION__;
    }

    @Resource
    private ICacheService cacheService;
    @Resource
    private Map<String, BaseMapper> mappers;

    protected ICacheService getCacheService() {
        return cacheService;
    }

    protected Map<String, BaseMapper> getMappers() {
        return mappers;
    }

    protected Long getId() {
        return com.brasanor.huieryun.ds.IdGenrator.getDistributedId();
    }

}
