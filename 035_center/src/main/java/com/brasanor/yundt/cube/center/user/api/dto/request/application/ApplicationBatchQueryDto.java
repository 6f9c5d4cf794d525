/*
 * Holds four string fields for a batch application query as a plain mutable bean, with no
 * validation or annotations, so any of them may be null and callers must check the ones they need.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request.application;

public class ApplicationBatchQueryDto {

    private String applicationKey;
    private String referer;
    private String xRealHostname;
    private String toReturnRequestUrl;

    public String getApplicationKey() {
        return applicationKey;
    }

    public void setApplicationKey(String applicationKey) {
        this.applicationKey = applicationKey;
    }

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    /**
     * The accessors keep a lowercase x right after get/set, so java.beans decapitalizing yields
     * the property name xRealHostname; renaming them getXRealHostname would make that property
     * XRealHostname instead.
     */
    public String getxRealHostname() {
        return xRealHostname;
    }

    public void setxRealHostname(String xRealHostname) {
        this.xRealHostname = xRealHostname;
    }

    public String getToReturnRequestUrl() {
        return toReturnRequestUrl;
    }

    public void setToReturnRequestUrl(String toReturnRequestUrl) {
        this.toReturnRequestUrl = toReturnRequestUrl;
    }
}
