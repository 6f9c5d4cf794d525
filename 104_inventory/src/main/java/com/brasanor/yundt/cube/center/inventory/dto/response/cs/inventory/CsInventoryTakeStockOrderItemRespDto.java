/*
 * Carries one line of a stock-take order in a response. It holds the goods' identity, batch and
 * dates, the book count and the counted quantity, their difference, a gain-or-loss type and the
 * owning organization. Every field is a nullable wrapper or reference that changes only through
 * its own setter. No method derives one field from another, so whatever fills the object must keep
 * the quantities consistent with each other.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 库存盘点单商品信息Eo对象
 * 
 */
@ApiModel(value = "CsInventoryTakeStockOrderItemRespDto", description = "库存盘点单商品信息Eo对象")
public class CsInventoryTakeStockOrderItemRespDto extends BaseRespDto {

	@ApiModelProperty(name = "id", value = "主键id")
	private Long id;
	
	@ApiModelProperty(name = "orderNo", value = "单据号,关联的盘点单据号")
	private String orderNo;
	
	@ApiModelProperty(name = "cargoId", value = "货品ID")
	private Long cargoId;
	
	@ApiModelProperty(name = "longCode", value = "商品长编码")
	private String longCode;
	
	@ApiModelProperty(name = "cargoCode", value = "货品编码")
	private String cargoCode;
	
	@ApiModelProperty(name = "cargoName", value = "货品名称")
	private String cargoName;
	
	@ApiModelProperty(name = "artNo", value = "货品货号")
	private String artNo;
	
	@ApiModelProperty(name = "batch", value = "批次")
	private String batch;
	
	/**
	 * Both dates are mutable java.util.Date objects. The setters keep the caller's instance and
	 * the getters return that same instance, so changing a returned Date also changes this item.
	 */
	@ApiModelProperty(name = "expireTime", value = "过期日期")
	private Date expireTime;
	
	@ApiModelProperty(name = "produceTime", value = "生产日期")
	private Date produceTime;
	
	/**
	 * The counts are Integer rather than int, so a line that has no count yet reads as null. Code
	 * that unboxes these counts for arithmetic will throw a NullPointerException on such a line.
	 */
	@ApiModelProperty(name = "accountNum", value = "账面数量")
	private Integer accountNum;
	
	@ApiModelProperty(name = "firmOfferNum", value = "实盘数量")
	private Integer firmOfferNum;
	
	/**
	 * Nothing in this class computes differenceNum from accountNum and firmOfferNum. For example,
	 * a book count of 10 and a counted 7 show a difference here only if the filler sets one.
	 */
	@ApiModelProperty(name = "differenceNum", value = "差异数")
	private Integer differenceNum;
	
	/**
	 * The annotation lists 1 and 2 as the codes, but the setter accepts any Integer or null.
	 * Readers should therefore handle other values as well.
	 */
	@ApiModelProperty(name = "takeStockType", value = "盘点类型（1:盘盈 2:盘亏）")
	private Integer takeStockType;
	
	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;
	
	@ApiModelProperty(name = "organizationId", value = "组织ID")
	private Long organizationId;
	
	@ApiModelProperty(name = "organizationName", value = "组织名称")
	private String organizationName;


	public void setId(Long id) {
		this.id = id;
	}
	 
	public Long getId() {
		return id;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	 
	public String getOrderNo() {
		return orderNo;
	}

	public void setCargoId(Long cargoId) {
		this.cargoId = cargoId;
	}
	 
	public Long getCargoId() {
		return cargoId;
	}

	public void setLongCode(String longCode) {
		this.longCode = longCode;
	}
	 
	public String getLongCode() {
		return longCode;
	}

	public void setCargoCode(String cargoCode) {
		this.cargoCode = cargoCode;
	}
	 
	public String getCargoCode() {
		return cargoCode;
	}

	public void setCargoName(String cargoName) {
		this.cargoName = cargoName;
	}
	 
	public String getCargoName() {
		return cargoName;
	}

	public void setArtNo(String artNo) {
		this.artNo = artNo;
	}
	 
	public String getArtNo() {
		return artNo;
	}

	public void setBatch(String batch) {
		this.batch = batch;
	}
	 
	public String getBatch() {
		return batch;
	}

	public void setExpireTime(Date expireTime) {
		this.expireTime = expireTime;
	}
	 
	public Date getExpireTime() {
		return expireTime;
	}

	public void setProduceTime(Date produceTime) {
		this.produceTime = produceTime;
	}
	 
	public Date getProduceTime() {
		return produceTime;
	}

	public void setAccountNum(Integer accountNum) {
		this.accountNum = accountNum;
	}
	 
	public Integer getAccountNum() {
		return accountNum;
	}

	public void setFirmOfferNum(Integer firmOfferNum) {
		this.firmOfferNum = firmOfferNum;
	}
	 
	public Integer getFirmOfferNum() {
		return firmOfferNum;
	}

	public void setDifferenceNum(Integer differenceNum) {
		this.differenceNum = differenceNum;
	}
	 
	public Integer getDifferenceNum() {
		return differenceNum;
	}

	public void setTakeStockType(Integer takeStockType) {
		this.takeStockType = takeStockType;
	}
	 
	public Integer getTakeStockType() {
		return takeStockType;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
	 
	public String getRemark() {
		return remark;
	}

	/**
	 * organizationId and organizationName are set separately, and setting one neither looks up nor
	 * clears the other.
	 */
	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}
	 
	public Long getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}
	 
	public String getOrganizationName() {
		return organizationName;
	}

}
