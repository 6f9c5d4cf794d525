/*
 * Base data-access class for collection entities: it extends the framework's generic DAS, gives
 * subclasses an injected cache service and a named map of mappers, and offers a static ID built
 * from the request's tenant code and a distributed worker ID.
 */
package com.brasanor.yundt.cube.center.item.dao.collection.das.base;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.util.IdGenrator;

import java.util.Map;

import javax.annotation.Resource;

public abstract class AbstractBaseDas<T extends BaseEo, P> extends ComBaseDas<T, P>  {

    private static final String __VERSION__ = "_0.0.1_";

    @Resource
    private ICacheService cacheService;

    @Resource
    private Map<String, BaseMapper> mappers;
    
    /**
     * Subclasses may override this to report their own version string.
     */
    protected String getVersion(){
        return __VERSION__;
    }

    protected ICacheService getCacheService() {
        return cacheService;
    }

    protected Map<String, BaseMapper> getMappers() {
        return mappers;
    }

    /**
     * The tenant code comes from the current service context, so a context must exist when this is
     * called; note that nextId takes the worker ID first and the tenant code second.
     */
    public static Long getId(){
        Long tenantCode = ServiceContext.getContext().getRequestTenantCode();
        Long workerId = IdGenrator.getDistributedId();
        return IdGenrator.nextId(workerId, tenantCode);
    }
}
