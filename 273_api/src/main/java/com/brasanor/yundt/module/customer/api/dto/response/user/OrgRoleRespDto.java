/*
 * Role detail response, extending RoleDetailAndAccessRespDto with the name of the system
 * application the role belongs to and the organization that owns it. Both added fields are plain
 * nullable properties.
 */
package com.brasanor.yundt.module.customer.api.dto.response.user;

import com.brasanor.tcbj.api.dto.response.OrgSellerCustomerRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.RoleDetailAndAccessRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * ClassName:OrgRoleRespDto
 * Description:组织角色响应Dto
 *
 * 
 **/
@ApiModel(value = "OrgRoleRespDto", description = "组织角色响应Dto")
public class OrgRoleRespDto extends RoleDetailAndAccessRespDto {

    @ApiModelProperty("系统应用名称")
    private String instanceName;

    /**
     * Owning-organization details; OrgRoleExtRespDto declares its own field with this name and
     * overrides the accessors below.
     */
    @ApiModelProperty("所属组织信息对象")
    private OrgSellerCustomerRespDto orgSellerCustomerRespDto;

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    /**
     * Subclasses may override this pair, so a subclass instance may return a different object than
     * this class's field.
     */
    public OrgSellerCustomerRespDto getOrgSellerCustomerRespDto() {
        return orgSellerCustomerRespDto;
    }

    public void setOrgSellerCustomerRespDto(OrgSellerCustomerRespDto orgSellerCustomerRespDto) {
        this.orgSellerCustomerRespDto = orgSellerCustomerRespDto;
    }
}
