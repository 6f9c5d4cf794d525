/*
 * One dropship order line given by SKU code and quantity. itemNum is boxed, so it can be null, and
 * nothing here requires it to be positive.
 */
package com.brasanor.yundt.module.trade.api.dto.request.dropship;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "DropshipOrderItemReqDto", description = "一件代发订单商品")
public class DropshipOrderItemReqDto {

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "itemNum", value = "购买数量")
    private Integer itemNum;
}
