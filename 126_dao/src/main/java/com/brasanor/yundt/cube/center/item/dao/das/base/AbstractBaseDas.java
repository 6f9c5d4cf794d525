/*
 * Abstract base for data-access classes: it holds a fixed version tag, a cache service and a
 * String-keyed map of mappers, and exposes each through a protected getter for subclasses.
 */
package com.brasanor.yundt.cube.center.item.dao.das.base;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.Map;

import javax.annotation.Resource;

/**
 * <p>
 * das抽象类
 * </p>
 *
 */
public abstract class AbstractBaseDas<T extends BaseEo, P> extends ComBaseDas<T, P> {
	private static final String __VERSION__ = "_0.0.1_";

	protected String getVersion() {
		return __VERSION__;
	}

	@Resource
	private ICacheService cacheService;

	protected ICacheService getCacheService() {
		return this.cacheService;
	}

	/**
	 * The container fills this after construction, so getMappers returns null if it is called from
	 * a constructor.
	 */
	@Resource
	private Map<String, BaseMapper> mappers;

	protected Map<String, BaseMapper> getMappers() {
		return this.mappers;
	}
}
