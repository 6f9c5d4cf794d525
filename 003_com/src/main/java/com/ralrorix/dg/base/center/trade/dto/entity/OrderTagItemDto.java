/*
 * Carries one link between an order tag and an order item. The tag is named by both ID and code,
 * and the item by order ID and SKU code.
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
 * Lombok's all-args constructor takes only the four fields below, in declaration order, so
 * reordering them changes its signature.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value="OrderTagItemDto", description="订单标签商品关联表传输对象")
public class OrderTagItemDto extends CanExtensionDto<OrderTagItemDtoExtension> {


    @ApiModelProperty(name = "tagId", value = "标签ID")
    private Long tagId;
    @ApiModelProperty(name = "tagCode", value = "标签编码")
    private String tagCode;
    @ApiModelProperty(name = "orderId", value = "订单ID")
    private Long orderId;
    @ApiModelProperty(name = "skuCode", value = "商品ID")
    private String skuCode;
}
