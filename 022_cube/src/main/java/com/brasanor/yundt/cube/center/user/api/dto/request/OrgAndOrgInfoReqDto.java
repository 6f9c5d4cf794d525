/*
 * Combined request that carries an organization and its company detail together, so one call can
 * submit both. Either part may be null, and this class does no checks on them.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;

import io.swagger.annotations.ApiModelProperty;

/**
 * @description: 组织及关联公司信息请求体
 **/
public class OrgAndOrgInfoReqDto extends BaseVo {
    /**
     * Fixed Java serialization id. Changing it makes instances serialized under the old id fail to
     * deserialize.
     */
    private static final long serialVersionUID = 6439949238969025420L;

    @ApiModelProperty("组织请求体")
    private OrganizationDto organizationDto;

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
