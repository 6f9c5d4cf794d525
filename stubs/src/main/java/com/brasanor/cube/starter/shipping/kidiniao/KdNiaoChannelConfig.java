// Stand-in for the platform class KdNiaoChannelConfig: the account and address of the courier tracking service.
package com.brasanor.cube.starter.shipping.kidiniao;

public class KdNiaoChannelConfig {
    private String eBusinessId;
    private String appKey;
    private String reqUrl;

    public String getEBusinessId() {
        return eBusinessId;
    }

    public void setEBusinessId(String eBusinessId) {
        this.eBusinessId = eBusinessId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getReqUrl() {
        return reqUrl;
    }

    public void setReqUrl(String reqUrl) {
        this.reqUrl = reqUrl;
    }
}
