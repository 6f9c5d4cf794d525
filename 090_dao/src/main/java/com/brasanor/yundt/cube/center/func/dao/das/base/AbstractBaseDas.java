/*
 * Base for entity DAS classes: it supplies the cache key version to ComBaseDas and hands
 * subclasses the container-injected cache service and a map of every BaseMapper bean, keyed by
 * bean name.
 */
package com.brasanor.yundt.cube.center.func.dao.das.base;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.Map;

import javax.annotation.Resource;

/**
 * <p>
 * 基础实体类的DAS基类, 包括了redis的使用，以及mapper的使用，均是常用API
 * </p>
 */
public abstract class AbstractBaseDas<T extends BaseEo, P> extends ComBaseDas<T, P> {

    private static final String __VERSION__ = "_0.0.1_";

    @Resource
    private ICacheService cacheService;

    /**
     * Spring fills this with all BaseMapper beans, so looking up a bean name that is not
     * registered returns null.
     */
    @Resource
    private Map<String, BaseMapper> mappers;

    /**
     * 系统当前版本，用于区分Redis 中key的值<br/>
     * 一般为 _0.0.1_ , _1.0.0_ 这样的版本号 <br>
     * <b> 重要提示：</b>当版本有升级（或变更）时，请改变以版本号!! 版本号请各系统自行定义
     */
    @Override
    protected String getVersion(){
        return __VERSION__;
    }

    /**
     * 使用Redis 缓存服务: <br>
     * 请直接使用getCacheService().getString(key, timeToLive),
     * getCacheService().setString(key, obj, timeToLive)进行缓存操作 <br>
     *
     * 缓存的Key值必须传入一个版本号，以应对整块缓存的刷新
     */
    protected ICacheService getCacheService() {
        return cacheService;
    }

    /**
     * 注入的全部mapper实例，以bean名称为key
     */
    protected Map<String, BaseMapper> getMappers() {
        return mappers;
    }

}
