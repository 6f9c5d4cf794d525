/*
 * Response object for one role held by a user, extending BaseVo. It identifies the role by id and
 * code, places it within a tenant, an application instance and an owning organisation, and carries
 * numeric type and status codes. Every field is an independent boxed value, so any of them may be
 * null.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "UserRoleRespDto", description = "用户角色返回dto")
public class UserRoleRespDto extends BaseVo {

    @ApiModelProperty(name = "roleId", value = "角色id")
    private Long roleId;

    @ApiModelProperty(name = "code", value = "角色编码")
    private String code;

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    /**
     * The instance id and the instance name in the next field are stored separately. Nothing here
     * checks that they refer to the same instance.
     */
    @ApiModelProperty(name = "instanceId", value = "应用实例id")
    private Long instanceId;

    @ApiModelProperty(name = "appInstanceName", value = "应用实例名称")
    private String appInstanceName;

    /**
     * Id of the organisation the role belongs to. It is null when the role is not
     * organisation-bound or the value was not filled.
     */
    @ApiModelProperty(name = "belongOrgId", value = "所属组织id")
    private Long belongOrgId;

    /**
     * Numeric role type and status codes. Their values are defined outside this class and are
     * passed through unchanged.
     */
    @ApiModelProperty(name = "roleType", value = "角色类型")
    private Integer roleType;

    @ApiModelProperty(name = "status", value = "角色状态")
    private Integer status;

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getAppInstanceName() {
        return appInstanceName;
    }

    public void setAppInstanceName(String appInstanceName) {
        this.appInstanceName = appInstanceName;
    }

    public Long getBelongOrgId() {
        return belongOrgId;
    }

    public void setBelongOrgId(Long belongOrgId) {
        this.belongOrgId = belongOrgId;
    }

    public Integer getRoleType() {
        return roleType;
    }

    public void setRoleType(Integer roleType) {
        this.roleType = roleType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
