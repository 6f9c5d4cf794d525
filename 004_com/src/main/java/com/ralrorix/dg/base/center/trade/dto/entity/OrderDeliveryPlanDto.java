/*
 * Describes one scheduled delivery of a per-cycle order: which item and SKU go to which address on
 * which date, how many units ship each cycle, and from which shop and warehouse. Lombok supplies
 * the accessors and both constructors. The generic parameter of CanExtensionDto ties its extension
 * payload to OrderDeliveryPlanDtoExtension.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "OrderDeliveryPlanDto", description = "传输对象")
public class OrderDeliveryPlanDto extends CanExtensionDto<OrderDeliveryPlanDtoExtension> {

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * Lombok's getter and setter hand the same mutable Date reference in and out, so changing a
     * returned Date also changes this plan.
     */
    @ApiModelProperty(name = "deliveryDate", value = "配送日期")
    private Date deliveryDate;

    @ApiModelProperty(name = "deliveryStatus", value = "配送状态：待配送 WAIT_DELIVERY， 配送中 IN_DELIVERY， 已配送 FINISH_DELIVERY")
    private String deliveryStatus;

    @ApiModelProperty(name = "address", value = "送货地址")
    private String address;

    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "spec", value = "商品规格描述")
    private String spec;

    /**
     * This is a boxed Integer, so it can be null when no count is set, whereas a primitive field
     * would default to zero.
     */
    @ApiModelProperty(name = "cycleItemCount", value = "每周期商品配送数量")
    private Integer cycleItemCount;

    @ApiModelProperty(name = "memberId", value = "会员ID")
    private String memberId;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    @ApiModelProperty(name = "shopName", value = "\u007f店铺名称")
    private String shopName;

    @ApiModelProperty(name = "warehouseId", value = "发货仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseName", value = "发货仓库名称")
    private String warehouseName;

}
