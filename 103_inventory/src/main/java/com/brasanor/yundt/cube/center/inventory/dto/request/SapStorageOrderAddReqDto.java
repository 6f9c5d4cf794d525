/*
 * Carries a request to add a stock movement order, inbound or outbound by category, with its
 * warehouse, type, source system, external order numbers, shipping data and the list of item
 * lines. Bean validation marks category, warehouseCode, type, orderSrc, orderSrcNo and detailList
 * as required; every other field is optional and passes through as given. No method here does more
 * than store or return a field.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@ApiModel(value = "StorageOrderAddReqDto", description = "出入库单据新增对象")
public class SapStorageOrderAddReqDto extends RequestDto {

	@NotNull(message = "单据分类不能为空")
	@ApiModelProperty(name = "category", value = "单据分类：0入库、1出库 ")
	private Integer category;
	
	@NotBlank(message = "仓库编码不能为空")
	@ApiModelProperty(name = "warehouseCode", value = "仓库编码")
	private String warehouseCode;
	
	/**
	 * A second warehouse code; unlike warehouseCode it carries no constraint, so null or blank is
	 * accepted.
	 */
	@ApiModelProperty(name = "warehouseCode2", value = "仓库编码2")
	private String warehouseCode2;
	
	@NotNull(message = "单据类型不能为空")
	@ApiModelProperty(name = "type", value = "单据类型")
	private Integer type;
	
	@ApiModelProperty(name = "orderNo", value = "订单编号")
	private String orderNo;
	
	/**
	 * Any integer passes; the documented sources are 0 middle platform, 1 SAP, 2 WMS and 3 a
	 * third-party storage platform, but the range is not checked.
	 */
	@NotNull(message = "数据来源不能为空")
	@ApiModelProperty(name = "orderSrc", value = "数据来源：0中台、1SAP、2WMS、3第三方仓储平台")
	private Integer orderSrc;
	
	/**
	 * Only non-blank is checked here, not uniqueness, so the same source number can arrive in more
	 * than one request.
	 */
	@NotBlank(message = "来源单号不能为空")
	@ApiModelProperty(name = "orderSrcNo", value = "来源单号")
	private String orderSrcNo;
	
	/**
	 * SAP and WMS numbers are optional free text with no cross-check against orderSrc.
	 */
	@ApiModelProperty(name = "sapOrderNo", value = "SAP单号")
	private String sapOrderNo;
	
	@ApiModelProperty(name = "sapType", value = "SAP移库类型")
	private String sapType;
	
	@ApiModelProperty(name = "wmsOrderNo", value = "WMS单号")
	private String wmsOrderNo;
	
	/**
	 * Optional; no default time is set here, so it stays null when omitted.
	 */
	@ApiModelProperty(name = "tallyTime", value = "记账时间")
	private Date tallyTime;
	
	@ApiModelProperty(name = "shipper", value = "发货人")
	private String shipper;

	@ApiModelProperty(name = "shippingCompany", value = "物流公司")
	private String shippingCompany;

	@ApiModelProperty(name = "shippingNo", value = "物流单号")
	private String shippingNo;
	
	@ApiModelProperty(name = "shipAddress", value = "发货地址")
	private String shipAddress;
	
	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;
	
	@NotEmpty(message = "商品信息不能为空")
	@ApiModelProperty(name = "detailList", value = "货品明细")
	private List<StorageOrderExtDetailReqDto> detailList;

	public Integer getCategory() {
		return category;
	}

	public void setCategory(Integer category) {
		this.category = category;
	}

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getWarehouseCode2() {
		return warehouseCode2;
	}

	public void setWarehouseCode2(String warehouseCode2) {
		this.warehouseCode2 = warehouseCode2;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public Integer getOrderSrc() {
		return orderSrc;
	}

	public void setOrderSrc(Integer orderSrc) {
		this.orderSrc = orderSrc;
	}

	public String getOrderSrcNo() {
		return orderSrcNo;
	}

	public void setOrderSrcNo(String orderSrcNo) {
		this.orderSrcNo = orderSrcNo;
	}

	public String getSapOrderNo() {
		return sapOrderNo;
	}

	public void setSapOrderNo(String sapOrderNo) {
		this.sapOrderNo = sapOrderNo;
	}

	public String getSapType() {
		return sapType;
	}

	public void setSapType(String sapType) {
		this.sapType = sapType;
	}

	public String getWmsOrderNo() {
		return wmsOrderNo;
	}

	public void setWmsOrderNo(String wmsOrderNo) {
		this.wmsOrderNo = wmsOrderNo;
	}

	public Date getTallyTime() {
		return tallyTime;
	}

	public void setTallyTime(Date tallyTime) {
		this.tallyTime = tallyTime;
	}

	public String getShipper() {
		return shipper;
	}

	public void setShipper(String shipper) {
		this.shipper = shipper;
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

	public String getShipAddress() {
		return shipAddress;
	}

	public void setShipAddress(String shipAddress) {
		this.shipAddress = shipAddress;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Returns the stored list itself rather than a copy, so changes made through it alter this
	 * request.
	 */
	public List<StorageOrderExtDetailReqDto> getDetailList() {
		return detailList;
	}

	public void setDetailList(List<StorageOrderExtDetailReqDto> detailList) {
		this.detailList = detailList;
	}
	
}
