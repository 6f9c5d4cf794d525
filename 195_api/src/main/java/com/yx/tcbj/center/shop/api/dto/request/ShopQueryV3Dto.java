/*
 * Extends the shared ShopQueryDto criteria with one organisation id, so it inherits every base
 * filter and adds only this field.
 */
package com.yx.tcbj.center.shop.api.dto.request;

import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ShopQueryV3Dto", description = "店铺查询条件v3")
public class ShopQueryV3Dto extends ShopQueryDto {

    /**
     * Boxed Long, so an unset organisation id is null rather than zero.
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
