/*
 * Criteria for choosing roles, filtered by role name and owning organization, with paging state
 * inherited from PageHelper's PageInfo.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request.tcbj;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModelProperty;

public class ChooseOrgRoleReqDto extends PageInfo {
    @ApiModelProperty(name = "name", value = "角色名称")
    private String name;

    /**
     * Holds the id of the organization the role belongs to.
     */
    @ApiModelProperty(name = "name", value = "所属组织ID")
    private Long belongOrgId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getBelongOrgId() {
        return belongOrgId;
    }

    public void setBelongOrgId(Long belongOrgId) {
        this.belongOrgId = belongOrgId;
    }
}
