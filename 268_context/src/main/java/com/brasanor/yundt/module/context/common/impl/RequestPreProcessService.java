/*
 * Recognizes which application instance a request belongs to. recognizeRequestApp first returns
 * emptyRs for callers whitelisted by IP or API path, normalizes the hostname and referer, and has
 * the subclass build a query. Without caching it asks request2User directly; otherwise it reads a
 * cached result and passes it to cacheRsOrRequest. packRequestApp turns a remote lookup into a
 * result, falling back to configured defaults, and cacheRequestRs stores results under each
 * non-null key.
 */
package com.brasanor.yundt.module.context.common.impl;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.context.common.callback.IAppInstanceCallBack;
import com.brasanor.yundt.module.context.common.config.AppRecognitionConfig;
import com.brasanor.yundt.module.context.common.config.AppRecognizeWhitelist;
import com.brasanor.yundt.module.context.common.constants.ContextAppConstants;
import com.brasanor.yundt.module.context.common.dto.RequestApp;
import com.brasanor.yundt.module.context.common.vo.CacheVo;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 请求预处理: 按Application-Key、X-Real-Hostname、Referer识别请求所属的应用实例
 *
 * @param <C> 请求上下文
 * @param <R> 识别结果
 * @param <Q> 应用实例查询条件
 * @param <I> 查询出的应用实例
 */
public abstract class RequestPreProcessService<C, R extends RequestApp, Q, I> {
    protected final Logger logger = LoggerFactory.getLogger(getClass());

    protected final AppRecognitionConfig appRecognitionConfig;

    /**
     * May be null; every cache use below checks for null first and takes the uncached path
     * instead.
     */
    protected final ICacheService cacheService;

    protected RequestPreProcessService(AppRecognitionConfig appRecognitionConfig, ICacheService cacheService) {
        this.appRecognitionConfig = appRecognitionConfig;
        this.cacheService = cacheService;
    }

    /**
     * 识别不出应用时, 以请求上下文修正默认值
     */
    public abstract void appInfo(C context, AppRecognitionConfig.DefaultValue defaultValue);

    public abstract R request2User(C context, String requestUrl, Q queryDto);

    public abstract Q queryDto(String applicationKey, String referer, String xRealHostname, String requestUrl);

    public abstract void packRequestApp(I appInstance, R requestApp);

    /**
     * Receives the cache keys and any cached hit; the subclass decides between the hit and a fresh
     * lookup.
     */
    public abstract R cacheRsOrRequest(CacheVo cacheVo, C context, String requestUrl, Q queryDto);

    public abstract R emptyRs();

    /**
     * 调用方ip是否在白名单内
     */
    public boolean serviceCallWhiteList(String remoteHost) {
        AppRecognizeWhitelist whitelist = appRecognitionConfig.getWhitelist();
        // Only an exact entry mapped to Boolean.TRUE counts. A missing entry, a false value, a
        // null host or a missing whitelist all give false.
        return remoteHost != null && whitelist != null && Boolean.TRUE.equals(whitelist.getIpMap().get(remoteHost));
    }

