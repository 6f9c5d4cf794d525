/*
 * Common base for the inventory DAS classes. It extends ComBaseDas and adds an injected cache
 * service, a map of mapper beans and a fixed table version string, each exposed to subclasses
 * through a protected getter.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.base;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.Map;

import javax.annotation.Resource;

/**
 * <p>
 * 读取service
 * </p>
 *
 */
public abstract class AbstractBaseDas<T extends BaseEo, P> extends ComBaseDas<T, P> {

	/**
	 * Returned by getVersion; a subclass overrides getVersion rather than this constant to report
	 * a different table version.
	 */
	private static final String VERSION = "_0.0.1_";

	@Resource
	private ICacheService cacheService;

	@Resource
	private Map<String, BaseMapper> mappers;
	
	/**
	 * 表版本号
	 * 
	 * @return
	 */
	protected String getVersion() {
		return VERSION;
	}

	/**
	 * 
	 * @return ICacheService
	 */
	protected ICacheService getCacheService() {
		return cacheService;
	}

	/**
	 * 
	 * @return Map<String, BaseMapper>
	 */
	protected Map<String, BaseMapper> getMappers() {
		return mappers;
	}
}
