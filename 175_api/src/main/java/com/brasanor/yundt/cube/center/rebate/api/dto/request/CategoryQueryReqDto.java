/*
 * Filters categories by one optional organization id; with the field left null the bean carries no
 * filter at all. It has no paging fields.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * CategoryQueryReqDto
 */
@ApiModel(value = "CategoryQueryReqDto", description = "CategoryQueryReqDto")
public class CategoryQueryReqDto {

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
