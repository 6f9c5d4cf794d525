/*
 * Clears the cached data-limit rule entries of the current request's user by deleting every key
 * that matches a pattern built from the request id and user id taken from ServiceContext.
 */
package com.brasanor.yundt.cube.center.user.biz.utils;

import com.brasanor.app.ServiceContext;
import com.brasanor.huieryun.cache.api.ICacheService;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 数控限制项缓存关联工具类
 */
@Component
public class DataLimitCacheUtil {

	private Logger logger = LoggerFactory.getLogger(DataLimitCacheUtil.class);

	@Resource
	private ICacheService cacheService;

	public void cleanDataLimitOrgCache() {

		String userId = ServiceContext.getContext().getRequestUserIdString();
		String requestId = ServiceContext.getContext().getRequestId();
		logger.debug("clear data limit cache userId:{} requestId:{}", userId, requestId);

		// Without a request id no key can be built for this request, so only a warning is logged.
		if(StringUtils.isEmpty(requestId)){
			logger.warn("requestId is null, can not clear data limit cache");
			return;
		}

		cacheService.delCacheByPattern(null, getRuleCacheKeyPrefix(userId, requestId));
	}

	/**
	 * With request id "r1" and user id "42" the pattern is "DataLimitRule:r1:42:*"; a null user id
	 * is appended by StringBuilder as the text "null".
	 */
	private String getRuleCacheKeyPrefix(String userId, String requestId) {
		StringBuilder ruleCacheKey = new StringBuilder("DataLimitRule:");
		ruleCacheKey.append(requestId).append(":").append(userId).append(":*");
		return ruleCacheKey.toString();
	}

}
