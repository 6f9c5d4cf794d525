/*
 * Holds the application-recognition settings as JavaBean properties; with @RefreshScope, Spring
 * Cloud rebuilds the bean when its configuration is refreshed. It carries fallback ids, an IP and
 * URL whitelist, and several switches. It also holds the segment counts and keyword that
 * IAppInstanceCallBack.processWithUrl uses to cut referer and X-Real-Hostname values. Nested
 * objects are created up front, so their getters return non-null defaults even when nothing is
 * bound.
 */
package com.brasanor.yundt.module.context.common.config;

import java.util.List;

import org.springframework.cloud.context.config.annotation.RefreshScope;

@RefreshScope
public class AppRecognitionConfig {
    /**
     * cache and reportError default to false; this class only stores them.
     */
    private boolean cache;
    private boolean reportError;
    /**
     * Defaults to 1 when not configured; this class only stores the value.
     */
    private int mode = 1;
    private DefaultValue defaultValue = new DefaultValue();
    /**
     * Binding order matters inside this object: the URL matcher is built when urls are set, using
     * whatever urlRegexPattern it holds at that moment.
     */
    private AppRecognizeWhitelist whitelist = new AppRecognizeWhitelist();
    /**
     * x-real-hostname 截取片段长度, 设置为0时不截取
     */
    private int xRealHostNameSnippetLen;
    /**
     * referer 截取片段长度, 设置为0时不截取
     */
    private int refererSnippetLen;
    /** url中部分key */
    private String keyWord;
    /**
     * 清除缓冲的周期数
     */
    private int clearCircleCount = 5;
    /**
     * 可透传的服务标识
     */
    private List<String> transferableHeaders;
    /**
     * 强制应用识别
     */
    private boolean enforceAppRecognize = false;

    /**
     * Fallback identity values; acceptRequest defaults to false and each id to -1.
     */
    public static class DefaultValue {
        /**
         * 无法识别ID时是否接受该请求
         */
        private boolean acceptRequest;
        /**
         * Each of these ids stays -1 unless configured.
         */
        private Long appId = -1L;
        private Long instanceId = -1L;
        private Long tenantId = -1L;

        public boolean isAcceptRequest() {
            return acceptRequest;
        }

        public void setAcceptRequest(boolean acceptRequest) {
            this.acceptRequest = acceptRequest;
        }

        public Long getAppId() {
            return appId;
        }

        public void setAppId(Long appId) {
            this.appId = appId;
        }

        public Long getInstanceId() {
            return instanceId;
        }

        public void setInstanceId(Long instanceId) {
            this.instanceId = instanceId;
        }

        public Long getTenantId() {
            return tenantId;
        }

        public void setTenantId(Long tenantId) {
            this.tenantId = tenantId;
        }
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public boolean isReportError() {
        return reportError;
    }

    public void setReportError(boolean reportError) {
        this.reportError = reportError;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public DefaultValue getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(DefaultValue defaultValue) {
        this.defaultValue = defaultValue;
    }

    public AppRecognizeWhitelist getWhitelist() {
        return whitelist;
    }

    public void setWhitelist(AppRecognizeWhitelist whitelist) {
        this.whitelist = whitelist;
    }

    /**
     * The lowercase x after get/set keeps the JavaBeans property name equal to the field,
     * xRealHostNameSnippetLen. A getter named getXReal... would decapitalize to
     * XRealHostNameSnippetLen. The default of 0 means no truncation in processWithUrl.
     */
    public int getxRealHostNameSnippetLen() {
        return xRealHostNameSnippetLen;
    }

    public void setxRealHostNameSnippetLen(int xRealHostNameSnippetLen) {
        this.xRealHostNameSnippetLen = xRealHostNameSnippetLen;
    }

    /**
     * Defaults to 0, which processWithUrl treats as returning the scheme-stripped URL uncut.
     */
    public int getRefererSnippetLen() {
        return refererSnippetLen;
    }

    public void setRefererSnippetLen(int refererSnippetLen) {
        this.refererSnippetLen = refererSnippetLen;
    }

    /**
     * Null by default, in which case processWithUrl never widens its cut.
     */
    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Defaults to 5; this class only stores it.
     */
    public int getClearCircleCount() {
        return clearCircleCount;
    }

    public void setClearCircleCount(int clearCircleCount) {
        this.clearCircleCount = clearCircleCount;
    }

    /**
     * Null unless configured, so code reading it has to handle null.
     */
    public List<String> getTransferableHeaders() {
        return transferableHeaders;
    }

    public void setTransferableHeaders(List<String> transferableHeaders) {
        this.transferableHeaders = transferableHeaders;
    }

    /**
     * False unless configured.
     */
    public boolean isEnforceAppRecognize() {
        return enforceAppRecognize;
    }

    public void setEnforceAppRecognize(boolean enforceAppRecognize) {
        this.enforceAppRecognize = enforceAppRecognize;
    }
}
