/*
 * Carries one goods line of an order as a response object: identifiers that tie the line to its
 * order, platform order and main order, product data, money amounts, quantities and a set of
 * status codes. Each private field is reached only through a plain setter and getter pair, so no
 * value is computed, checked or converted here. Whoever builds the object must fill the fields,
 * and any relation between amounts or statuses holds only if that code keeps it. Swagger lists the
 * model as SaleGoodsItemRespDto, not under the class name.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 订单商品行明细Eo对象
 */
@ApiModel(value = "SaleGoodsItemRespDto", description = "订单商品行明细Eo对象")
public class DgPerformOrderGoodsItemRespDto extends BaseRespDto {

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
	 * 商品发货状态  CANCEL-已取消 WAIT_DELIVERY-待发货 PORTION_DELIVERY-部分发货 TOTAL_DELIVERY-全部发货 HANG_UP-已挂起
	 */
	@ApiModelProperty(name = "deliveryStatus", value = "商品发货状态 CANCEL-已取消 WAIT_DELIVERY-待发货 PORTION_DELIVERY-部分发货 TOTAL_DELIVERY-全部发货 HANG_UP-已挂起")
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
	 * Every setter in this class stores the given reference as is, and every getter returns it
	 * unchanged. Null is accepted and kept, so code reading any field must allow for null when the
	 * builder left it unset.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public Long getOrderId() {
		return this.orderId;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getOrderNo() {
		return this.orderNo;
	}

	/**
	 * orderItemId points at a line of the owning order, while mainOrderItemId further down points
	 * at a line of the main order. The two are set independently and nothing here makes them
	 * agree.
	 */
	public void setOrderItemId(Long orderItemId) {
		this.orderItemId = orderItemId;
	}

	public Long getOrderItemId() {
		return this.orderItemId;
	}

	public void setPlatformOrderId(Long platformOrderId) {
		this.platformOrderId = platformOrderId;
	}

	public Long getPlatformOrderId() {
		return this.platformOrderId;
	}

	public void setPlatformOrderNo(String platformOrderNo) {
		this.platformOrderNo = platformOrderNo;
	}

	public String getPlatformOrderNo() {
		return this.platformOrderNo;
	}

	/**
	 * platformOrderItemNo is a String while platformOrderId is a Long. They are set separately and
	 * never cross-checked against each other.
	 */
	public void setPlatformOrderItemNo(String platformOrderItemNo) {
		this.platformOrderItemNo = platformOrderItemNo;
	}

	public String getPlatformOrderItemNo() {
		return this.platformOrderItemNo;
	}

	public void setSkuCode(String skuCode) {
		this.skuCode = skuCode;
	}

	public String getSkuCode() {
		return this.skuCode;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemName() {
		return this.itemName;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String getBatchNo() {
		return this.batchNo;
	}

	/**
	 * type is free text, and no set of allowed values is defined or checked in this class.
	 */
	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return this.type;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public BigDecimal getPrice() {
		return this.price;
	}

	/**
	 * itemNum is a BigDecimal rather than an integer type, so a fractional quantity such as 1.5 is
	 * carried as given; the same holds for refundedItemNum.
	 */
	public void setItemNum(BigDecimal itemNum) {
		this.itemNum = itemNum;
	}

	public BigDecimal getItemNum() {
		return this.itemNum;
	}

	public void setPromotionPrice(BigDecimal promotionPrice) {
		this.promotionPrice = promotionPrice;
	}

	public BigDecimal getPromotionPrice() {
		return this.promotionPrice;
	}

	public void setDiscountAmount(BigDecimal discountAmount) {
		this.discountAmount = discountAmount;
	}

	public BigDecimal getDiscountAmount() {
		return this.discountAmount;
	}

	/**
	 * payAmount is not derived from price, itemNum or discountAmount. With price 10, itemNum 3 and
	 * discountAmount 5, the field still holds whatever was set rather than 25.
	 */
	public void setPayAmount(BigDecimal payAmount) {
		this.payAmount = payAmount;
	}

	public BigDecimal getPayAmount() {
		return this.payAmount;
	}

	public void setRealPayAmount(BigDecimal realPayAmount) {
		this.realPayAmount = realPayAmount;
	}

	public BigDecimal getRealPayAmount() {
		return this.realPayAmount;
	}

	/**
	 * The setter takes any String. The codes listed on the field, such as CANCEL or WAIT_DELIVERY,
	 * are not enforced, so an unknown code or null passes through untouched.
	 */
	public void setDeliveryStatus(String deliveryStatus) {
		this.deliveryStatus = deliveryStatus;
	}

	public String getDeliveryStatus() {
		return this.deliveryStatus;
	}

	public void setAfterSaleStatus(String afterSaleStatus) {
		this.afterSaleStatus = afterSaleStatus;
	}

	public String getAfterSaleStatus() {
		return this.afterSaleStatus;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return this.status;
	}

	public void setRefundStatus(String refundStatus) {
		this.refundStatus = refundStatus;
	}

	public String getRefundStatus() {
		return this.refundStatus;
	}

	public void setRefundInterceptStatus(String refundInterceptStatus) {
		this.refundInterceptStatus = refundInterceptStatus;
	}

	public String getRefundInterceptStatus() {
		return this.refundInterceptStatus;
	}

	/**
	 * refundedItemNum is kept apart from itemNum. Nothing caps it at itemNum, so a value above
	 * itemNum is stored as given.
	 */
	public void setRefundedItemNum(BigDecimal refundedItemNum) {
		this.refundedItemNum = refundedItemNum;
	}

	public BigDecimal getRefundedItemNum() {
		return this.refundedItemNum;
	}

	public void setRefundedPayAmount(BigDecimal refundedPayAmount) {
		this.refundedPayAmount = refundedPayAmount;
	}

	public BigDecimal getRefundedPayAmount() {
		return this.refundedPayAmount;
	}

	/**
	 * surplusCanRefundPayAmount is stored, not computed. With payAmount 100 and refundedPayAmount
	 * 30 it stays whatever the caller set rather than becoming 70, so the three values must be
	 * filled together to stay consistent.
	 */
	public void setSurplusCanRefundPayAmount(BigDecimal surplusCanRefundPayAmount) {
		this.surplusCanRefundPayAmount = surplusCanRefundPayAmount;
	}

	public BigDecimal getSurplusCanRefundPayAmount() {
		return this.surplusCanRefundPayAmount;
	}

	public void setOriginOrderId(Long originOrderId) {
		this.originOrderId = originOrderId;
	}

	public Long getOriginOrderId() {
		return this.originOrderId;
	}

	public void setMainOrderId(Long mainOrderId) {
		this.mainOrderId = mainOrderId;
	}

	public Long getMainOrderId() {
		return this.mainOrderId;
	}

	/**
	 * mainOrderId and mainOrderItemId, together with originOrderId, link this line to orders other
	 * than orderId. Each is an independent Long and may be null.
	 */
	public void setMainOrderItemId(Long mainOrderItemId) {
		this.mainOrderItemId = mainOrderItemId;
	}

	public Long getMainOrderItemId() {
		return this.mainOrderItemId;
	}

}
