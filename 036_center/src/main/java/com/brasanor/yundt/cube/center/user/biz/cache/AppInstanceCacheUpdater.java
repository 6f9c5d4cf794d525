/*
 * Keeps the cache hash group "CONTEXT_APP_INSTANCE_GROUP" in step with one app instance record.
 * updateCache stores the instance's application id, tenant id and instance id under up to five
 * keys, and removeCache deletes the fields in ContextAppConstants.FIELDS under the same five keys.
 * The keys come from the app key, plus the server name and host name, each under both
 * "REFERER_KEY" and "HOST_KEY". Both methods build the keys the same way, so a change to that
 * derivation must be made in both, or written entries would no longer be removed.
 */
package com.brasanor.yundt.cube.center.user.biz.cache;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.module.context.common.callback.IAppInstanceCallBack;
import com.brasanor.yundt.module.context.common.constants.ContextAppConstants;
import com.google.common.collect.Maps;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;

@Configuration
public class AppInstanceCacheUpdater {
    private static final Logger logger = LoggerFactory.getLogger(AppInstanceCacheUpdater.class);

    @Lazy
    @Autowired
    protected ICacheService cacheService;

    /**
     * A null record is ignored. Any exception while building keys or writing is logged as a
     * warning and swallowed, so writes made before the failure stay in the cache.
     */
    public void updateCache(AppInstanceEo appInstanceEo) {
        if (appInstanceEo == null) {
            return;
        }
        try {
            String appKeyKey = ContextAppConstants.combineKey("APP_KEY", appInstanceEo.getAppKey());
            // Each name is passed through IAppInstanceCallBack.removeProtocol before it becomes a
            // key. If server name and host name are equal, the same key is written twice with the
            // same values.
            String xRealHostnameKey = ContextAppConstants.combineKey("REFERER_KEY", IAppInstanceCallBack.removeProtocol(appInstanceEo.getServerName()));
            String refererKey = ContextAppConstants.combineKey("REFERER_KEY", IAppInstanceCallBack.removeProtocol(appInstanceEo.getHostName()));
            String xRealHostnameKeyNew = ContextAppConstants.combineKey("HOST_KEY", IAppInstanceCallBack.removeProtocol(appInstanceEo.getServerName()));
            String refererKeyNew = ContextAppConstants.combineKey("HOST_KEY", IAppInstanceCallBack.removeProtocol(appInstanceEo.getHostName()));
            // One map is shared by every write below, so all five keys get identical values.
            Map<String, String> waitCacheMap = Maps.newHashMap();
            waitCacheMap.put("APP_ID", String.valueOf(appInstanceEo.getApplicationId()));
            waitCacheMap.put("TENANT_ID", String.valueOf(appInstanceEo.getTenantId()));
            waitCacheMap.put("INSTANCE_ID", String.valueOf(appInstanceEo.getId()));
            // A key that comes back blank is skipped, not written.
            if (StringUtils.isNotBlank(appKeyKey)) {
                cacheService.hmset("CONTEXT_APP_INSTANCE_GROUP", appKeyKey, waitCacheMap);
            }
            if (StringUtils.isNotBlank(xRealHostnameKey)) {
                cacheService.hmset("CONTEXT_APP_INSTANCE_GROUP", xRealHostnameKey, waitCacheMap);
            }
            if (StringUtils.isNotBlank(refererKey)) {
                cacheService.hmset("CONTEXT_APP_INSTANCE_GROUP", refererKey, waitCacheMap);
            }
            if (StringUtils.isNotBlank(xRealHostnameKeyNew)) {
                cacheService.hmset("CONTEXT_APP_INSTANCE_GROUP", xRealHostnameKeyNew, waitCacheMap);
            }
            if (StringUtils.isNotBlank(refererKeyNew)) {
                cacheService.hmset("CONTEXT_APP_INSTANCE_GROUP", refererKeyNew, waitCacheMap);
            }
        } catch (Exception e) {
            logger.warn("更新应用信息缓存异常：", e);
        }
    }


    /**
     * Unlike updateCache, nothing here is caught, and there is no blank check. All five deletes
     * are attempted in order, and an exception stops the rest and reaches the caller.
     */
    public void removeCache(AppInstanceEo appInstanceEo) {
        if (appInstanceEo == null) {
            return;
        }
        String appKeyKey = ContextAppConstants.combineKey("APP_KEY", appInstanceEo.getAppKey());
        String xRealHostnameKey = ContextAppConstants.combineKey("REFERER_KEY", IAppInstanceCallBack.removeProtocol(appInstanceEo.getServerName()));
        String refererKey = ContextAppConstants.combineKey("REFERER_KEY", IAppInstanceCallBack.removeProtocol(appInstanceEo.getHostName()));
        String xRealHostnameKeyNew = ContextAppConstants.combineKey("HOST_KEY", IAppInstanceCallBack.removeProtocol(appInstanceEo.getServerName()));
        String refererKeyNew = ContextAppConstants.combineKey("HOST_KEY", IAppInstanceCallBack.removeProtocol(appInstanceEo.getHostName()));
        cacheService.hdel("CONTEXT_APP_INSTANCE_GROUP", appKeyKey, ContextAppConstants.FIELDS);
        cacheService.hdel("CONTEXT_APP_INSTANCE_GROUP", xRealHostnameKey, ContextAppConstants.FIELDS);
        cacheService.hdel("CONTEXT_APP_INSTANCE_GROUP", refererKey, ContextAppConstants.FIELDS);
        cacheService.hdel("CONTEXT_APP_INSTANCE_GROUP", xRealHostnameKeyNew, ContextAppConstants.FIELDS);
        cacheService.hdel("CONTEXT_APP_INSTANCE_GROUP", refererKeyNew, ContextAppConstants.FIELDS);
    }
}
