/*
 * Describes an order goods line as a paged query request: it extends BasePageDto for paging and
 * adds order, platform, SKU, amount, status, refund, integral and parent-order fields. Lombok
 * generates a getter and a setter for every field, and the Swagger annotations document each one
 * for the API. Objects are built either empty and filled through setters, or all at once through
 * the 31-argument constructor.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * 订单商品行明细分页查询对象
 */
@Getter
@Setter
@ApiModel(value = "SaleGoodsItemPageReqDto", description = "订单商品行明细分页查询对象")
public class SaleGoodsItemPageReqDto extends BasePageDto {

    /**
     * 归属订单ID
     */
    @ApiModelProperty(name = "orderId", value ="归属订单ID")
    private Long orderId;

    /**
     * 归属订单号
     */
    @ApiModelProperty(name = "orderNo", value ="归属订单号")
    private String orderNo;
    /**
     * 归属订单明细id
     */
    @ApiModelProperty(name = "orderItemId", value ="归属订单行明细ID")
    private Long orderItemId;
    /**
     * 平台订单id
     */
    @ApiModelProperty(name = "platformOrderId", value ="平台订单id")
    private Long platformOrderId;
    /**
     * 平台订单号
     */
    @ApiModelProperty(name = "platformOrderNo", value ="平台订单号")
    private String platformOrderNo;
    /**
     * 平台订单商品行唯一码
     */
    @ApiModelProperty(name = "platformOrderItemNo", value ="平台订单商品行唯一码")
    private String  platformOrderItemNo;
    /**
     * 商品sku
     */
    @ApiModelProperty(name = "skuCode", value ="商品sku")
    private String skuCode;
    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value ="商品名称")
    private String itemName;
    /**
     * 批次号
     */
    @ApiModelProperty(name = "batchNo", value ="批次号")
    private String batchNo;
    /**
     * 商品类型
     */
    @ApiModelProperty(name = "type", value ="商品类型")
    private String type;
    /**
     * 单价
     */
    @ApiModelProperty(name = "price", value ="单价")
    private BigDecimal price;
    /**
     * 商品数量
     */
    @ApiModelProperty(name = "itemNum", value ="商品数量")
    private BigDecimal itemNum;
    /**
     * 促销单价
     */
    @ApiModelProperty(name = "promotionPrice", value ="促销单价")
    private BigDecimal promotionPrice;
    /**
     * 优惠金额
     */
    @ApiModelProperty(name = "discountAmount", value ="优惠金额")
    private BigDecimal discountAmount;
    /**
     * 支付金额
     */
    @ApiModelProperty(name = "payAmount", value ="支付金额")
    private BigDecimal payAmount;
    /**
     * 实际支付金额
     */
    @ApiModelProperty(name = "realPayAmount", value ="实际支付金额")
    private BigDecimal realPayAmount;
    /**
     * 商品发货状态 CANCEL-已取消 WAIT_DELIVERY-待发货 PORTION_DELIVERY-部分发货 TOTAL_DELIVERY-全部发货 HANG_UP-已挂起
     */
    @ApiModelProperty(name = "deliveryStatus", value ="商品发货状态 CANCEL-已取消 WAIT_DELIVERY-待发货 PORTION_DELIVERY-部分发货 TOTAL_DELIVERY-全部发货 HANG_UP-已挂起")
    private String deliveryStatus;
    /**
     * 商品售后状态
     */
    @ApiModelProperty(name = "afterSaleStatus", value ="商品售后状态")
    private String afterSaleStatus;
    /**
     * 商品行状态
     */
    @ApiModelProperty(name = "status", value ="商品行状态")
    private String status;
    /**
     * 商品行退款状态
     */
    @ApiModelProperty(name = "refundStatus", value ="商品行退款状态")
    private String refundStatus;
    /**
     * 商品行退款拦截状态
     */
    @ApiModelProperty(name = "refundInterceptStatus", value ="商品行退款拦截状态")
    private String refundInterceptStatus;
    /**
     * 商品行已退数量
     */
    @ApiModelProperty(name = "refundedItemNum", value ="商品行已退数量")
    private BigDecimal refundedItemNum;
    /**
     * 商品行已退支付金额
     */
    @ApiModelProperty(name = "refundedPayAmount", value ="商品行已退支付金额")
    private BigDecimal refundedPayAmount;
    /**
     * 商品行剩余可退支付金额
     */
    @ApiModelProperty(name = "surplusCanRefundPayAmount", value ="商品行剩余可退支付金额")
    private BigDecimal surplusCanRefundPayAmount;
    /**
     * 商品积分
     */
    @ApiModelProperty(name = "itemIntegral", value ="商品积分")
    private BigDecimal itemIntegral;
    /**
     * 积分价值
     */
    @ApiModelProperty(name = "integralValue", value ="积分价值")
    private BigDecimal integralValue;
    /**
     * 积分倍率
     */
    @ApiModelProperty(name = "integralScale", value ="积分倍率")
    private BigDecimal integralScale;
    /**
     * 来源上一级的订单id
     */
    @ApiModelProperty(name = "originOrderId", value ="来源上一级的订单id")
    private Long originOrderId;
    /**
     * 主订单id
     */
    @ApiModelProperty(name = "mainOrderId", value ="主订单id")
    private Long mainOrderId;
    /**
     * 主订单商品行id
     */
    @ApiModelProperty(name = "mainOrderItemId", value ="主订单商品行id")
    private Long mainOrderItemId;
    /**
     * 商品行明细状态：0-不处理 1-单独 2-多项
     */
    @ApiModelProperty(name = "goodsSplitType", value ="商品行明细状态：0-不处理 1-单独 2-多项")
    private Integer goodsSplitType;

    /**
     * Builds an empty request with every field null; because the class declares another
     * constructor, Java adds no implicit default one, so removing this would break any caller that
     * creates the object with no arguments and then uses the setters.
     */
    public SaleGoodsItemPageReqDto() { }
    /**
     * Sets all 31 fields by position, in the same order as their declarations; no argument is
     * checked or converted, so a null stays null, and because neighbouring parameters often share
     * a type (String, Long, BigDecimal), swapping two of them still compiles and stores values in
     * the wrong fields.
     */
    public SaleGoodsItemPageReqDto(Long orderId, String orderNo, Long orderItemId, Long platformOrderId, String platformOrderNo, String platformOrderItemNo, String skuCode, String itemName, String batchNo, String type, BigDecimal price, BigDecimal itemNum, BigDecimal promotionPrice, BigDecimal discountAmount, BigDecimal payAmount, BigDecimal realPayAmount, String deliveryStatus, String afterSaleStatus, String status, String refundStatus, String refundInterceptStatus, BigDecimal refundedItemNum, BigDecimal refundedPayAmount, BigDecimal surplusCanRefundPayAmount, BigDecimal itemIntegral, BigDecimal integralValue, BigDecimal integralScale, Long originOrderId, Long mainOrderId, Long mainOrderItemId, Integer goodsSplitType) {
        // Order identity comes first: the internal order ID, the order number and the order line
        // ID.
        this.orderId = orderId;
        this.orderNo = orderNo;
        this.orderItemId = orderItemId;
        // Platform-side references follow as ID, number, then line unique code; platformOrderId is
        // a Long while the other two are Strings.
        this.platformOrderId = platformOrderId;
        this.platformOrderNo = platformOrderNo;
        this.platformOrderItemNo = platformOrderItemNo;
        // SKU, name, batch and type are free strings, and nothing here restricts their values.
        this.skuCode = skuCode;
        this.itemName = itemName;
        this.batchNo = batchNo;
        this.type = type;
        // Six BigDecimal amounts in a row, from price through realPayAmount, are the easiest
        // arguments to transpose, so keep the parameter order and the assignment order matched
        // when adding or moving fields.
        this.price = price;
        this.itemNum = itemNum;
        this.promotionPrice = promotionPrice;
        this.discountAmount = discountAmount;
        this.payAmount = payAmount;
        this.realPayAmount = realPayAmount;
        // The five status strings are assigned without validation, so a value outside the delivery
        // codes listed on deliveryStatus is accepted.
        this.deliveryStatus = deliveryStatus;
        this.afterSaleStatus = afterSaleStatus;
        this.status = status;
        this.refundStatus = refundStatus;
        this.refundInterceptStatus = refundInterceptStatus;
        // Refunded quantity, refunded amount and remaining refundable amount are stored
        // independently; the remaining amount is not derived from the others here, so the caller
        // must pass values that agree.
        this.refundedItemNum = refundedItemNum;
        this.refundedPayAmount = refundedPayAmount;
        this.surplusCanRefundPayAmount = surplusCanRefundPayAmount;
        // Points, their value and the scale are likewise kept as given, with no calculation
        // linking them.
        this.itemIntegral = itemIntegral;
        this.integralValue = integralValue;
        this.integralScale = integralScale;
        // The origin order, main order and main order line links are plain Long IDs, with no check
        // that they refer to existing records.
        this.originOrderId = originOrderId;
        this.mainOrderId = mainOrderId;
        this.mainOrderItemId = mainOrderItemId;
        // goodsSplitType is an Integer, so besides the documented 0, 1 and 2 codes it can also be
        // null.
        this.goodsSplitType = goodsSplitType;
    }

}
