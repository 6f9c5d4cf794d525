/*
 * Carries one changed application instance as a serializable event payload: its id, tenant, code,
 * name, owning application id, status and the operation type string. Every value is set and read
 * through plain accessors with no checks.
 */
package com.brasanor.yundt.cube.center.user.event;

import java.io.Serializable;

/**
 * 应用（实例）变更领域事件：变更后的应用数据与操作类型（ADD、UPDATE ...）
 */
public class AppInstanceEventDto implements Serializable {

    /**
     * The UID is fixed at 1, so adding or removing fields does not by itself make earlier
     * serialized payloads unreadable. A field missing from the stream reads as null.
     */
    private static final long serialVersionUID = 1L;

    private Long id;

    private Long tenantId;

    private String code;

    private String appInsName;

    private Long applicationId;

    private Integer status;

    private String opType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAppInsName() {
        return appInsName;
    }

    public void setAppInsName(String appInsName) {
        this.appInsName = appInsName;
    }

    public Long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }
}
