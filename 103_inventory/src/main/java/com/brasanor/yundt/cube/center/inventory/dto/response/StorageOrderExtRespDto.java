/*
 * Holds an inbound or outbound stock document for a response: warehouse, document type, source
 * system, SAP and WMS numbers, weight and volume, shipping data, contact details, addresses, and a
 * list of StorageOrderExtDetailRespDto detail lines. It only stores values. Each private field has
 * a plain getter and setter, nothing is validated or computed, and every field starts as null.
 * Fields such as category, orderSrc and sendSap hold the integer codes listed in their
 * annotations. typeName and orderSrcName hold display text, and this class does not keep that text
 * in step with the codes.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "StorageOrderExtRespDto", description = "出入库单据Eo对象")
public class StorageOrderExtRespDto extends BaseRespDto {

	/**
	 * Document number of this storage order.
	 */
	@ApiModelProperty(name = "storageNo", value = "单号")
	private String storageNo;

	/**
	 * 0 marks inbound and 1 outbound. The field is a nullable Integer, so null means the category
	 * was never set, and any other value is accepted without a check.
	 */
	@ApiModelProperty(name = "category", value = "单据分类：0入库、1出库 ")
	private java.lang.Integer category;

	/**
	 * Numeric warehouse id, kept alongside the warehouse code and name; nothing enforces a link
	 * among the three.
	 */
	@ApiModelProperty(name = "warehouseId", value = "仓库ID")
	private java.lang.Long warehouseId;

	@ApiModelProperty(name = "warehouseCode", value = "仓库编码")
	private String warehouseCode;

	@ApiModelProperty(name = "warehouseName", value = "仓库名称")
	private String warehouseName;

	/**
	 * Document type code. typeName carries its display name and is set separately.
	 */
	@ApiModelProperty(name = "type", value = "单据类型")
	private java.lang.Integer type;

	@ApiModelProperty(name = "typeName", value = "单据类型名称")
	private String typeName;

	@ApiModelProperty(name = "orderNo", value = "订单编号")
	private String orderNo;

	/**
	 * Source system code: 0 middle platform, 1 SAP, 2 WMS, 3 third-party warehousing platform.
	 * orderSrcName holds the matching text, for example the SAP name for code 1, but each setter
	 * touches only its own field.
	 */
	@ApiModelProperty(name = "orderSrc", value = "数据来源：0中台、1SAP、2WMS、3第三方仓储平台")
	private Integer orderSrc;

	@ApiModelProperty(name = "orderSrc", value = "数据来源名称：0中台、1SAP、2WMS、3第三方仓储平台")
	private String orderSrcName;

	@ApiModelProperty(name = "orderSrcNo", value = "来源单号")
	private String orderSrcNo;

	/**
	 * SAP and WMS document numbers and the SAP transfer type are plain strings and stay null until
	 * set.
	 */
	@ApiModelProperty(name = "sapOrderNo", value = "SAP单号")
	private String sapOrderNo;

	@ApiModelProperty(name = "sapType", value = "SAP移库类型")
	private String sapType;

	@ApiModelProperty(name = "wmsOrderNo", value = "WMS单号")
	private String wmsOrderNo;

	/**
	 * Weight and volume are BigDecimal values; this class fixes no unit for either.
	 */
	@ApiModelProperty(name = "weight", value = "重量")
	private BigDecimal weight;

	@ApiModelProperty(name = "volume", value = "体积")
	private BigDecimal volume;

	/**
	 * Execution and bookkeeping times are mutable Date objects, shared by reference with whoever
	 * sets or reads them.
	 */
	@ApiModelProperty(name = "executionTime", value = "执行时间")
	private java.util.Date executionTime;

	@ApiModelProperty(name = "tallyTime", value = "记账时间")
	private java.util.Date tallyTime;

	@ApiModelProperty(name = "shipper", value = "发货人")
	private String shipper;

	@ApiModelProperty(name = "shippingCompany", value = "物流公司")
	private String shippingCompany;

	@ApiModelProperty(name = "shippingNo", value = "物流单号")
	private String shippingNo;

	/**
	 * Shipping cost as BigDecimal. Use compareTo for equality checks, because equals treats 5.0
	 * and 5.00 as different.
	 */
	@ApiModelProperty(name = "shippingAmount", value = "物流费用")
	private BigDecimal shippingAmount;

	/**
	 * Contact phone number, stored as free text.
	 */
	@ApiModelProperty(name = "phone", value = "联系方式")
	private String phone;

	@ApiModelProperty(name = "shipAddress", value = "发货地址")
	private String shipAddress;

	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;

	@ApiModelProperty(name = "address", value = "详细地址")
	private String address;

	/**
	 * 0 means not yet sent to SAP and 1 means sent. The field has no initializer, so a new
	 * instance holds null until setSendSap is called.
	 */
	@ApiModelProperty(name = "sendSap", value = "是否发送给SAP：0未发送（默认），1已发送")
	private java.lang.Integer sendSap;

	@ApiModelProperty(name = "channelCode", value = "渠道编码")
	private java.lang.String channelCode;

	/**
	 * Detail lines, stored and returned by reference rather than copied; the field starts as null,
	 * not an empty list.
	 */
	@ApiModelProperty(name = "storageOrderExtDetailRespDtos", value = "单据明细")
	private List<StorageOrderExtDetailRespDto> storageOrderExtDetailRespDtos ;

	public List<StorageOrderExtDetailRespDto> getStorageOrderExtDetailRespDtos() {
		return storageOrderExtDetailRespDtos;
	}

	public void setStorageOrderExtDetailRespDtos(List<StorageOrderExtDetailRespDto> storageOrderExtDetailRespDtos) {
		this.storageOrderExtDetailRespDtos = storageOrderExtDetailRespDtos;
	}

	public java.lang.String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(java.lang.String channelCode) {
		this.channelCode = channelCode;
	}

	public void setStorageNo(String storageNo) {
		this.storageNo = storageNo;
	}
	
	public String getStorageNo() {
		return this.storageNo;
	}
	public void setCategory(java.lang.Integer category) {
		this.category = category;
	}
	
	public java.lang.Integer getCategory() {
		return this.category;
	}
	public void setWarehouseId(java.lang.Long warehouseId) {
		this.warehouseId = warehouseId;
	}
	
	public java.lang.Long getWarehouseId() {
		return this.warehouseId;
	}
	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}
	
	public String getWarehouseCode() {
		return this.warehouseCode;
	}
	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}
	
	public String getWarehouseName() {
		return this.warehouseName;
	}
	public void setType(java.lang.Integer type) {
		this.type = type;
	}
	
	public java.lang.Integer getType() {
		return this.type;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	
	public String getOrderNo() {
		return this.orderNo;
	}
	public void setOrderSrc(Integer orderSrc) {
		this.orderSrc = orderSrc;
	}
	
	public Integer getOrderSrc() {
		return this.orderSrc;
	}

	public String getOrderSrcName() {
		return orderSrcName;
	}

	public void setOrderSrcName(String orderSrcName) {
		this.orderSrcName = orderSrcName;
	}

	public void setOrderSrcNo(String orderSrcNo) {
		this.orderSrcNo = orderSrcNo;
	}
	
	public String getOrderSrcNo() {
		return this.orderSrcNo;
	}
	public void setSapOrderNo(String sapOrderNo) {
		this.sapOrderNo = sapOrderNo;
	}
	
	public String getSapOrderNo() {
		return this.sapOrderNo;
	}
	public void setSapType(String sapType) {
		this.sapType = sapType;
	}
	
	public String getSapType() {
		return this.sapType;
	}
	public void setWmsOrderNo(String wmsOrderNo) {
		this.wmsOrderNo = wmsOrderNo;
	}
	
	public String getWmsOrderNo() {
		return this.wmsOrderNo;
	}
	public BigDecimal getWeight() {
		return weight;
	}

	public void setWeight(BigDecimal weight) {
		this.weight = weight;
	}

	public BigDecimal getVolume() {
		return volume;
	}

	public void setVolume(BigDecimal volume) {
		this.volume = volume;
	}

	public void setExecutionTime(java.util.Date executionTime) {
		this.executionTime = executionTime;
	}
	
	public java.util.Date getExecutionTime() {
		return this.executionTime;
	}
	public java.util.Date getTallyTime() {
		return tallyTime;
	}

	public void setTallyTime(java.util.Date tallyTime) {
		this.tallyTime = tallyTime;
	}

	public void setShipper(String shipper) {
		this.shipper = shipper;
	}
	
	public String getShipper() {
		return this.shipper;
	}
	public String getShippingCompany() {
		return shippingCompany;
	}

	public void setShippingCompany(String shippingCompany) {
		this.shippingCompany = shippingCompany;
	}

	public String getShippingNo() {
		return shippingNo;
	}

	public void setShippingNo(String shippingNo) {
		this.shippingNo = shippingNo;
	}

	public BigDecimal getShippingAmount() {
		return shippingAmount;
	}

	public void setShippingAmount(BigDecimal shippingAmount) {
		this.shippingAmount = shippingAmount;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
	
	public String getPhone() {
		return this.phone;
	}
	public void setShipAddress(String shipAddress) {
		this.shipAddress = shipAddress;
	}
	
	public String getShipAddress() {
		return this.shipAddress;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	public String getRemark() {
		return this.remark;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	
	public String getAddress() {
		return this.address;
	}

	/**
	 * Returns null rather than 0 when sendSap was never set, so unboxing the result into an int
	 * throws NullPointerException.
	 */
	public Integer getSendSap() {
		return sendSap;
	}

	public void setSendSap(Integer sendSap) {
		this.sendSap = sendSap;
	}
}
