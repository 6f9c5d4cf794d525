package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 客户类型DTO
 * </p>
 */

@ApiModel(value = "CustomerTypeRespDto", description = "客户类型DTO")
public class CustomerTypeRespDto extends BaseRespDto {

	/**
	 * 名称
	 */
	@ApiModelProperty(name = "name", value = "名称")
	private String name;

	/**
	 * 编码
	 */
	@ApiModelProperty(name = "code", value = "编码")
	private String code;

	/**
	 * 类别，1-经销商；2-零售商
	 */
	@ApiModelProperty(name = "type", value = "类别，1-经销商；2-零售商")
	private Integer type;

	/**
	 * 排序号
	 */
	@ApiModelProperty(name = "sort", value = "排序号")
	private Integer sort;

	/**
	 * 说明
	 */
	@ApiModelProperty(name = "type_introduction", value = "说明")
	private String typeIntroduction;

	/**
	 * 商品分类
	 */
	@ApiModelProperty(name = "product_type", value = "商品分类")
	private String productType;
	/**
	 * 商品分类id
	 */
	@ApiModelProperty(name = "product_type_Ids", value = "商品分类Ids")
	private List<Long> productTypeIds;

	/**
	 * 商品品牌
	 */
	@ApiModelProperty(name = "product_brand", value = "商品品牌")
	private String productBrand;

	@ApiModelProperty(name = "product_brand_ids", value = "商品品牌Ids")
	private List<Long> productBrandIds;

	@ApiModelProperty(name = "customer_num", value = "客户数量")
	private Integer customerNum;

	/**
	 * The documented values are 0 for built-in and 1 for user-created. The Integer may also be
	 * null.
	 */
	@ApiModelProperty(name = "customer_type_source_type", value = "来源类型 0系统内置-1用户插入")
	private Integer customerTypeSourceType;

	/**
	 * productType and productTypeIds are separate fields set separately. Nothing in this class
	 * keeps the text and the ids in step.
	 */
	public void setProductTypeIds(List<Long> productTypeIds) {
		this.productTypeIds = productTypeIds;
	}

	public Integer getCustomerTypeSourceType() {
		return customerTypeSourceType;
	}

	public void setCustomerTypeSourceType(Integer customerTypeSourceType) {
		this.customerTypeSourceType = customerTypeSourceType;
	}

	public Integer getCustomerNum() {
		return customerNum;
	}

	public void setCustomerNum(Integer customerNum) {
		this.customerNum = customerNum;
	}

	public List<Long> getProductTypeIds() {
		return productTypeIds;
	}

	/**
	 * Writes the same productTypeIds field as setProductTypeIds, so whichever of the two runs last
	 * decides the value.
	 */
	public void setDirIds(List<Long> productTypeIds) {
		this.productTypeIds = productTypeIds;
	}

	public List<Long> getProductBrandIds() {
		return productBrandIds;
	}

	public void setProductBrandIds(List<Long> productBrandIds) {
		this.productBrandIds = productBrandIds;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the sort
	 */
	public Integer getSort() {
		return sort;
	}

	/**
	 * @param sort
	 *            the sort to set
	 */
	public void setSort(Integer sort) {
		this.sort = sort;
	}

	/**
	 * @return the typeIntroduction
	 */
	public String getTypeIntroduction() {
		return typeIntroduction;
	}

	/**
	 * @param typeIntroduction
	 *            the typeIntroduction to set
	 */
	public void setTypeIntroduction(String typeIntroduction) {
		this.typeIntroduction = typeIntroduction;
	}

	/**
	 * @return the productType
	 */
	public String getProductType() {
		return productType;
	}

	/**
	 * @param productType
	 *            the productType to set
	 */
	public void setProductType(String productType) {
		this.productType = productType;
	}

	/**
	 * @return the productBrand
	 */
	public String getProductBrand() {
		return productBrand;
	}

	/**
	 * @param productBrand
	 *            the productBrand to set
	 */
	public void setProductBrand(String productBrand) {
		this.productBrand = productBrand;
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @param code
	 *            the code to set
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * @return the type
	 */
	public Integer getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(Integer type) {
		this.type = type;
	}

}
