/*
 * Carries one cargo line of a request: an id, a required code and quantity, Chinese and English
 * names, a category, a unit price, a unit weight, a batch attribute and a row number. It extends
 * RequestDto and only holds values. Each getter and setter reads or writes its own field with no
 * checks, and an unset field stays null. The @NotNull rules on cargoCode and cargoNumber take
 * effect only when a Bean Validation validator is run on the object.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.bd;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

public class CargoReqDto extends RequestDto {


	@ApiModelProperty(name = "cargoId", value = "货品id")
	private Long cargoId;

	@NotNull
	@ApiModelProperty(name = "cargoCode", value = "货品编码")
	private String cargoCode;

	@ApiModelProperty(name = "cnName", value = "货品中文名称")
	private String cnName;

	@ApiModelProperty(name = "cnName", value = "货品英文名称")
	private String enName;

	/**
	 * BigDecimal keeps the quantity exact, so a fractional amount such as 1.5 survives without
	 * binary rounding. Null is rejected on validation, while zero or negative values are not.
	 */
	@NotNull
	@ApiModelProperty(name = "goodsNumber", value = "货品数量")
	private BigDecimal cargoNumber;

	@ApiModelProperty(name = "goodsCategory", value = "货品分类")
	private String cargoCategory;

	/**
	 * Per its description, price is a declared value in USD for one unit, not a total for the
	 * line.
	 */
	@ApiModelProperty(name = "price", value = "申报价值USD/个")
	private BigDecimal price;

	@ApiModelProperty(name = "weight", value = "重量(kg/个)")
	private String weight;

	public String getRowNo() {
		return rowNo;
	}

	public void setRowNo(String rowNo) {
		this.rowNo = rowNo;
	}

	public String getLotAtt() { return lotAtt; }

	public void setLotAtt(String lotAtt) {
		this.lotAtt = lotAtt;
	}

	/**
	 * The described values are SC for trial-production units and NM for normal stock. The field
	 * itself accepts any string.
	 */
	@ApiModelProperty(name = "lotAtt", value = "批次属性 ：试产机：SC  普通：NM")
	private String lotAtt;

	@ApiModelProperty( name = "rowNo", value = "行号")
	private String rowNo;


	public Long getCargoId() {
		return cargoId;
	}

	public void setCargoId(Long cargoId) {
		this.cargoId = cargoId;
	}

	public String getCargoCode() {
		return cargoCode;
	}

	public void setCargoCode(String cargoCode) {
		this.cargoCode = cargoCode;
	}

	public String getCnName() {
		return cnName;
	}

	public void setCnName(String cnName) {
		this.cnName = cnName;
	}

	public String getEnName() {
		return enName;
	}

	public void setEnName(String enName) {
		this.enName = enName;
	}

	public BigDecimal getCargoNumber() {
		return cargoNumber;
	}

	public void setCargoNumber(BigDecimal cargoNumber) {
		this.cargoNumber = cargoNumber;
	}

	public String getCargoCategory() {
		return cargoCategory;
	}

	public void setCargoCategory(String cargoCategory) {
		this.cargoCategory = cargoCategory;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}
}
