/*
 * Holder for the application, instance and tenant ids that identify an application instance's
 * context, with plain getters and setters.
 */
package com.brasanor.yundt.module.context.bo;

/**
 * 应用实例上下文信息
 */
public class ContextInfo {
    private Long applicationId;
    private Long instanceId;
    private Long tenantId;

    public Long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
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

    @Override
    public String toString() {
        // String concatenation renders any unset id as null, so all three always appear in the
        // output.
        return "ContextInfo{applicationId=" + applicationId + ", instanceId=" + instanceId + ", tenantId=" + tenantId + "}";
    }
}
