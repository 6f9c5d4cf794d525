/*
 * Abstract base for data-access classes built on ComBaseDas. It adds two things that the container
 * injects: a cache service and a map of BaseMapper beans. Subclasses reach both, along with a
 * fixed version string, only through the protected getters.
 */
package com.brasanor.yundt.cube.center.data.limit.dao.das.base;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.Map;

import javax.annotation.Resource;

public abstract class AbstractBaseDas<T extends BaseEo,P> extends ComBaseDas<T, P> {

    /**
     * 返回当前代码版本号。
     */
    protected String getVersion(){
        return __VERSION__;
    };


    protected ICacheService getCacheService(){
        return cacheService;
    }

    @Resource
    private ICacheService cacheService;

    
    @Resource   
    private Map<String, BaseMapper> mappers;
    
    protected Map<String,BaseMapper> getMappers(){
    	return mappers;
    }

	private static final String __VERSION__ = "_0.0.1_";

}
