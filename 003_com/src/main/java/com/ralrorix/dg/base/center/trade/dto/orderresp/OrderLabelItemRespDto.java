/*
 * Response DTO linking an order label to an item. It redeclares skuCode and orderItemId and
 * overrides the parent's accessors, so these values are read from and written to this class's own
 * fields.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.ralrorix.dg.base.center.trade.dto.entity.OrderLabelItemDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 订单标识商品关联表 应答Dto
 *
 */
@ToString
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "OrderLabelItemRespDto", description = "订单标识商品关联表传输对象")
public class OrderLabelItemRespDto extends OrderLabelItemDto {

    /**
     * Equality and toString cover only these two fields, because callSuper is false for equals and
     * unset for toString.
     */
    @ApiModelProperty(name = "skuCode", value = "SKU编码")
    private String skuCode;

    @ApiModelProperty(name = "orderItemId", value = "商品行ID")
    private Long orderItemId;

    @Override
    public String getSkuCode() {
        return skuCode;
    }

    @Override
    public Long getOrderItemId() {
        return orderItemId;
    }

    @Override
    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    @Override
    public void setOrderItemId(Long orderItemId) {
        this.orderItemId = orderItemId;
    }
}
