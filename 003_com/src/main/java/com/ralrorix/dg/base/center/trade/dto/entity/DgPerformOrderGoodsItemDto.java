/*
 * Carries one goods line of a shipment order between layers as a plain data holder, linking the
 * line to its own order, the platform order and the main order it derives from. Lombok generates a
 * getter and setter for every field, and the Swagger annotations only describe the fields in
 * generated API documentation. The class holds no logic: quantities, amounts and statuses are
 * stored exactly as given, with no checks between them. Extra fields travel in the extension
 * object typed by the generic parameter of the superclass.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * <p>
 * 发货单商品行明细表
 * </p>
 */
@Getter
@Setter
@ApiModel(value = "DgPerformOrderGoodsItemDto", description = "发货单商品行明细表传输对象")
public class DgPerformOrderGoodsItemDto extends CanExtensionDto<DgPerformOrderGoodsItemDtoExtension> {

    /**
     * Identifier fields use wrapper Long, so an unset id is null rather than zero, and callers
     * must null-check before unboxing.
     */
    @ApiModelProperty(name = "orderId", value = "归属订单ID")
    private Long orderId;

    @ApiModelProperty(name = "orderNo", value = "归属订单号")
    private String orderNo;

    @ApiModelProperty(name = "orderItemId", value = "归属订单行明细ID")
    private Long orderItemId;

    @ApiModelProperty(name = "platformOrderId", value = "平台订单id")
    private Long platformOrderId;

    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

    @ApiModelProperty(name = "platformOrderItemNo", value = "平台订单商品行唯一码")
    private String platformOrderItemNo;

    @ApiModelProperty(name = "skuCode", value = "商品sku")
    private String skuCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

    @ApiModelProperty(name = "type", value = "商品类型")
    private String type;

    /**
     * Money values are BigDecimal, so scale and rounding are whatever the caller supplied, as
     * nothing here normalises them.
     */
    @ApiModelProperty(name = "price", value = "单价")
    private BigDecimal price;

    /**
     * The quantity is a BigDecimal rather than an integer, so fractional quantities such as 1.5
     * can be stored as-is.
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private BigDecimal itemNum;

    @ApiModelProperty(name = "promotionPrice", value = "促销单价")
    private BigDecimal promotionPrice;

    @ApiModelProperty(name = "discountAmount", value = "优惠金额")
    private BigDecimal discountAmount;

    @ApiModelProperty(name = "payAmount", value = "支付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "realPayAmount", value = "实际支付金额")
    private BigDecimal realPayAmount;

    /**
     * The status is a free String; the codes listed in its description are not enforced, and any
     * other text is accepted.
     */
    @ApiModelProperty(name = "deliveryStatus", value = "商品发货状态 CANCEL-已取消 WAIT_DELIVERY-待发货 PORTION_DELIVERY-部分发货 TOTAL_DELIVERY-全部发货 HANG_UP-已挂起")
    private String deliveryStatus;

    @ApiModelProperty(name = "afterSaleStatus", value = "商品售后状态")
    private String afterSaleStatus;

    @ApiModelProperty(name = "status", value = "商品行状态")
    private String status;

    @ApiModelProperty(name = "refundStatus", value = "商品行退款状态")
    private String refundStatus;

    @ApiModelProperty(name = "refundInterceptStatus", value = "商品行退款拦截状态")
    private String refundInterceptStatus;

    @ApiModelProperty(name = "refundedItemNum", value = "商品行已退数量")
    private BigDecimal refundedItemNum;

    @ApiModelProperty(name = "refundedPayAmount", value = "商品行已退支付金额")
    private BigDecimal refundedPayAmount;

    /**
     * Not derived from payAmount and refundedPayAmount here. For example, pay 100 with 30 refunded
     * does not set this to 70 automatically, so whoever fills the line must keep the three values
     * consistent.
     */
    @ApiModelProperty(name = "surplusCanRefundPayAmount", value = "商品行剩余可退支付金额")
    private BigDecimal surplusCanRefundPayAmount;

    @ApiModelProperty(name = "itemIntegral", value = "商品积分")
    private BigDecimal itemIntegral;

    @ApiModelProperty(name = "integralValue", value = "积分价值")
    private BigDecimal integralValue;

    @ApiModelProperty(name = "integralScale", value = "积分倍率")
    private BigDecimal integralScale;

    /**
     * The origin, main order and main order line ids are independent fields; nothing here checks
     * that they point to related records.
     */
    @ApiModelProperty(name = "originOrderId", value = "来源上一级的订单id")
    private Long originOrderId;

    @ApiModelProperty(name = "mainOrderId", value = "主订单id")
    private Long mainOrderId;

    @ApiModelProperty(name = "mainOrderItemId", value = "主订单商品行id")
    private Long mainOrderItemId;

    /**
     * Leaves every field null, including numeric ones, so the setters are expected to fill the
     * object afterwards.
     */
    public DgPerformOrderGoodsItemDto() {
    }

    /**
     * 全参数构造函数
     */
    public DgPerformOrderGoodsItemDto(Long orderId, String orderNo, Long orderItemId, Long platformOrderId, String platformOrderNo, String platformOrderItemNo, String skuCode, String itemName, String batchNo, String type, BigDecimal price, BigDecimal itemNum, BigDecimal promotionPrice, BigDecimal discountAmount, BigDecimal payAmount, BigDecimal realPayAmount, String deliveryStatus, String afterSaleStatus, String status, String refundStatus, String refundInterceptStatus, BigDecimal refundedItemNum, BigDecimal refundedPayAmount, BigDecimal surplusCanRefundPayAmount, BigDecimal itemIntegral, BigDecimal integralValue, BigDecimal integralScale, Long originOrderId, Long mainOrderId, Long mainOrderItemId) {
        // Each argument is assigned unchanged, in field declaration order, with null accepted for
        // any of them. Because many adjacent parameters share a type (Long, String, BigDecimal),
        // swapping two arguments compiles silently, so callers must match this exact order.
        this.orderId = orderId;
        this.orderNo = orderNo;
        this.orderItemId = orderItemId;
        this.platformOrderId = platformOrderId;
        this.platformOrderNo = platformOrderNo;
        this.platformOrderItemNo = platformOrderItemNo;
        this.skuCode = skuCode;
        this.itemName = itemName;
        this.batchNo = batchNo;
        this.type = type;
        this.price = price;
        this.itemNum = itemNum;
        this.promotionPrice = promotionPrice;
        this.discountAmount = discountAmount;
        this.payAmount = payAmount;
        this.realPayAmount = realPayAmount;
        this.deliveryStatus = deliveryStatus;
        this.afterSaleStatus = afterSaleStatus;
        this.status = status;
        this.refundStatus = refundStatus;
        this.refundInterceptStatus = refundInterceptStatus;
        this.refundedItemNum = refundedItemNum;
        this.refundedPayAmount = refundedPayAmount;
        this.surplusCanRefundPayAmount = surplusCanRefundPayAmount;
        this.itemIntegral = itemIntegral;
        this.integralValue = integralValue;
        this.integralScale = integralScale;
        this.originOrderId = originOrderId;
        this.mainOrderId = mainOrderId;
        this.mainOrderItemId = mainOrderItemId;
    }
}
