/*
 * Query filter for item interception details that holds only an organization id, null when unset.
 */
package com.yx.tcbj.center.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 商品拦截明细查询
 */
@Data
@ApiModel(value = "ItemInterceptDetailReqDto", description = "商品拦截明细查询")
public class ItemInterceptDetailReqDto {

    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;
}
