/*
 * Links a split order's line to a goods item line, keyed by order number, order line ID and goods
 * line ID, with extra fields held in RefOrderGoodsItemDtoExtension.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Getters and setters are generated for each field, and the all-args constructor takes orderNo,
 * orderItemId and goodsItemId in that order.
 */
@Getter
@Setter
@ApiModel(value = "RefOrderGoodsItemDto", description = "拆单关联商品行明细传输对象")
@AllArgsConstructor
@NoArgsConstructor
public class RefOrderGoodsItemDto extends CanExtensionDto<RefOrderGoodsItemDtoExtension> {
    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "orderItemId", value = "订单行明细ID")
    private Long orderItemId;

    @ApiModelProperty(name = "goodsItemId", value = "商品明细行ID")
    private Long goodsItemId;

}
