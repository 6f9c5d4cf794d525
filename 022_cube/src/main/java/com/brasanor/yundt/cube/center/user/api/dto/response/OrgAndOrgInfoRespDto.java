/*
 * Groups an organization and its enterprise detail into one object through two independent
 * accessor pairs. It extends RequestDto, and nothing here requires both parts to be present.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;

import io.swagger.annotations.ApiModelProperty;

public class OrgAndOrgInfoRespDto extends RequestDto {

    /**
     * Fixed version id used by Java serialization. Changing it makes instances serialized under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = -3104624404100840075L;

	/***
     * 组织请求体
     */
    @ApiModelProperty("组织请求体")
    private OrganizationDto organizationDto;

    /***
     * 企业详情请求体
     */
    @ApiModelProperty("企业详情请求体")
    private OrganizationInfoDto organizationInfoDto;

	public OrganizationDto getOrganizationDto() {
		return organizationDto;
	}

	public void setOrganizationDto(OrganizationDto organizationDto) {
		this.organizationDto = organizationDto;
	}

	public OrganizationInfoDto getOrganizationInfoDto() {
		return organizationInfoDto;
	}

	public void setOrganizationInfoDto(OrganizationInfoDto organizationInfoDto) {
		this.organizationInfoDto = organizationInfoDto;
	}
}
