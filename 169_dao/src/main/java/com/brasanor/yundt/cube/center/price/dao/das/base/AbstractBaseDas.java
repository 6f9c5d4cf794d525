/*
 * Supplies the three hooks ComBaseDas asks for: a fixed version string, the injected cache service
 * and the injected map of mappers. Subclasses for any BaseEo type T with a second type P then
 * declare only their types.
 */
package com.brasanor.yundt.cube.center.price.dao.das.base;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.Map;

import javax.annotation.Resource;

public abstract class AbstractBaseDas<T extends BaseEo, P> extends ComBaseDas<T, P> {

    /**
     * 版本号
     */
    private static final String __VERSION__ = "_0.0.1_";

    /**
     * cache代理
     */
    @Resource
    private ICacheService cacheService;

    /**
     * 所有mapper
     */
    @Resource
    private Map<String, BaseMapper> mappers;

    /**
     * 获取当前版本
     */
    @Override
    protected String getVersion() {
        // This is the same value for every subclass, because the constant is private and static
        // here and the method is not overridden below.
        return __VERSION__;
    }

    @Override
    protected ICacheService getCacheService() {
        // This returns the field filled by @Resource injection, so it is null until the container
        // has injected it.
        return cacheService;
    }

    @Override
    protected Map<String, BaseMapper> getMappers() {
        // The injected map is returned as is, so every caller shares one instance.
        return mappers;
    }
}
