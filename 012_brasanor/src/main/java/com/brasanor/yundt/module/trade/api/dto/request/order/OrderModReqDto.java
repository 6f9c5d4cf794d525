/*
 * Holds the data for modifying a trade order: its trade number, a payable amount and business
 * type, item and attachment lists, a delivery address and date, and a default shipping warehouse.
 * These fields are added to whatever BaseReqDto declares. Like the other request beans, it has no
 * logic beyond plain accessors that store and return the given references.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.request.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * No field carries a validation constraint. A request missing tradeNo or itemList therefore binds
 * successfully, with those fields left null.
 */
@ApiModel(value = "OrderModReqDto", description = "交易订单修改实体")
public class OrderModReqDto extends BaseReqDto {

	@ApiModelProperty(name = "tradeNo", value = "直接对应的交易流水号, 对应的trade_type 为 ORDER")
	private String tradeNo;

	/**
	 * BigDecimal keeps the amount exact in decimal, so 0.10 plus 0.20 gives 0.30 rather than a
	 * binary-rounded double. No scale or rounding is set here.
	 */
	@ApiModelProperty(name = "payAmount", value = "应付金额")
	private BigDecimal payAmount;

	@ApiModelProperty(name = "bizType", value = "订单业务类型：默认normal，应用自定义。")
	private String bizType;

	@ApiModelProperty(name = "itemList", value = "商品列表")
	private List<OrderItemInfoDto> itemList;

    @ApiModelProperty(name = "attachmentList", value = "附件列表")
    private List<AttachementReqDto> attachmentList;

	@ApiModelProperty(name = "address", value = "收货地址")
	private OrderAddressReqDto address;

	/**
	 * This is a date-only pattern, unlike the date-time pattern on the list query, so a value that
	 * includes a time part does not match it.
	 */
	@ApiModelProperty(name = "deliveryDate", value = "交货日期")
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date deliveryDate;

	/**
	 * warehouseId, warehouseName and warehouseCode are set independently and nothing ties them
	 * together. A consumer that needs them consistent must check them itself.
	 */
	@ApiModelProperty(name = "warehouseId", value = "默认发货仓ID")
	private Long warehouseId;

	@ApiModelProperty(name = "warehouseName", value = "默认发货仓名称")
	private String warehouseName;

	@ApiModelProperty(name = "warehouseCode", value = "默认发货仓编码")
	private String warehouseCode;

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

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getTradeNo() {
		return tradeNo;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	public BigDecimal getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(BigDecimal payAmount) {
		this.payAmount = payAmount;
	}

	public String getBizType() {
		return bizType;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	/**
	 * The stored list itself is returned, so changes the caller makes to it show up in this
	 * request.
	 */
	public List<OrderItemInfoDto> getItemList() {
		return itemList;
	}

	public void setItemList(List<OrderItemInfoDto> itemList) {
		this.itemList = itemList;
	}

    public List<AttachementReqDto> getAttachmentList() {
        return attachmentList;
    }

    /**
     * The attachment list is kept by reference, so an empty list and null remain two different
     * inputs.
     */
    public void setAttachmentList(List<AttachementReqDto> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public OrderAddressReqDto getAddress() {
		return address;
	}

	public void setAddress(OrderAddressReqDto address) {
		this.address = address;
	}

	public Date getDeliveryDate() {
		return deliveryDate;
	}

	public void setDeliveryDate(Date deliveryDate) {
		this.deliveryDate = deliveryDate;
	}
}
