/*
 * Carries one changed organization as a serializable event payload: id, tenant, code, name,
 * nameI1, sortNO and the operation type string. The fields are plain nullable properties without
 * defaults or validation.
 */
package com.brasanor.yundt.cube.center.user.event;

import java.io.Serializable;

/**
 * 组织变更领域事件：变更后的组织数据与操作类型（ADD、UPDATE、DELETE）
 */
public class OrganizationEventDto implements Serializable {

    /**
     * With a fixed UID, adding a field keeps older serialized events readable. The new field reads
     * as null for those events.
     */
    private static final long serialVersionUID = 1L;

    private Long id;

    private Long tenantId;

    private String code;

    private String name;

    private String nameI1;

    private Integer sortNO;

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

    public String getNameI1() {
        return nameI1;
    }

    public void setNameI1(String nameI1) {
        this.nameI1 = nameI1;
    }

    public Integer getSortNO() {
        return sortNO;
    }

    public void setSortNO(Integer sortNO) {
        this.sortNO = sortNO;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }
}
