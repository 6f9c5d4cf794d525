/*
 * Response payload for one line of a transfer order, extending BaseRespDto. It carries the order
 * number, cargo identity and codes, measures, batch and date data, and an available quantity. Each
 * is held in a private field behind a getter and setter that pass the value in or out without
 * conversion or checks.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "CsTransferOrderDetailRespDto", description = "调拨单明细Eo对象")
public class CsTransferOrderDetailRespDto extends BaseRespDto {
	
	@ApiModelProperty(name = "id", value = "主键")
	private Long id;
	
	/**
	 * Links the line to its parent order by number; the annotation describes it as an other in/out
	 * order number.
	 */
	@ApiModelProperty(name = "transferOrderNo", value = "其他出入库单号")
	private String transferOrderNo;
	
	@ApiModelProperty(name = "cargoId", value = "商品id")
	private Long cargoId;
	
	@ApiModelProperty(name = "longCode", value = "商品长编码")
	private String longCode;
	
	@ApiModelProperty(name = "cargoCode", value = "商品编码")
	private String cargoCode;
	
	@ApiModelProperty(name = "cargoName", value = "商品名称")
	private String cargoName;
	
	@ApiModelProperty(name = "artNo", value = "货品货号")
	private String artNo;
	
	/**
	 * Volume and quantity use BigDecimal, so decimal amounts keep their exact scale; the setters
	 * also accept null and store it as is.
	 */
	@ApiModelProperty(name = "volume", value = "体积")
	private BigDecimal volume;
	
	@ApiModelProperty(name = "specification", value = "规格")
	private String specification;
	
	@ApiModelProperty(name = "quantity", value = "数量")
	private BigDecimal quantity;
	
	/**
	 * Production and due dates are kept as text, not date types, so their format is whatever the
	 * producer wrote and nothing here parses or compares them.
	 */
	@ApiModelProperty(name = "productDate", value = "生产日期")
	private String productDate;
	
	@ApiModelProperty(name = "dueDate", value = "到期日期")
	private String dueDate;
	/**
	 * Batch identifier for the cargo on this line, read alongside the production and due dates
	 * above.
	 */
	@ApiModelProperty(name = "batch", value = "货品批次")
	private String batch;
	/**
	 * Available quantity is a String, unlike quantity, so a consumer that needs arithmetic must
	 * parse it and handle null or non-numeric text itself.
	 */
	@ApiModelProperty(name = "availableInventory ", value = "可用数量")
	private String availableInventory ;

	public String getAvailableInventory() {
		return availableInventory;
	}

	public void setAvailableInventory(String availableInventory) {
		this.availableInventory = availableInventory;
	}

	public String getBatch() {
		return batch;
	}

	public void setBatch(String batch) {
		this.batch = batch;
	}

	public void setTransferOrderNo(String transferOrderNo) {
		this.transferOrderNo=transferOrderNo;
		
	}
	
	public String getTransferOrderNo() {
		return this.transferOrderNo;
		
	}
	
	public void setCargoId(Long cargoId) {
		this.cargoId=cargoId;
		
	}
	
	public Long getCargoId() {
		return this.cargoId;
		
	}
	
	public void setLongCode(String longCode) {
		this.longCode=longCode;
		
	}
	
	public String getLongCode() {
		return this.longCode;
		
	}
	
	public void setCargoCode(String cargoCode) {
		this.cargoCode=cargoCode;
		
	}
	
	public String getCargoCode() {
		return this.cargoCode;
		
	}
	
	public void setCargoName(String cargoName) {
		this.cargoName=cargoName;
		
	}
	
	public String getCargoName() {
		return this.cargoName;
		
	}
	
	public void setArtNo(String artNo) {
		this.artNo=artNo;
		
	}
	
	public String getArtNo() {
		return this.artNo;
		
	}
	
	public void setVolume(BigDecimal volume) {
		this.volume=volume;
		
	}
	
	public BigDecimal getVolume() {
		return this.volume;
		
	}
	
	public void setSpecification(String specification) {
		this.specification=specification;
		
	}
	
	public String getSpecification() {
		return this.specification;
		
	}
	
	public void setQuantity(BigDecimal quantity) {
		this.quantity=quantity;
		
	}
	
	public BigDecimal getQuantity() {
		return this.quantity;
		
	}
	
	public void setProductDate(String productDate) {
		this.productDate=productDate;
		
	}
	
	public String getProductDate() {
		return this.productDate;
		
	}
	
	public void setDueDate(String dueDate) {
		this.dueDate=dueDate;
		
	}
	
	public String getDueDate() {
		return this.dueDate;
		
	}
	
	
}
