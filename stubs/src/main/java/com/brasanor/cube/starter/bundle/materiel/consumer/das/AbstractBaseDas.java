// Stand-in for the platform class com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas.
package com.brasanor.cube.starter.bundle.materiel.consumer.das;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.Map;

import javax.annotation.Resource;

/** {@link ComBaseDas} with the cache service and the mapper beans injected. */
public abstract class AbstractBaseDas<T extends BaseEo, P> extends ComBaseDas<T, P> {

    private static final String VERSION = "_0.0.1_";

    @Resource
    private ICacheService cacheService;

    @SuppressWarnings("rawtypes")
    @Resource
    private Map<String, BaseMapper> mappers;

    @Override
    protected String getVersion() {
        return VERSION;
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

    /** A new distributed id, the one an insert gives a record without one. */
    public Long getId() {
        return com.brasanor.huieryun.ds.IdGenrator.getDistributedId();
    }
}
