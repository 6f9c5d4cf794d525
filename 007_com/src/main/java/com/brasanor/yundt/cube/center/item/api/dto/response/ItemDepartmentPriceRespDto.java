/*
 * Carries one item's price for one department, giving the item's id and code, the department as
 * both a String code and an Integer code, and the price with its unit. It has only plain accessors
 * and adds no equals, hashCode or toString, so it inherits those from BaseRespDto.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "ItemDepartmentPriceRespDto", description = "出厂价同步记录Eo对象")
public class ItemDepartmentPriceRespDto extends BaseRespDto {
	@ApiModelProperty(name = "id", value = "")
	private Long id;
	@ApiModelProperty(name = "itemId", value = "商品id")
	private Long itemId;
	@ApiModelProperty(name = "code", value = "商品编码")
	private String code;
	@ApiModelProperty(name = "departmentCode", value = "部门编码")
	private String departmentCode;
	/**
	 * Separate from departmentCode, with its own setter and type; nothing keeps the two department
	 * codes consistent, so callers decide which one they fill and read.
	 */
	@ApiModelProperty(name = "deptCode", value = "部门编码")
	private Integer deptCode;
	@ApiModelProperty(name = "itemPrice", value = "价格")
	private BigDecimal itemPrice;
	@ApiModelProperty(name = "itemUnit", value = "计量单位")
	private String itemUnit;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	public Long getItemId() {
		return itemId;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}

	public String getDepartmentCode() {
		return departmentCode;
	}

	public void setItemPrice(BigDecimal itemPrice) {
		this.itemPrice = itemPrice;
	}

	public BigDecimal getItemPrice() {
		return itemPrice;
	}

	public void setItemUnit(String itemUnit) {
		this.itemUnit = itemUnit;
	}

	public String getItemUnit() {
		return itemUnit;
	}

	public Integer getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(Integer deptCode) {
		this.deptCode = deptCode;
	}

}
