/*
 * Gives subclasses of ComBaseDas three things: a cache service and a map of BaseMapper instances,
 * both injected by the container through @Resource, and a fixed version string. Each is read only
 * through a protected getter.
 */
package com.brasanor.yundt.cube.center.user.dao.das.base;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.Map;

import javax.annotation.Resource;

public abstract class AbstractBaseDas<T extends BaseEo, P> extends ComBaseDas<T, P> {

	/**
	 * getVersion returns this constant unchanged. A subclass can change the version it reports
	 * only by overriding the getter.
	 */
	private final static String __VERSION__ = "_0.0.1_";

	/** 缓存服务 */
	@Resource
	private ICacheService cacheService;

	/** 数据映射器 */
	@Resource
	private Map<String, BaseMapper> mappers;

	/**
	 * 获取当前版本号
	 * 
	 * @return 版本号
	 */
	protected String getVersion() {
		return __VERSION__;
	}

	/**
	 * 获取缓存服务
	 * 
	 * @return 缓存服务
	 */
	protected ICacheService getCacheService() {
		return cacheService;
	}

	/**
	 * 获取数据映射器
	 * 
	 * @return 数据映射器
	 */
	protected Map<String, BaseMapper> getMappers() {
		return mappers;
	}

}
