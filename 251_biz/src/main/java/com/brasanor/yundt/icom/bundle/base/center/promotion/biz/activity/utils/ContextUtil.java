/*
 * Reads and writes request-scoped values on the shared ServiceContext. getInstanceId returns the
 * current request's instance id as a string, or null. setAppInstance stores an application's
 * identity as context attachments under fixed keys.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.utils;

import com.brasanor.app.ServiceContext;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;

/**
 * 上下文工具类
 */
public class ContextUtil {
    /**
     * 获取业务实例id
     */
    public static String getInstanceId() {
        // Checked first so that a missing id returns null instead of failing on toString.
        if (ServiceContext.getContext().getRequestInstanceId() == null) {
            return null;
        }
        return ServiceContext.getContext().getRequestInstanceId().toString();
    }

    /**
     * 设置应用实例
     */
    public static void setAppInstance(AppInstanceDto appInstanceDto, Long instanceId) {
        ServiceContext context = ServiceContext.getContext();
        // The instance id, biz space code, tenant id and application id are each converted with
        // toString, so all must be non-null; appKey is stored as it is.
        context.setAttachment("BIZ_CODE", appInstanceDto.getBizSpaceCode().toString());
        context.setAttachment("yes.req.instanceId", instanceId.toString());
        context.setAttachment("yes.req.tenantId", appInstanceDto.getTenantId().toString());
        context.setAttachment("brasanor.appId", appInstanceDto.getApplicationId().toString());
        context.setAttachment("Application-Key", appInstanceDto.getAppKey());
    }
}
