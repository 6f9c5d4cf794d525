/*
 * Response body for a tag linked to an order item, adding the SKU code to the fields inherited
 * from OrderTagBaseRespDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 订单标签商品关联表
 * </p>
 *
 */
@ApiModel(value = "OrderTagItemRespDto", description = "订单标签商品关联表Eo对象")
@Data
public class OrderTagItemRespDto extends OrderTagBaseRespDto {

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

}
