/*
 * Serializable bean of five plain fields: setting code, business id, tenant id, instance id and
 * level. None has validation or a default.
 */
package com.brasanor.yundt.cube.center.data.dto;

import java.io.Serializable;

public class LocalCacheUpdaterDto implements Serializable {

    private String settingCode;

    private String bizId;

    /**
     * Tenant and instance ids are boxed Longs, so either may be null.
     */
    private Long tenantId;

    private Long instanceId;

    /**
     * Boxed Integer, so null means no level was given, which differs from zero; nothing here
     * limits its range.
     */
    private Integer level;

    public String getSettingCode() {
        return settingCode;
    }

    public void setSettingCode(String settingCode) {
        this.settingCode = settingCode;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }
}
