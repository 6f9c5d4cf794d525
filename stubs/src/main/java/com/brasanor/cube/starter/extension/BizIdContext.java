// Stand-in for the platform class BizIdContext: the request facts used to pick a business identity.
package com.brasanor.cube.starter.extension;

import com.brasanor.app.ServiceContext;

import java.io.Serializable;

public class BizIdContext implements Serializable {
    private Long reqTenantId;
    private Long reqInstanceId;
    private Long reqAppId;
    private String reqAppIp;

    /** A context filled from the current request. */
    public static BizIdContext build() {
        ServiceContext context = ServiceContext.getContext();
        BizIdContext bizIdContext = new BizIdContext();
        bizIdContext.setReqTenantId(context.getRequestTenantId());
        bizIdContext.setReqInstanceId(context.getRequestInstanceId());
        bizIdContext.setReqAppId(context.getAppId());
        bizIdContext.setReqAppIp(context.getRemoteIp());
        return bizIdContext;
    }

    public Long getReqTenantId() {
        return reqTenantId;
    }

    public BizIdContext setReqTenantId(Long reqTenantId) {
        this.reqTenantId = reqTenantId;
        return this;
    }

    public Long getReqInstanceId() {
        return reqInstanceId;
    }

    public BizIdContext setReqInstanceId(Long reqInstanceId) {
        this.reqInstanceId = reqInstanceId;
        return this;
    }

    public Long getReqAppId() {
        return reqAppId;
    }

    public BizIdContext setReqAppId(Long reqAppId) {
        this.reqAppId = reqAppId;
        return this;
    }

    public String getReqAppIp() {
        return reqAppIp;
    }

    public BizIdContext setReqAppIp(String reqAppIp) {
        this.reqAppIp = reqAppIp;
        return this;
    }
}
