/*
 * Shared base for the data access beans that fixes the version string returned to the framework
 * and gives subclasses an injected cache service and a string-keyed map of mappers.
 */
package com.brasanor.yundt.cube.center.identity.dao.das.base;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.Map;

import javax.annotation.Resource;

/** 抽象数据访问基类 */
public abstract class AbstractBaseDas<T extends BaseEo, P> extends ComBaseDas<T, P> {

    /** 该类的版本号 */
    private static final String __VERSION__ = "_0.0.1_";

    @Resource
    private ICacheService cacheService;

    @Resource
    private Map<String, BaseMapper> mappers;

    /** 获取版本号信息 */
    @Override
    protected String getVersion() {
        // Subclasses inherit this fixed value unless they override getVersion themselves.
        return __VERSION__;
    }

    protected ICacheService getCacheService() {
        return this.cacheService;
    }

    protected Map<String, BaseMapper> getMappers() {
        return mappers;
    }
}
