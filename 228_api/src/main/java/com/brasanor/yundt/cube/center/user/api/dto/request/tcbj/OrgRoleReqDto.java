/*
 * Request for creating or updating an organization role. It extends the role-access creation
 * request with an id, a role type, the system application instance and a list of resource codes.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request.tcbj;

import com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessCreateReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 组织角色请求Dto
 */
@ApiModel(value = "OrgRoleReqDto", description = "组织角色请求Dto")
public class OrgRoleReqDto extends RoleAccessCreateReqDto {

    @ApiModelProperty(name = "id", value = "ID")
    private Long id;

    /**
     * A new instance reports 2 (ordinary role) until set, while 1 marks a default role. The setter
     * accepts any Integer, null included, so this default holds only when callers leave it alone.
     */
    @ApiModelProperty(name = "roleType", value = "角色类型 1：默认角色；2:普通角色")
    private Integer roleType=2;

    @ApiModelProperty(name = "instanceId", value = "系统应用")
    private Long instanceId;

    /**
     * Codes of the resources granted to the role. The field is null, not empty, when no list is
     * set.
     */
    @ApiModelProperty(name = "accessCodes", value = "资源编码")
    private List<String> accessCodes;

    public Integer getRoleType() {
        return roleType;
    }

    public void setRoleType(Integer roleType) {
        this.roleType = roleType;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<String> getAccessCodes() {
        return accessCodes;
    }

    public void setAccessCodes(List<String> accessCodes) {
        this.accessCodes = accessCodes;
    }
}
