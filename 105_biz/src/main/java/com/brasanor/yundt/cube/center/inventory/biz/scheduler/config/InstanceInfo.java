/*
 * Mutable bean pairing an instance id with a tenant id. Its no-args constructor and setters let
 * property binding fill each entry, and a field that is never set stays null.
 */
package com.brasanor.yundt.cube.center.inventory.biz.scheduler.config;

/**
 * One scheduler instance entry bound from yundt.cube.center.inventory.scheduler.instanceList.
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
