/*
 * Carries the detail of one return order's warehouse receipt back to API callers: return and
 * source order identifiers, receipt status and time, the inbound warehouse, returned items, return
 * shipping data and several status code/name pairs. Whoever builds the response fills each
 * property through its setter, and Jackson reads it back through the matching getter, so JSON keys
 * follow getter names. No method computes or cross-checks fields: totalReceiveNum is not summed
 * from itemList, and setting a status code leaves its display name untouched.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import com.brasanor.yundt.module.trade.api.dto.CustomAddressDto;
import com.brasanor.yundt.module.trade.api.dto.WaitOutboundItemDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderAddressReqDto;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "ReceiveDetailRespDto", description = "退订单-入库收货记录详情")
public class ReceiveDetailRespDto {

	@ApiModelProperty(name = "orderId", value = "订单id", required = true)
	@NotNull(message = "订单id不能为空")
	private Long orderId;

	/**
	 * As with orderId, a null refund id is rejected only if this bean is validated, not when it is
	 * built or serialized.
	 */
	@ApiModelProperty(name = "refundId", value = "退订单id", required = true)
	@NotNull(message = "退订单id不能为空")
	private Long refundId;

	/**
	 * Holds display text for the inbound state rather than a code, and this class has no code
	 * field beside it.
	 */
	@ApiModelProperty(name = "receiveStatusName", value = "入库状态（待入库，已入库）")
	private String receiveStatusName;

	@ApiModelProperty(name = "returnNo", value = "退订单号")
	private String returnNo;

	@ApiModelProperty(name = "orderNo", value = "订货单号")
	private String orderNo;

	@ApiModelProperty(name = "customerName", value = "客户名称(名称+编号)")
	private String customerName;

	@ApiModelProperty(name = "address", value = "收货地址")
	private OrderAddressReqDto address;

	/**
	 * The setter stores and the getter returns the same list reference, so a caller that later
	 * changes the list it passed in changes what is serialized.
	 */
	@ApiModelProperty(name = "itemList", value = "退货商品信息")
	private List<ItemReceiveRespDto> itemList;

	@ApiModelProperty(name = "warehouseName", value = "入库仓库")
	private String warehouseName;

	@ApiModelProperty(name = "warehouseId", value = "入库仓库ID")
	private Long warehouseId;

	private List<WaitOutboundItemDto> waitDeliveryItemList;

	private String customerCode;

	private String placeType;

	private String warehouseCode;

	@ApiModelProperty(name = "bizTypeName", value = "业务类型：仅退款(REFUND_ONLY)、退货退款(RETURN_BASE)")
	private String bizTypeName;

	/**
	 * The code and the display name of the source order's trade status are separate fields.
	 * Nothing derives orderTradeStatusName from this code, so callers must set both.
	 */
	@ApiModelProperty(name = "orderTradeStatus", value = "订货单业务状态编码(待支付、待业务审核、待财务审核、待出库、部分出库、已出库、待发货、部分发货、已发货、已签收、已完成、已取消)")
	private String orderTradeStatus;

	@ApiModelProperty(name = "orderTradeStatusName", value = "订货单业务状态名称(待支付、待业务审核、待财务审核、待出库、部分出库、已出库、待发货、部分发货、已发货、已签收、已完成、已取消)")
	private String orderTradeStatusName;

	/**
	 * Kept as a String code: "0" for none, "1" for partial and "2" for full refund, per the
	 * annotation. The readable form is held apart in orderRefundStatusName.
	 */
	@ApiModelProperty(name = "OrderRefundStatus", value = "退订单退款状态(未退款(0),部分退款(1),已退款(2))")
	private String orderRefundStatus;

	@ApiModelProperty(name = "orderRefundStatusName", value = "退订单退款状态名称(未退款(0),部分退款(1),已退款(2))")
	private String orderRefundStatusName;

	/**
	 * Integer rather than int, so an unset total stays null in the response instead of becoming 0.
	 */
	@ApiModelProperty(name = "totalReceiveNum", value = "总收货数量")
	private Integer totalReceiveNum;

	@ApiModelProperty(name = "receiveTime", value = "收货时间")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
	private Date receiveTime;

	/**
	 * Holds the company code; its display name lives in returnExpressCompanyName and is not looked
	 * up from it here.
	 */
	@ApiModelProperty(name = "returnExpressCompany", value = "物流公司code")
	private String returnExpressCompany;

	@ApiModelProperty(name = "returnExpressSerial", value = "退货物流单")
	private String returnExpressSerial;

	@ApiModelProperty(name = "returnExpressDetail", value = "退货物流详情")
	private String returnExpressDetail;

	@ApiModelProperty(name = "returnExpressCompanyName", value = "物流公司名称")
	private String returnExpressCompanyName;

	/**
	 * Nested buyer shipment data kept beside the flat returnExpress fields above. The two are set
	 * independently, so one may be filled while the other is null.
	 */
	@ApiModelProperty(name = "returnLogisticsRespDto", value = "买家退货物流信息")
	private ReturnLogisticsRespDto returnLogisticsRespDto;

	/**
	 * This is a String, so the modes arrive as "1" (linked to the original order) or "2" (built
	 * from SKU items) per the annotation, not as numbers.
	 */
	@ApiModelProperty(name = "createMode", value = "售后单创建方式：1:关联原订单,2:从sku商品")
	private String createMode;

	@ApiModelProperty(name = "buyerAddrInfo", value = "买家地址:上门取货地址信息")
	private CustomAddressDto buyerAddrInfo;

	@ApiModelProperty(name = "receiptResultNo", value = "收货结果单")
	private String receiptResultNo;

	public String getCreateMode() {
		return createMode;
	}

	public void setCreateMode(String createMode) {
		this.createMode = createMode;
	}

	public CustomAddressDto getBuyerAddrInfo() {
		return buyerAddrInfo;
	}

	public void setBuyerAddrInfo(CustomAddressDto buyerAddrInfo) {
		this.buyerAddrInfo = buyerAddrInfo;
	}

	public ReturnLogisticsRespDto getReturnLogisticsRespDto() {
		return returnLogisticsRespDto;
	}

	public void setReturnLogisticsRespDto(ReturnLogisticsRespDto returnLogisticsRespDto) {
		this.returnLogisticsRespDto = returnLogisticsRespDto;
	}

	public String getReceiptResultNo() {
		return receiptResultNo;
	}

	public void setReceiptResultNo(String receiptResultNo) {
		this.receiptResultNo = receiptResultNo;
	}

	public String getReturnExpressSerial() {
		return returnExpressSerial;
	}

	public void setReturnExpressSerial(String returnExpressSerial) {
		this.returnExpressSerial = returnExpressSerial;
	}

	public String getReturnExpressDetail() {
		return returnExpressDetail;
	}

	public void setReturnExpressDetail(String returnExpressDetail) {
		this.returnExpressDetail = returnExpressDetail;
	}

	public Integer getTotalReceiveNum() {
		return totalReceiveNum;
	}

	public void setTotalReceiveNum(Integer totalReceiveNum) {
		this.totalReceiveNum = totalReceiveNum;
	}

	public Date getReceiveTime() {
		return receiveTime;
	}

	public void setReceiveTime(Date receiveTime) {
		this.receiveTime = receiveTime;
	}

	public String getReturnExpressCompany() {
		return returnExpressCompany;
	}

	public void setReturnExpressCompany(String returnExpressCompany) {
		this.returnExpressCompany = returnExpressCompany;
	}

	public String getReturnExpressCompanyName() {
		return returnExpressCompanyName;
	}

	public void setReturnExpressCompanyName(String returnExpressCompanyName) {
		this.returnExpressCompanyName = returnExpressCompanyName;
	}

	public String getOrderTradeStatus() {
		return orderTradeStatus;
	}

	public void setOrderTradeStatus(String orderTradeStatus) {
		this.orderTradeStatus = orderTradeStatus;
	}

	public String getBizTypeName() {
		return bizTypeName;
	}

	public void setBizTypeName(String bizTypeName) {
		this.bizTypeName = bizTypeName;
	}

	public String getOrderRefundStatus() {
		return orderRefundStatus;
	}

	public void setOrderRefundStatus(String orderRefundStatus) {
		this.orderRefundStatus = orderRefundStatus;
	}

	public String getOrderRefundStatusName() {
		return orderRefundStatusName;
	}

	public Long getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public Long getRefundId() {
		return refundId;
	}

	public void setRefundId(Long refundId) {
		this.refundId = refundId;
	}

	public void setOrderRefundStatusName(String orderRefundStatusName) {
		this.orderRefundStatusName = orderRefundStatusName;
	}

	public List<WaitOutboundItemDto> getWaitDeliveryItemList() {
		return waitDeliveryItemList;
	}

	public void setWaitDeliveryItemList(List<WaitOutboundItemDto> waitDeliveryItemList) {
		this.waitDeliveryItemList = waitDeliveryItemList;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public String getPlaceType() {
		return placeType;
	}

	public void setPlaceType(String placeType) {
		this.placeType = placeType;
	}

	public String getOrderTradeStatusName() {
		return orderTradeStatusName;
	}

	public void setOrderTradeStatusName(String orderTradeStatusName) {
		this.orderTradeStatusName = orderTradeStatusName;
	}

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	static class receiveItemRecode {
	}

	public String getReceiveStatusName() {
		return receiveStatusName;
	}


	public void setReceiveStatusName(String receiveStatusName) {
		this.receiveStatusName = receiveStatusName;
	}

	public String getReturnNo() {
		return returnNo;
	}

	public void setReturnNo(String returnNo) {
		this.returnNo = returnNo;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public OrderAddressReqDto getAddress() {
		return address;
	}

	public void setAddress(OrderAddressReqDto address) {
		this.address = address;
	}

	public List<ItemReceiveRespDto> getItemList() {
		return itemList;
	}

	public void setItemList(List<ItemReceiveRespDto> itemList) {
		this.itemList = itemList;
	}
}
