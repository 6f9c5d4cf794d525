/*
 * Carries one changed post as a serializable event payload: id, tenant, code, name, status, the
 * ids of the organizations it belongs to, and the operation type string. All fields are plain
 * nullable properties.
 */
package com.brasanor.yundt.cube.center.user.event;

import java.io.Serializable;
import java.util.List;

/**
 * 岗位变更领域事件：变更后的岗位数据、所在组织与操作类型（ADD、UPDATE、DELETE）
 */
public class PostEventDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long tenantId;

    private String code;

    private String name;

    private Integer status;

    /**
     * The setter keeps the caller's list reference rather than a copy, so later edits to that list
     * show up in this event.
     */
    private List<Long> orgIds;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<Long> getOrgIds() {
        return orgIds;
    }

    public void setOrgIds(List<Long> orgIds) {
        this.orgIds = orgIds;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

}
