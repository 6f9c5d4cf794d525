/*
 * Organization role response that keeps its own owning-organization object. It re-declares the
 * organization field found in OrgRoleRespDto and overrides both accessors, so reads and writes
 * through them use this class's field.
 */
package com.brasanor.yundt.module.customer.api.dto.response.user;

import com.brasanor.tcbj.api.dto.response.OrgSellerCustomerRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * ClassName:OrgRoleExtRespDto
 * Description:组织角色响应Dto
 *
 * 
 **/
@ApiModel(value = "OrgRoleExtRespDto", description = "组织角色响应Dto")
public class OrgRoleExtRespDto extends OrgRoleRespDto {

    @ApiModelProperty("所属组织信息对象")
    private OrgSellerCustomerRespDto orgSellerCustomerRespDto;

    /**
     * Reads this class's field, not the parent's private one of the same name; the parent's copy
     * stays untouched through these accessors.
     */
    @Override
    public OrgSellerCustomerRespDto getOrgSellerCustomerRespDto() {
        return orgSellerCustomerRespDto;
    }

    @Override
    public void setOrgSellerCustomerRespDto(OrgSellerCustomerRespDto orgSellerCustomerRespDto) {
        this.orgSellerCustomerRespDto = orgSellerCustomerRespDto;
    }
}
