/*
 * Common base for the data-access classes: it gives ComBaseDas a fixed version string and passes
 * an injected cache service and mapper map to subclasses through protected getters.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das.base;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.Map;

import javax.annotation.Resource;

public abstract class AbstractBaseDas<T extends BaseEo, P> extends ComBaseDas<T, P> {

    /**
     * This constant is what getVersion returns, and every subclass shares it.
     */
    private final static String  __VERSION__ = "_0.0.1_";

    @Override
    protected String getVersion(){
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
}
