/*
 * Base of the module's data access services: it extends ComBaseDas for an entity type T and a key
 * type P, answers getVersion with a fixed string, and lets subclasses reach an injected cache
 * service and the mapper beans.
 */
package com.brasanor.yundt.cube.center.customer.dao.das.base;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.Map;

import javax.annotation.Resource;

/**
 * <P>
 * das层抽象类
 * </p>
 *
 */
public abstract class AbstractBaseDas<T extends BaseEo, P> extends ComBaseDas<T, P> {
    private static final String __VERSION__ = "_0.0.1_";
    
    @Resource    
    private ICacheService cacheService;

    /**
     * Spring fills this map with every BaseMapper bean, keyed by bean name.
     */
    @Resource
    private  Map<String, BaseMapper> mappers;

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