    public R recognizeRequestApp(C context, String remoteIp, String requestUrl, String applicationKey,
                                 String xRealHostname, String referer, String apiPath) {
        AppRecognizeWhitelist whitelist = appRecognitionConfig.getWhitelist();
        // Whitelisted requests skip recognition entirely and get emptyRs before any header is
        // processed or the cache is touched.
        if (serviceCallWhiteList(remoteIp)
                || (apiPath != null && whitelist != null && whitelist.getUrlWhiteList().isWhiteList(apiPath))) {
            logger.debug("白名单请求不识别应用, ip={}, path={}", remoteIp, apiPath);
            return emptyRs();
        }
        // Headers are normalized with the configured snippet lengths and keyword before they reach
        // both the query and the cache keys, so the two use the same text. Blank headers pass
        // through unchanged.
        if (StringUtils.isNotBlank(xRealHostname)) {
            xRealHostname = IAppInstanceCallBack.processWithUrl(xRealHostname,
                    appRecognitionConfig.getxRealHostNameSnippetLen(), appRecognitionConfig.getKeyWord());
        }
        if (StringUtils.isNotBlank(referer)) {
            referer = IAppInstanceCallBack.processWithUrl(referer,
                    appRecognitionConfig.getRefererSnippetLen(), appRecognitionConfig.getKeyWord());
        }
        Q queryDto = queryDto(applicationKey, referer, xRealHostname, requestUrl);
        // With caching off or no cache service, the subclass looks up directly and nothing is read
        // from the cache.
        if (!appRecognitionConfig.isCache() || cacheService == null) {
            return request2User(context, requestUrl, queryDto);
        }
        CacheVo cacheVo = new CacheVo();
        cacheVo.setAppKeyKey(ContextAppConstants.combineKey(ContextAppConstants.APP_KEY_PREFIX, applicationKey));
        cacheVo.setxRealHostnameKey(ContextAppConstants.combineKey(ContextAppConstants.X_REAL_HOSTNAME_KEY_PREFIX, xRealHostname));
        cacheVo.setRefererKey(ContextAppConstants.combineKey(ContextAppConstants.REFERER_KEY_PREFIX, referer));
        // Keys are tried in the order app key, hostname, referer, but only the first non-null one
        // is read. The break runs whether or not that read hits, so a miss leaves requestApp null
        // for cacheRsOrRequest.
        for (String key : new String[]{cacheVo.getAppKeyKey(), cacheVo.getxRealHostnameKey(), cacheVo.getRefererKey()}) {
            if (key != null) {
                cacheVo.setRequestApp(cacheService.getCache(ContextAppConstants.CONTEXT_APP_INSTANCE_GROUP, key, RequestApp.class));
                break;
            }
        }
        return cacheRsOrRequest(cacheVo, context, requestUrl, queryDto);
    }

    /**
     * 查询结果转为识别结果; 查不到实例时, 配置允许则使用默认值, 否则为空结果
     */
    @SuppressWarnings("unchecked")
    public R packRequestApp(C context, RestResponse<I> restResponse, String requestUrl) {
        // Only a response whose result code equals SUCCESS_CODE yields an instance. A null
        // response, any other code or null data all lead to the fallback below.
        I appInstance = restResponse != null && RestResponse.SUCCESS_CODE.equals(restResponse.getResultCode())
                ? restResponse.getData() : null;
        R requestApp = (R) new RequestApp();
        if (appInstance != null) {
            packRequestApp(appInstance, requestApp);
            return requestApp;
        }
        // If no default is configured, or the default does not accept requests, the result is
        // emptyRs. A warning is logged only when reportError is on.
        AppRecognitionConfig.DefaultValue configured = appRecognitionConfig.getDefaultValue();
        if (configured == null || !configured.isAcceptRequest()) {
            if (appRecognitionConfig.isReportError()) {
                logger.warn("未能识别请求{}的应用实例: {}", requestUrl, restResponse);
            }
            return emptyRs();
        }
        // The defaults are copied into a new object before appInfo may change them, so per-request
        // adjustments never alter the shared configuration.
        AppRecognitionConfig.DefaultValue defaultValue = new AppRecognitionConfig.DefaultValue();
        defaultValue.setAcceptRequest(true);
        defaultValue.setAppId(configured.getAppId());
        defaultValue.setInstanceId(configured.getInstanceId());
        defaultValue.setTenantId(configured.getTenantId());
        appInfo(context, defaultValue);
        requestApp.setReqAppId(defaultValue.getAppId());
        requestApp.setReqInstanceId(defaultValue.getInstanceId());
        requestApp.setReqTenantId(defaultValue.getTenantId());
        return requestApp;
    }

    /**
     * 识别结果按各key缓存, 空结果或未开启缓存时不缓存
     */
    public void cacheRequestRs(String appKeyKey, String xRealHostnameKey, String refererKey, R requestApp) {
        if (requestApp == null || cacheService == null || !appRecognitionConfig.isCache()) {
            return;
        }
        // Every non-null key gets the same result, so a later request matching by app key,
        // hostname or referer alone can hit it.
        for (String key : new String[]{appKeyKey, xRealHostnameKey, refererKey}) {
            if (key != null) {
                cacheService.setCache(ContextAppConstants.CONTEXT_APP_INSTANCE_GROUP, key, requestApp);
            }
        }
    }
}
