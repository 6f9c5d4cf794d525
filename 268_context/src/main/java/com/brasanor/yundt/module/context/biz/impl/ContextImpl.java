/*
 * Implements IContext on the current thread's ServiceContext. Getters use ServiceContext's typed
 * request accessors, and setters write values under "yes.req.*" keys that match the packing header
 * names. Setters use set rather than setAttachment. FeignClientContextFilter.delivery reads
 * attachments for the packing headers, so setter values reach it only if ServiceContext exposes
 * them as attachments.
 */
package com.brasanor.yundt.module.context.biz.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.yundt.module.context.api.IContext;

public class ContextImpl implements IContext {

    @Override
    public Long applicationId() {
        return ServiceContext.getContext().getRequestApplicationId();
    }

    @Override
    public void applicationId(Long applicationId) {
        // Each setter key is also a name in ServiceContextUtil.PACKING_HEADERS.
        ServiceContext.getContext().set("yes.req.applicationId", applicationId);
    }

    @Override
    public Long instanceId() {
        return ServiceContext.getContext().getRequestInstanceId();
    }

    @Override
    public void instanceId(Long instanceId) {
        ServiceContext.getContext().set("yes.req.instanceId", instanceId);
    }

    @Override
    public Long tenantId() {
        return ServiceContext.getContext().getRequestTenantId();
    }

    @Override
    public void tenantId(Long tenantId) {
        ServiceContext.getContext().set("yes.req.tenantId", tenantId);
    }

    @Override
    public Long userId() {
        return ServiceContext.getContext().getRequestUserId();
    }

    @Override
    public void userId(Long userId) {
        ServiceContext.getContext().set("yes.req.userId", userId);
    }

    @Override
    public String userName() {
        // The user name is backed by the user code, both here and in the setter key
        // "yes.req.userCode".
        return ServiceContext.getContext().getRequestUserCode();
    }

    @Override
    public void userName(String userName) {
        ServiceContext.getContext().set("yes.req.userCode", userName);
    }

    @Override
    public void setApplicationKey(String applicationKey) {
        // The key equals ContextConstants.APPLICATION_KEY, and removeApplicationKey clears the
        // same key.
        ServiceContext.getContext().set("Application-Key", applicationKey);
    }

    @Override
    public void removeApplicationKey() {
        ServiceContext.getContext().remove("Application-Key");
    }
}
