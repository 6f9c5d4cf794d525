/*
 * Base for the data-access services: it passes its entity and key types on to ComBaseDas and
 * offers a fixed version tag, an injected cache service and injected mappers through protected
 * getters.
 */
package com.brasanor.yundt.cube.center.channel.dao.das.base;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.Map;

import javax.annotation.Resource;

public abstract class AbstractBaseDas<T extends BaseEo, P> extends ComBaseDas<T, P> {
    private static final String __VERSION__ = "_0.0.1_";

    protected String getVersion() {
        return __VERSION__;
    }

    @Resource
    private ICacheService cacheService;

    protected ICacheService getCacheService() {
        return cacheService;
    }

    /**
     * Spring fills this map with every BaseMapper bean, keyed by bean name.
     */
    @Resource
    private Map<String, BaseMapper> mappers;

    protected Map<String, BaseMapper> getMappers() {
        return mappers;
    }
}
