/*
 * Carries the link between an order label and one order line, identified by order ID, order line
 * ID and SKU code, with extension data typed by OrderLabelItemDtoExtension. Lombok generates the
 * accessors and both constructors. The all-arguments constructor follows field order.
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
 * <p>
 * 订单标识商品关联表 传输对象
 * </p>
 *
 */
@ApiModel(value = "OrderLabelItemDto", description = "订单标识商品关联表传输对象")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class OrderLabelItemDto extends CanExtensionDto<OrderLabelItemDtoExtension> {

    @ApiModelProperty(name = "labelCode", value = "标识编码")
    private String labelCode;

    @ApiModelProperty(name = "orderId", value = "订单ID")
    private Long orderId;

    @ApiModelProperty(name = "skuCode", value = "商品ID")
    private String skuCode;

    @ApiModelProperty(name = "orderItemId", value = "商品行ID")
    private Long orderItemId;

    /**
     * Mind the polarity: 0 means shown and 1 means hidden, which is the reverse of a usual
     * true/false flag.
     */
    @ApiModelProperty(name = "display", value = "是否显示,0表示显示，1表示不显示")
    private Integer display;

    
}
