/*
 * Holds a role and its access data side by side for a single response.
 */
package com.brasanor.yundt.cube.center.user.api.dto.boc.response;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleAccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;

public class RoleDetailAndAccessRespDto extends BaseDto {

	/**
	 * These fields are package-private rather than private, so classes in this package can read
	 * and write them without the accessors.
	 */
	RoleDto roleDto;
	RoleAccessDto roleAccessDto;

	public RoleDto getRoleDto() {
		return roleDto;
	}

	public void setRoleDto(RoleDto roleDto) {
		this.roleDto = roleDto;
	}

	public RoleAccessDto getRoleAccessDto() {
		return roleAccessDto;
	}

	public void setRoleAccessDto(RoleAccessDto roleAccessDto) {
		this.roleAccessDto = roleAccessDto;
	}
}
