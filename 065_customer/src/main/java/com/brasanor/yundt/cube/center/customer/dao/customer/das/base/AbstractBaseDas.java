/*
 * Generic base for data-access classes over BaseEo entities. It fixes the version string returned
 * by getVersion and gives subclasses an injected cache service and a map of mappers, read through
 * protected getters.
 */
package com.brasanor.yundt.cube.center.customer.dao.customer.das.base;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.Map;

import javax.annotation.Resource;

public abstract class AbstractBaseDas<T extends BaseEo, P> extends ComBaseDas<T, P> {

    private static final String __VERSION__ = "_0.0.1_";

    @Resource
    private ICacheService cacheService;

    /**
     * Spring fills this map with the BaseMapper beans, keyed by bean name, so a subclass can look
     * a mapper up by name.
     */
    @Resource
    private Map<String, BaseMapper> mappers;

    @Override
    protected String getVersion() {
        return __VERSION__;
    }

    protected ICacheService getCacheService() {
        return cacheService;
    }

    protected Map<String, BaseMapper> getMappers() {
        return mappers;
    }
}
