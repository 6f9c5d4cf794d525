/*
 * Shared base for the settlement data access classes: fixes the version string handed to
 * ComBaseDas and exposes the injected cache service and mapper map to subclasses through protected
 * getters.
 */
package com.brasanor.yundt.cube.center.settlement.dao.das;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.Map;

import javax.annotation.Resource;

/**
 * DAS层
 */
public abstract class AbstractBaseDas<T extends BaseEo, P> extends ComBaseDas<T, P> {
    /**
     * Returned by getVersion below for every subclass that does not override it.
     */
    @SuppressWarnings("unused")
    private static final String VERSION = "_2.0.0_";
    /**
     * 数据库版本
     */
    @Override
    protected String getVersion() {
        return VERSION;
    }

    /**
     * cache注入
     */
    @Resource
    private ICacheService cacheService;

    /**
     * cache缓存对外提供case对象
     */
    protected ICacheService getCacheService() {
        return cacheService;
    }

    @Resource
    private Map<String, BaseMapper> mappers;

    /**
     * mapper注入
     */
    protected Map<String, BaseMapper> getMappers() {
        return mappers;
    }

}
