/*
 * Adds organization, owner, parent, user, person and related-role identifiers, plus a role type
 * and a modify flag, to the inherited role response fields. Each field is a nullable wrapper with
 * a plain getter and setter and no validation, so a field that was never set reads as null.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *
 *  角色扩展DTO
 *
 */
@ApiModel(value = "RoleExpandRespDto",description = "角色扩展DTO")
public class RoleExpandRespDto extends RoleRespDto {
    @ApiModelProperty(name = "orgId",value = "组织ID")
    private Long orgId;

    @ApiModelProperty(name = "enName",value = "简称")
    private String enName;

    /**
     * The annotation value is empty, so generated documentation shows only the name for this
     * field.
     */
    @ApiModelProperty(name = "ownerId",value = "")
    private Long ownerId;

    @ApiModelProperty(name = "parentId", value = "父id")
    private Long parentId;

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    @ApiModelProperty(name = "personId", value = "个人id")
    private Long personId;

    /**
     * Carries the same annotation description as orgId, but the two are separate fields set
     * independently, and nothing here keeps them equal.
     */
    @ApiModelProperty(name = "belongOrgId", value = "组织ID")
    private Long belongOrgId;

    /**
     * An Integer rather than a Boolean with no description, so this class does not fix which
     * values mean modifiable.
     */
    @ApiModelProperty(name = "isEnableModify",value = "")
    private Integer isEnableModify;

    @ApiModelProperty(name = "roleType",value = "角色类型")
    private Integer roleType;

    /**
     * Points to another role by id; nothing here checks that the id exists.
     */
    @ApiModelProperty(name = "refRoleId",value = "关联id")
    private Long refRoleId;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getPersonId() {
        return personId;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    public Long getBelongOrgId() {
        return belongOrgId;
    }

    public void setBelongOrgId(Long belongOrgId) {
        this.belongOrgId = belongOrgId;
    }

    public Integer getIsEnableModify() {
        return isEnableModify;
    }

    public void setIsEnableModify(Integer isEnableModify) {
        this.isEnableModify = isEnableModify;
    }

    public Integer getRoleType() {
        return roleType;
    }

    public void setRoleType(Integer roleType) {
        this.roleType = roleType;
    }

    public Long getRefRoleId() {
        return refRoleId;
    }

    public void setRefRoleId(Long refRoleId) {
        this.refRoleId = refRoleId;
    }
}
