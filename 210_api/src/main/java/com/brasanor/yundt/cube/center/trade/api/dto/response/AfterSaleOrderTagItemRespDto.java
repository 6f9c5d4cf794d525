/*
 * Response for an after-sale order tag tied to one item, adding only skuCode to the fields
 * inherited from AfterSaleOrderTagBaseRespDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 *
 * @description 售后订单标签商品关联表Eo对象
 */
@ApiModel(value = "AfterSaleOrderTagItemRespDto", description = "售后订单标签商品关联表Eo对象")
@Data
public class AfterSaleOrderTagItemRespDto extends AfterSaleOrderTagBaseRespDto {
    @ApiModelProperty(name = "skuCode", value = "商品ID")
    private String skuCode;
}
