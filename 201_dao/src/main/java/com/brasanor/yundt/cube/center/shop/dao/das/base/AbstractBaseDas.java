/*
 * Gives the data stores that extend it a version string, a cache service and a map of BaseMapper
 * beans, all exposed to subclasses through protected getters. The service and the map are injected
 * by Spring through @Resource.
 */
package com.brasanor.yundt.cube.center.shop.dao.das.base;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.Map;

import javax.annotation.Resource;

/**
 * all the dao implement should extends this class
 */
public abstract class AbstractBaseDas<T extends BaseEo,P> extends ComBaseDas<T,P> {

    private static final String __VERSION__ = "_0.0.1_";

    protected String getVersion() {
        return __VERSION__;
    }

    @Resource
    private ICacheService cacheService;

    protected ICacheService getCacheService() {
        return this.cacheService;
    }

    /**
     * Spring fills this map with each BaseMapper bean, keyed by its bean name.
     */
    @Resource
    private Map<String, BaseMapper> mappers;

    protected Map<String, BaseMapper> getMappers() {
        return this.mappers;
    }

}
