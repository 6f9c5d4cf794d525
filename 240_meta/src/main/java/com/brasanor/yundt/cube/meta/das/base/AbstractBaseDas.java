/*
 * Base for this module's DAS classes that supplies the framework ComBaseDas with the hooks it asks
 * for: a fixed version tag, the injected cache service and the injected map of mappers. Subclasses
 * only fix the entity and key types.
 */
package com.brasanor.yundt.cube.meta.das.base;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.Map;

import javax.annotation.Resource;

public abstract class AbstractBaseDas<T extends BaseEo, P> extends ComBaseDas<T, P> {

    /**
     * Returned by getVersion to the framework base.
     */
    private static final String __VERSION__ = "_0.0.1_";

    @Override
    protected String getVersion() {
        return __VERSION__;
    }

    @Resource
    private ICacheService cacheService;

    /**
     * Filled by Spring injection and handed to the framework base through getMappers.
     */
    @Resource
    private Map<String, BaseMapper> mappers;

    @Override
    protected ICacheService getCacheService() {
        return cacheService;
    }

    @Override
    protected Map<String, BaseMapper> getMappers() {
        return mappers;
    }

}
