/*
 * Adds one flag to a role list entry, marking whether that role is already linked to the current
 * user.
 */
package com.brasanor.yundt.cube.center.user.api.dto.boc.response;

import com.brasanor.yundt.cube.center.user.api.dto.RoleListDto;

import io.swagger.annotations.ApiModelProperty;

public class RoleRelateDto extends RoleListDto {

	/**
	 * Boxed Integer, so null is possible besides the documented 0 and 1; nothing here enforces
	 * that range.
	 */
	@ApiModelProperty("角色是否已关联当前用户, 0: 未关联, 1: 已关联")
	private Integer isRelateUser;

    public Integer getIsRelateUser() {
        return isRelateUser;
    }

    public void setIsRelateUser(Integer isRelateUser) {
        this.isRelateUser = isRelateUser;
    }
}
