/*
 * Reads and writes request attachments on the current ServiceContext: the instance id as text, and
 * the application instance's business code, ids and app key.
 */
package com.brasanor.yundt.cube.center.trade.biz.util;

import com.brasanor.app.ServiceContext;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;

/**
 * 上下文工具类
 */
public class ContextUtil {
    /**
     * 获取业务实例id; null when the request carries none
     */
    public static String getInstanceId() {
        Long instanceId = ServiceContext.getContext().getRequestInstanceId();
        return instanceId == null ? null : instanceId.toString();
    }

    /**
     * 设置应用实例
     */
    public static void setAppInstance(AppInstanceDto appInstanceDto, Long instanceId) {
        ServiceContext context = ServiceContext.getContext();
        // Each value is converted with toString, so the business space code, tenant id,
        // application id and the instanceId argument must not be null.
        context.setAttachment("BIZ_CODE", appInstanceDto.getBizSpaceCode().toString());
        context.setAttachment("yes.req.instanceId", instanceId.toString());
        context.setAttachment("yes.req.tenantId", appInstanceDto.getTenantId().toString());
        context.setAttachment("brasanor.appId", appInstanceDto.getApplicationId().toString());
        context.setAttachment("Application-Key", appInstanceDto.getAppKey());
    }
}
