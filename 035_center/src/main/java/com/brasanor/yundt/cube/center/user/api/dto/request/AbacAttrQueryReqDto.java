/*
 * Holds paging and filter input for listing the attributes linked to a role within an app
 * instance. Unlike most request types here, it implements Serializable directly instead of
 * extending a shared base. Its fields have plain get/set access with no checks.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 角色关联属性分页查询
 */
@ApiModel(value = "AbacAttrQueryReqDto", description = "角色关联属性分页查询")
public class AbacAttrQueryReqDto implements Serializable {

    @ApiModelProperty(value = "应用实例id", required = true)
    private Long instanceId;

    @ApiModelProperty(value = "角色id", required = true)
    private Long roleId;

    /**
     * An attrType of "1" selects combined attributes. Any other value, including null, is
     * documented as meaning single attributes filtered by entityCode, so entityCode only matters
     * in that case.
     */
    @ApiModelProperty(value = "属性类型: 1 组合属性, 其它为单属性(按entityCode)")
    private String attrType;

    @ApiModelProperty(value = "单属性的实体编码")
    private String entityCode;

    /**
     * pageNum and pageSize are marked required only in the API docs. Nothing here rejects null,
     * zero or negative values.
     */
    @ApiModelProperty(value = "页码", required = true)
    private Integer pageNum;

    @ApiModelProperty(value = "每页条数", required = true)
    private Integer pageSize;

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public String getAttrType() {
        return attrType;
    }

    public void setAttrType(String attrType) {
        this.attrType = attrType;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
