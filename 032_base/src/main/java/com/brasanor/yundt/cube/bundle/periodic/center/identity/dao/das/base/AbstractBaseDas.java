/*
 * Abstract base for data-access classes over entity T and key P. It supplies a fixed version
 * string to ComBaseDas and exposes the injected cache service and mapper map to subclasses.
 */
package com.brasanor.yundt.cube.bundle.periodic.center.identity.dao.das.base;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.Map;

import javax.annotation.Resource;

public abstract class AbstractBaseDas<T extends BaseEo,P> extends ComBaseDas<T,P> {
    private static final String __VERSION__ = "_0.0.1_";

    /**
     * Subclasses report this same version unless they override getVersion again.
     */
    @Override
    protected String getVersion() {
        return __VERSION__;
    }

    @Resource
    private ICacheService cacheService;

    protected ICacheService getCacheService(){
        return cacheService;
    }

    @Resource
    private Map<String, BaseMapper> mappers;

    protected Map<String, BaseMapper> getMappers(){
        return mappers;
    }

}
