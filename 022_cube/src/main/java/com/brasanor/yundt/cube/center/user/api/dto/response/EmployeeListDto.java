/*
 * Pairs an employee id with a list of organizations. It can be built in one step through the
 * two-argument constructor or filled later through setters.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;

import java.util.List;

public class EmployeeListDto extends BaseVo {
	private Long id;
	/**
	 * This field has no access modifier, so classes in the same package can read and write it
	 * directly.
	 */
	List<OrganizationDto> organizationDtoList;

	/**
	 * Keeps the given list reference as-is rather than copying it.
	 */
	public EmployeeListDto(Long id, List<OrganizationDto> organizationDtoList) {
		this.id = id;
		this.organizationDtoList = organizationDtoList;
	}

	public EmployeeListDto() {
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public List<OrganizationDto> getOrganizationDtoList() {
		return organizationDtoList;
	}

	public void setOrganizationDtoList(List<OrganizationDto> organizationDtoList) {
		this.organizationDtoList = organizationDtoList;
	}
}
