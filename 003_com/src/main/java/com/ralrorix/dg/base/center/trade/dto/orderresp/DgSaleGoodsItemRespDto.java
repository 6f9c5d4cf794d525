/*
 * Carries one goods line of a sale order in API responses. It holds identifiers that tie the line
 * to its own order, to the platform order and to the main order, along with pricing, quantity, and
 * delivery, after-sale and refund state. Each property is a private field with a plain setter and
 * getter. No method computes, validates or cross-checks values, so whatever code fills the object
 * is responsible for keeping related amounts and statuses consistent. Amounts and quantities are
 * BigDecimal, so scale and precision are whatever the caller supplies, and every field may be left
 * null.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * Swagger lists this model under the name given in value rather than the Java class name. Any
 * members of BaseRespDto are inherited alongside the fields declared below.
 */
@ApiModel(value = "SaleGoodsItemRespDto", description = "订单商品行明细Eo对象")
public class DgSaleGoodsItemRespDto extends BaseRespDto {

    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * 归属订单ID
     */
    @ApiModelProperty(name = "orderId", value = "归属订单ID")
    private Long orderId;

    /**
     * 归属订单号
     */
    @ApiModelProperty(name = "orderNo", value = "归属订单号")
    private String orderNo;

    /**
     * 归属订单行明细ID
     */
    @ApiModelProperty(name = "orderItemId", value = "归属订单行明细ID")
    private Long orderItemId;

    /**
     * 平台订单id
     */
    @ApiModelProperty(name = "platformOrderId", value = "平台订单id")
    private Long platformOrderId;

    /**
     * 平台订单号
     */
    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

    /**
     * 平台订单商品行唯一码
     */
    @ApiModelProperty(name = "platformOrderItemNo", value = "平台订单商品行唯一码")
    private String platformOrderItemNo;

    /**
     * 商品sku
     */
    @ApiModelProperty(name = "skuCode", value = "商品sku")
    private String skuCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * 批次号
     */
    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

    /**
     * 商品类型
     */
    @ApiModelProperty(name = "type", value = "商品类型")
    private String type;

    /**
     * 单价
     */
    @ApiModelProperty(name = "price", value = "单价")
    private BigDecimal price;

    /**
     * 商品数量
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private BigDecimal itemNum;

    /**
     * 促销单价
     */
    @ApiModelProperty(name = "promotionPrice", value = "促销单价")
    private BigDecimal promotionPrice;

    /**
     * 优惠金额
     */
    @ApiModelProperty(name = "discountAmount", value = "优惠金额")
    private BigDecimal discountAmount;

    /**
     * 支付金额
     */
    @ApiModelProperty(name = "payAmount", value = "支付金额")
    private BigDecimal payAmount;

    /**
     * 实际支付金额
     */
    @ApiModelProperty(name = "realPayAmount", value = "实际支付金额")
    private BigDecimal realPayAmount;

    /**
     * 商品发货状态 CANCEL-已取消 WAIT_DELIVERY-待发货 PORTION_DELIVERY-部分发货
     * TOTAL_DELIVERY-全部发货 HANG_UP-已挂起
     */
    @ApiModelProperty(name = "deliveryStatus", value = "商品发货状态 CANCEL-已取消 WAIT_DELIVERY-待发货 PORTION_DELIVERY-部分发货 " +
            "TOTAL_DELIVERY-全部发货 HANG_UP-已挂起")
    private String deliveryStatus;

    /**
     * 商品售后状态
     */
    @ApiModelProperty(name = "afterSaleStatus", value = "商品售后状态")
    private String afterSaleStatus;

    /**
     * 商品行状态
     */
    @ApiModelProperty(name = "status", value = "商品行状态")
    private String status;

    /**
     * 商品行退款状态
     */
    @ApiModelProperty(name = "refundStatus", value = "商品行退款状态")
    private String refundStatus;

    /**
     * 商品行退款拦截状态
     */
    @ApiModelProperty(name = "refundInterceptStatus", value = "商品行退款拦截状态")
    private String refundInterceptStatus;

    /**
     * 商品行已退数量
     */
    @ApiModelProperty(name = "refundedItemNum", value = "商品行已退数量")
    private BigDecimal refundedItemNum;

    /**
     * 商品行已退支付金额
     */
    @ApiModelProperty(name = "refundedPayAmount", value = "商品行已退支付金额")
    private BigDecimal refundedPayAmount;

    /**
     * 商品行剩余可退支付金额
     */
    @ApiModelProperty(name = "surplusCanRefundPayAmount", value = "商品行剩余可退支付金额")
    private BigDecimal surplusCanRefundPayAmount;

    /**
     * 来源上一级的订单id
     */
    @ApiModelProperty(name = "originOrderId", value = "来源上一级的订单id")
    private Long originOrderId;

    /**
     * 主订单id
     */
    @ApiModelProperty(name = "mainOrderId", value = "主订单id")
    private Long mainOrderId;

