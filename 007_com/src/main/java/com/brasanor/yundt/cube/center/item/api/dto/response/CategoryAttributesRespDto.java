/*
 * Response object that links a product class code to an accounting category code and its name,
 * with a key and a free-text description, on top of whatever BaseRespDto contributes. Fields are
 * set and read through plain accessors with no validation, and Swagger annotations supply the API
 * labels.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *<p>
 * 产品型号核算品类关系Eo对象
 *</p>
 */
@ApiModel(value = "CategoryAttributesRespDto", description = "产品型号核算品类关系Eo对象")
public class CategoryAttributesRespDto extends BaseRespDto {

	/** 主键 */
	@ApiModelProperty(name = "id", value = "")
	private Long id;

	/** 产品型号 */
	@ApiModelProperty(name = "prodClassCode", value = "产品型号")
	private String prodClassCode;

	/** 核算品类 */
	@ApiModelProperty(name = "accountingCategoryCode", value = "云帆核算品类")
	private String accountingCategoryCode;

	/** 核算品类描述 */
	@ApiModelProperty(name = "accountingCategoryName", value = "云帆核算品类描述")
	private String accountingCategoryName;

	/** 描述 */
	@ApiModelProperty(name = "description", value = " 描述")
	private String description;

	/**
	 * The Swagger label for id is empty, so the API docs show this key without a description.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public void setProdClassCode(String prodClassCode) {
		this.prodClassCode = prodClassCode;
	}

	public String getProdClassCode() {
		return this.prodClassCode;
	}

	/**
	 * The accounting category code and name are separate fields, and setting one does not update
	 * the other, so callers must keep them consistent.
	 */
	public void setAccountingCategoryCode(String accountingCategoryCode) {
		this.accountingCategoryCode = accountingCategoryCode;
	}

	public String getAccountingCategoryCode() {
		return this.accountingCategoryCode;
	}

	public void setAccountingCategoryName(String accountingCategoryName) {
		this.accountingCategoryName = accountingCategoryName;
	}

	public String getAccountingCategoryName() {
		return this.accountingCategoryName;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return this.description;
	}

}
