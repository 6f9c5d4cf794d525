/*
 * Response row for one intercept detail, linked to its configuration through configId, with the
 * intercepted content held as a single string; the intercept detail query API returns these in
 * pages.
 */
package com.yx.tcbj.center.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 商品拦截明细
 */
@Data
@ApiModel(value = "ItemInterceptDetailRespDto", description = "商品拦截明细")
public class ItemInterceptDetailRespDto {

    @ApiModelProperty(name = "configId", value = "配置ID")
    private Long configId;

    @ApiModelProperty(name = "interceptContent", value = "拦截内容（品牌或商品）")
    private String interceptContent;
}