    /**
     * 主订单商品行id
     */
    @ApiModelProperty(name = "mainOrderItemId", value = "主订单商品行id")
    private Long mainOrderItemId;

    /**
     * Every setter in this class stores the value as given, with no null, sign or range check. id
     * stays null until a caller sets it, since nothing here assigns one.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * orderId and orderNo both refer to the owning order but are set separately, and nothing keeps
     * them pointing at the same order.
     */
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * orderItemId refers to a line of the owning order, while mainOrderItemId refers to a line of
     * the main order; a single goods line can carry both.
     */
    public void setOrderItemId(Long orderItemId) {
        this.orderItemId = orderItemId;
    }

    public Long getOrderItemId() {
        return orderItemId;
    }

    /**
     * The platform identifiers (platformOrderId, platformOrderNo and platformOrderItemNo) are kept
     * apart from the internal order fields, so one line can hold the internal and the platform
     * reference at the same time.
     */
    public void setPlatformOrderId(Long platformOrderId) {
        this.platformOrderId = platformOrderId;
    }

    public Long getPlatformOrderId() {
        return platformOrderId;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public void setPlatformOrderItemNo(String platformOrderItemNo) {
        this.platformOrderItemNo = platformOrderItemNo;
    }

    public String getPlatformOrderItemNo() {
        return platformOrderItemNo;
    }

    /**
     * skuCode and itemName are independent strings; the name is not looked up or derived from the
     * SKU here.
     */
    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getBatchNo() {
        return batchNo;
    }

    /**
     * type is an unconstrained String, and this class defines no set of allowed values for it.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * No amount is derived from price and itemNum in this class. For price 12.50 and itemNum 2,
     * nothing here produces 25.00; payAmount and realPayAmount hold only what the caller set.
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getPrice() {
        return price;
    }

    /**
     * itemNum is a BigDecimal rather than an integer type, so fractional quantities such as 1.5
     * are representable and are never rounded by this class.
     */
    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    /**
     * promotionPrice is held next to price rather than replacing it, so both unit prices stay
     * available to the reader of the response.
     */
    public void setPromotionPrice(BigDecimal promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public BigDecimal getPromotionPrice() {
        return promotionPrice;
    }

    /**
     * discountAmount, payAmount and realPayAmount are each set on their own; setting one never
     * adjusts the others.
     */
    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setRealPayAmount(BigDecimal realPayAmount) {
        this.realPayAmount = realPayAmount;
    }

    public BigDecimal getRealPayAmount() {
        return realPayAmount;
    }

    /**
     * deliveryStatus is a free String. The codes in its field comment are not enforced, so any
     * value, including null, is accepted.
     */
    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    /**
     * afterSaleStatus, status, refundStatus and refundInterceptStatus are likewise unchecked
     * strings with no value set defined in this class.
     */
    public void setAfterSaleStatus(String afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public String getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundInterceptStatus(String refundInterceptStatus) {
        this.refundInterceptStatus = refundInterceptStatus;
    }

    public String getRefundInterceptStatus() {
        return refundInterceptStatus;
    }

    /**
     * refundedItemNum is stored on its own and is not compared with itemNum here.
     */
    public void setRefundedItemNum(BigDecimal refundedItemNum) {
        this.refundedItemNum = refundedItemNum;
    }

    public BigDecimal getRefundedItemNum() {
        return refundedItemNum;
    }

    public void setRefundedPayAmount(BigDecimal refundedPayAmount) {
        this.refundedPayAmount = refundedPayAmount;
    }

    public BigDecimal getRefundedPayAmount() {
        return refundedPayAmount;
    }

    /**
     * surplusCanRefundPayAmount is stored, not computed. If payAmount is 100 and refundedPayAmount
     * is 30, this field keeps whatever was last set rather than becoming 70 on its own, so code
     * that changes either amount must set it too if the three are expected to agree.
     */
    public void setSurplusCanRefundPayAmount(BigDecimal surplusCanRefundPayAmount) {
        this.surplusCanRefundPayAmount = surplusCanRefundPayAmount;
    }

    public BigDecimal getSurplusCanRefundPayAmount() {
        return surplusCanRefundPayAmount;
    }

    /**
     * originOrderId refers one level up to the order this line came from, while mainOrderId refers
     * to the main order. The two are independent fields, and neither is checked against orderId.
     */
    public void setOriginOrderId(Long originOrderId) {
        this.originOrderId = originOrderId;
    }

    public Long getOriginOrderId() {
        return originOrderId;
    }

    public void setMainOrderId(Long mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    public Long getMainOrderId() {
        return mainOrderId;
    }

    /**
     * This is the last accessor pair. The class body declares no equals, hashCode or toString, so
     * those come from BaseRespDto or Object.
     */
    public void setMainOrderItemId(Long mainOrderItemId) {
        this.mainOrderItemId = mainOrderItemId;
    }

    public Long getMainOrderItemId() {
        return mainOrderItemId;
    }
}
