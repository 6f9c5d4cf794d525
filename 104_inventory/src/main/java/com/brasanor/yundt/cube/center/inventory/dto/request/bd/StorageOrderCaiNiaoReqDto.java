/*
 * Carries a storage order whose channelCode defaults to ChannelEnum.CAINIAO at construction. It
 * has the same required fields and the same item line type as StorageOrderAddReqDto, so the two
 * can share their detail lists. It has no storage number, warehouse id or name, order number, SAP
 * fields or logical warehouse id. It implements only Serializable rather than extending
 * RequestDto. Getters and setters are plain field access, and the validation annotations apply
 * only when a validator checks the object.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.bd;

import com.brasanor.yundt.cube.center.inventory.enums.bd.ChannelEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * The API docs list this model under the name given in value, which is not the class name.
 */
@ApiModel(value = "StorageOrderCNReqDto", description = "出入库单据新增对象")
public class StorageOrderCaiNiaoReqDto implements Serializable {

	/**
	 * Documented as 0 inbound and 1 outbound. Only null is rejected, so out-of-range values pass.
	 */
	@NotNull(message = "单据分类不能为空")
	@ApiModelProperty(name = "category", value = "单据分类：0入库、1出库 ")
	private Integer category;

	/**
	 * null, "" and "  " all fail here. With no warehouse id field in this class, this code is the
	 * only reference to the warehouse.
	 */
	@NotBlank(message = "仓库编码不能为空")
	@ApiModelProperty(name = "warehouseCode", value = "仓库编码")
	private String warehouseCode;

	@NotNull(message = "单据类型不能为空")
	@ApiModelProperty(name = "type", value = "单据类型")
	private Integer type;



	/**
	 * Uses the same documented source codes as StorageOrderAddReqDto, 0 to 3, and likewise rejects
	 * only null.
	 */
	@NotNull(message = "数据来源不能为空")
	@ApiModelProperty(name = "orderSrc", value = "数据来源：0中台、1SAP、2WMS、3第三方仓储平台")
	private Integer orderSrc;

	/**
	 * Must hold at least one non-whitespace character, so "  " fails while an absent wmsOrderNo is
	 * accepted.
	 */
	@NotBlank(message = "来源单号不能为空")
	@ApiModelProperty(name = "orderSrcNo", value = "来源单号")
	private String orderSrcNo;


	@ApiModelProperty(name = "wmsOrderNo", value = "WMS单号")
	private String wmsOrderNo;

	/**
	 * BigDecimal amounts here carry no scale, sign or range constraint.
	 */
	@ApiModelProperty(name = "weight", value = "重量")
	private BigDecimal weight;

	@ApiModelProperty(name = "volume", value = "体积")
	private BigDecimal volume;

	@ApiModelProperty(name = "executionTime", value = "执行时间")
	private Date executionTime;

	@ApiModelProperty(name = "tallyTime", value = "记账时间")
	private Date tallyTime;

	@ApiModelProperty(name = "shipper", value = "发货人")
	private String shipper;

	@ApiModelProperty(name = "shippingCompany", value = "物流公司")
	private String shippingCompany;

	@ApiModelProperty(name = "shippingNo", value = "物流单号")
	private String shippingNo;

	@ApiModelProperty(name = "shippingAmount", value = "物流费用")
	private BigDecimal shippingAmount;

	@ApiModelProperty(name = "phone", value = "联系方式")
	private String phone;

	@ApiModelProperty(name = "shipAddress", value = "发货地址")
	private String shipAddress;

	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;

	@ApiModelProperty(name = "address", value = "详细地址")
	private String address;

	/**
	 * No description or constraint; it may be null even when shippingCompany is set.
	 */
	private String shippingCompanyCode;

	@NotEmpty(message = "商品信息不能为空")
	@ApiModelProperty(name = "detailList", value = "货品明细")
	private List<StorageOrderExtDetailReqDto> detailList;


	@ApiModelProperty(name = "logisticsCost", value = "物流成本")
	private BigDecimal logisticsCost;



	/**
	 * Set at construction to ChannelEnum.CAINIAO's channel name, so it holds that value until
	 * setChannelCode replaces it. Passing null there clears it, and nothing restores the default.
	 */
	@ApiModelProperty(name = "channelCode", value = "渠道编码")
	private String channelCode = ChannelEnum.CAINIAO.getChannelName();


	@ApiModelProperty(name = "createPerson", value = "创建人")
	private String createPerson;

	/**
	 * Documented as 1 meaning packing material; other values, including null, pass.
	 */
	@ApiModelProperty(name = "packingFlag", value = "包材标识：1表示是包材")
	private Integer packingFlag;

	@ApiModelProperty(name = "wmsId", value = "wmsId")
	private Long wmsId;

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

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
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


	public String getWmsOrderNo() {
		return wmsOrderNo;
	}

	public void setWmsOrderNo(String wmsOrderNo) {
		this.wmsOrderNo = wmsOrderNo;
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

	public Date getExecutionTime() {
		return executionTime;
	}

	public void setExecutionTime(Date executionTime) {
		this.executionTime = executionTime;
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

	public BigDecimal getShippingAmount() {
		return shippingAmount;
	}

	public void setShippingAmount(BigDecimal shippingAmount) {
		this.shippingAmount = shippingAmount;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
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

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getShippingCompanyCode() {
		return shippingCompanyCode;
	}

	public void setShippingCompanyCode(String shippingCompanyCode) {
		this.shippingCompanyCode = shippingCompanyCode;
	}

	/**
	 * Returns the stored list itself, so changes made through the result show up in this request.
	 */
	public List<StorageOrderExtDetailReqDto> getDetailList() {
		return detailList;
	}

	public void setDetailList(List<StorageOrderExtDetailReqDto> detailList) {
		this.detailList = detailList;
	}

	public BigDecimal getLogisticsCost() {
		return logisticsCost;
	}

	public void setLogisticsCost(BigDecimal logisticsCost) {
		this.logisticsCost = logisticsCost;
	}

	public String getChannelCode() {
		return channelCode;
	}

	/**
	 * Replaces the construction-time default without checking the value against ChannelEnum.
	 */
	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getCreatePerson() {
		return createPerson;
	}

	public void setCreatePerson(String createPerson) {
		this.createPerson = createPerson;
	}

	public Integer getPackingFlag() {
		return packingFlag;
	}

	public void setPackingFlag(Integer packingFlag) {
		this.packingFlag = packingFlag;
	}

	public Long getWmsId() {
		return wmsId;
	}

	public void setWmsId(Long wmsId) {
		this.wmsId = wmsId;
	}
}
