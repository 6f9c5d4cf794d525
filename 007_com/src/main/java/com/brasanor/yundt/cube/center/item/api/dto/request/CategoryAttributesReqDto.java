/*
 * Request payload linking a product model code to an accounting category code and name, with a
 * free-text description. It extends RequestDto and exposes each field through a one-line getter
 * and setter with no checks, so any field may be null or empty.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 产品型号核算品类关系Eo对象
 * </p>
 *
 */
@ApiModel(value = "CategoryAttributesReqDto", description = "产品型号核算品类关系Eo对象")
public class CategoryAttributesReqDto extends RequestDto {

	/**
	 * A boxed Long, so it can be left null; its API description is empty.
	 */
	@ApiModelProperty(name = "id", value = "")
	private Long id;

	/**
	 * 产品型号
	 */
	@ApiModelProperty(name = "prodClassCode", value = "产品型号")
	private String prodClassCode;
	/**
	 * 核算品类
	 */
	@ApiModelProperty(name = "accountingCategoryCode", value = "示例核算品类")
    private String accountingCategoryCode;
	/**
	 * 核算品类描述
	 */
	@ApiModelProperty(name = "accountingCategoryName", value = "示例核算品类描述")
	private String accountingCategoryName;
	/**
	 *  描述
	 */
    @ApiModelProperty(name = "description", value = " 描述")
	private String description;


	public void setId(Long id){this.id = id;}

	public Long getId(){return id;}

	public void setProdClassCode(String prodClassCode){this.prodClassCode = prodClassCode;}

	public String getProdClassCode(){return prodClassCode;}

	public void setAccountingCategoryCode(String accountingCategoryCode){this.accountingCategoryCode = accountingCategoryCode;}

	/**
	 * The code and accountingCategoryName are set independently, so nothing here keeps the name
	 * matching the code.
	 */
	public String getAccountingCategoryCode(){return accountingCategoryCode;}

	public void setAccountingCategoryName(String accountingCategoryName){this.accountingCategoryName = accountingCategoryName;}

	public String getAccountingCategoryName(){return accountingCategoryName;}

	public void setDescription(String description){this.description = description;}

	public String getDescription(){return description;}
}
