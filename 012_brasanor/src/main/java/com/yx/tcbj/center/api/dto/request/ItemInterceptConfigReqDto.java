/*
 * Query filter for item interception configs by organization id and status, both boxed so either
 * can be left null.
 */
package com.yx.tcbj.center.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 商品拦截配置查询
 */
@Data
@ApiModel(value = "ItemInterceptConfigReqDto", description = "商品拦截配置查询")
public class ItemInterceptConfigReqDto {

    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;
}
