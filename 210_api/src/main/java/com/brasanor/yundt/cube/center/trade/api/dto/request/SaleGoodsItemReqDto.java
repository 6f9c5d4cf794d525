/*
 * Carries one goods line of an order as a request body. It holds the line's identifiers, product
 * details, price and amount figures, and several status strings, with plain getters and setters.
 * Nothing here validates, defaults or derives a value. Each setter stores exactly what it is
 * given, including null, and each getter returns it unchanged.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * No equals, hashCode or toString is declared here, so two instances with identical fields are
 * compared and printed by whatever RequestDto or Object provides.
 */
@ApiModel(value = "SaleGoodsItemReqDto", description="订单商品行明细Eo对象")
public class SaleGoodsItemReqDto extends RequestDto {

	/**
	 * The line is tied to its order both by orderId and by orderNo. The class does not keep the
	 * two consistent, so callers must set both to refer to the same order.
	 */
	@ApiModelProperty(name = "id", value = "主键")
    private Long id;

	@ApiModelProperty(name = "orderId", value = "归属订单ID")
    private Long orderId;

	@ApiModelProperty(name = "orderNo", value = "归属订单号")
    private String orderNo;

	@ApiModelProperty(name = "orderItemId", value = "归属订单行明细ID")
    private Long orderItemId;

	@ApiModelProperty(name = "platformOrderItemNo", value = "平台订单商品行唯一码")
    private String platformOrderItemNo;

	@ApiModelProperty(name = "skuCode", value = "商品sku")
    private String skuCode;

	@ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

	@ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

	/**
	 * type is a free string; any value or null is stored as given.
	 */
	@ApiModelProperty(name = "type", value = "商品类型")
    private String type;

	/**
	 * price, itemNum, promotionPrice, discountAmount and payAmount are independent. Setting one
	 * never recomputes another, so payAmount is not derived from price times itemNum minus
	 * discountAmount here; whoever fills the object supplies every figure.
	 */
	@ApiModelProperty(name = "price", value = "单价")
    private BigDecimal price;

	@ApiModelProperty(name = "itemNum", value = "商品数量")
    private BigDecimal itemNum;

	@ApiModelProperty(name = "promotionPrice", value = "促销单价")
	private BigDecimal promotionPrice;

	@ApiModelProperty(name = "discountAmount", value = "优惠金额")
    private BigDecimal discountAmount;

	@ApiModelProperty(name = "payAmount", value = "支付金额")
    private BigDecimal payAmount;

	/**
	 * The codes listed in the annotation only document the field. The setter accepts any string,
	 * so a value outside that list is stored without complaint.
	 */
	@ApiModelProperty(name = "deliveryStatus", value = "商品发货状态 CANCEL-已取消 WAIT_DELIVERY-待发货 PORTION_DELIVERY-部分发货 TOTAL_DELIVERY-全部发货 HANG_UP-已挂起")
    private String deliveryStatus;

	/**
	 * afterSaleStatus, status and refundStatus are separate free-form strings. Changing one leaves
	 * the others untouched, and this class defines no ordering or allowed combinations among them.
	 */
	@ApiModelProperty(name = "afterSaleStatus", value = "商品售后状态")
    private String afterSaleStatus;
	
	@ApiModelProperty(name = "status", value = "商品行状态")
    private String status;

	@ApiModelProperty(name = "refundStatus", value = "商品行退款状态")
	private String refundStatus;

	/**
	 * Independent of orderId; nothing here requires the two to differ or to match.
	 */
	@ApiModelProperty(name = "originOrderId", value = "原始订单id")
	private Long originOrderId;
	

	public void setId(Long id){
		this.id = id;
	}

	public Long getId(){
		return id;
	}

	public void setOrderId(Long orderId){
		this.orderId = orderId;
	}

	public Long getOrderId(){
		return orderId;
	}

	public void setOrderNo(String orderNo){
		this.orderNo = orderNo;
	}

	public String getOrderNo(){
		return orderNo;
	}

	public void setOrderItemId(Long orderItemId){
		this.orderItemId = orderItemId;
	}

	public Long getOrderItemId(){
		return orderItemId;
	}

	public void setPlatformOrderItemNo(String platformOrderItemNo){
		this.platformOrderItemNo = platformOrderItemNo;
	}

	public String getPlatformOrderItemNo(){
		return platformOrderItemNo;
	}

	public void setSkuCode(String skuCode){
		this.skuCode = skuCode;
	}

	public String getSkuCode(){
		return skuCode;
	}

	public void setItemName(String itemName){
		this.itemName = itemName;
	}

	public String getItemName(){
		return itemName;
	}

	public void setBatchNo(String batchNo){
		this.batchNo = batchNo;
	}

	public String getBatchNo(){
		return batchNo;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setPrice(BigDecimal price){
		this.price = price;
	}

	public BigDecimal getPrice(){
		return price;
	}

	public void setItemNum(BigDecimal itemNum){
		this.itemNum = itemNum;
	}

	public BigDecimal getItemNum(){
		return itemNum;
	}

	public void setPromotionPrice(BigDecimal promotionPrice){
		this.promotionPrice = promotionPrice;
	}

	public BigDecimal getPromotionPrice(){
		return promotionPrice;
	}

	public void setDiscountAmount(BigDecimal discountAmount){
		this.discountAmount = discountAmount;
	}

	public BigDecimal getDiscountAmount(){
		return discountAmount;
	}

	public void setPayAmount(BigDecimal payAmount){
		this.payAmount = payAmount;
	}

	public BigDecimal getPayAmount(){
		return payAmount;
	}

	public void setDeliveryStatus(String deliveryStatus){
		this.deliveryStatus = deliveryStatus;
	}

	public String getDeliveryStatus(){
		return deliveryStatus;
	}

	public void setAfterSaleStatus(String afterSaleStatus){
		this.afterSaleStatus = afterSaleStatus;
	}

	public String getAfterSaleStatus(){
		return afterSaleStatus;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setRefundStatus(String refundStatus){
		this.refundStatus = refundStatus;
	}

	public String getRefundStatus(){
		return refundStatus;
	}

	/**
	 * Behaves like the other setters despite its one-line layout: it stores the given value, null
	 * included.
	 */
	public void setOriginOrderId(Long originOrderId) {this.originOrderId = originOrderId;}

	public Long getOriginOrderId() {return originOrderId;}
}
