/*
 * Carries the three cache keys built from app key, hostname and referer, plus the result read from
 * the cache. It passes from recognizeRequestApp to the subclass's cacheRsOrRequest.
 */
package com.brasanor.yundt.module.context.common.vo;

import com.brasanor.yundt.module.context.common.dto.RequestApp;

/**
 * 应用识别的缓存key及命中的缓存结果
 */
public class CacheVo {
    /**
     * Any key may be null; recognizeRequestApp skips null keys when reading, and cacheRequestRs
     * skips them when writing.
     */
    private String appKeyKey;
    private String xRealHostnameKey;
    private String refererKey;
    /** 缓存中的识别结果, 未命中时为null */
    private RequestApp requestApp;

    public String getAppKeyKey() {
        return appKeyKey;
    }

    public void setAppKeyKey(String appKeyKey) {
        this.appKeyKey = appKeyKey;
    }

    public String getxRealHostnameKey() {
        return xRealHostnameKey;
    }

    public void setxRealHostnameKey(String xRealHostnameKey) {
        this.xRealHostnameKey = xRealHostnameKey;
    }

    public String getRefererKey() {
        return refererKey;
    }

    public void setRefererKey(String refererKey) {
        this.refererKey = refererKey;
    }

    public RequestApp getRequestApp() {
        return requestApp;
    }

    public void setRequestApp(RequestApp requestApp) {
        this.requestApp = requestApp;
    }
}
