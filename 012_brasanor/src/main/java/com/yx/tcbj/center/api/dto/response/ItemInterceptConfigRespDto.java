/*
 * Response row for an item intercept configuration, keyed by id and organization, with intercept
 * type and status carried as integer codes that this class does not define; the intercept config
 * query API returns these inside PageInfo pages.
 */
package com.yx.tcbj.center.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 商品拦截配置
 */
@Data
@ApiModel(value = "ItemInterceptConfigRespDto", description = "商品拦截配置")
public class ItemInterceptConfigRespDto {

    @ApiModelProperty(name = "id", value = "ID")
    private Long id;

    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "interceptType", value = "拦截类型")
    private Integer interceptType;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;
}
