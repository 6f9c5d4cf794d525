/*
 * Holds filter values for a paged query over delivery plans, mirroring every field of
 * OrderDeliveryPlanDto under the same Swagger names. It extends BasePageDto instead of
 * CanExtensionDto, so no typed extension object travels with it. Lombok generates the accessors
 * and both constructors.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.Date;

/**
 * The all-arguments constructor lists only these fields, in declaration order, so it must be kept
 * in step with any field change.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "OrderDeliveryPlanPageReqDto", description = "分页查询对象")
public class OrderDeliveryPlanPageReqDto extends BasePageDto {

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * This is a single Date rather than a range, and Lombok's getter and setter share the same
     * mutable reference.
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
