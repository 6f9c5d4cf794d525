/*
 * Mutable bean of two ids with plain getters and setters, which property binding needs. Both ids
 * are Long and stay null until set, for example when a list entry omits tenantId.
 */
package com.brasanor.yundt.module.trade.biz.impl.scheduler;

/**
 * One scheduler instance entry bound from yundt.module.trade.scheduler.instanceList.
 */
public class InstanceInfo {

    private Long instanceId;

    private Long tenantId;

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
