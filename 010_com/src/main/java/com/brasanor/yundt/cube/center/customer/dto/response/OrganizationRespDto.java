/*
 * Holds one governed sales organization for a response as its id, name and code, each stored and
 * returned unchanged through plain accessors.
 */
package com.brasanor.yundt.cube.center.customer.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "OrganizationRespDto", description = "管辖组织")
public class OrganizationRespDto {
    /**
     * All three fields start as null and no accessor checks them, so a response can carry a name
     * or code without an id.
     */
    @ApiModelProperty(name = "organizationId", value = "销售组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "销售组织名称")
    private String organizationName;


    @ApiModelProperty(name = "organizationCode", value="销售组织编码")
    private String organizationCode;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }
}
