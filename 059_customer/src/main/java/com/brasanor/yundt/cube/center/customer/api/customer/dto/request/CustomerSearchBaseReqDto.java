package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "CustomerSearchBaseReqDto", description = "客户搜索查询请求Dto")
public class CustomerSearchBaseReqDto extends BaseReqDto {

	/**
	 * Changing this value makes instances serialized with the current value fail to deserialize.
	 */
	private static final long serialVersionUID = -8520841693267827118L;
    /**
     * 关键字:名称/编号
     */
    @ApiModelProperty(name = "keyword", value = "关键字:名称/编号")
    private String keyword;
    /**
     * 客户名称
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;
    /**
     * 客户编码
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;
    private List<Long> merchantIds;
	/**
	 * @return the keyword
	 */
	public String getKeyword() {
		return keyword;
	}

	/**
	 * @param keyword the keyword to set
	 */
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	/**
	 * @return the customerName
	 */
	public String getCustomerName() {
		return customerName;
	}

	/**
	 * @param customerName the customerName to set
	 */
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	/**
	 * @return the customerCode
	 */
	public String getCustomerCode() {
		return customerCode;
	}
	/**
	 * @param customerCode the customerCode to set
	 */
	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}
	public void setMerchantIds(List<Long> merchantIds) {
		this.merchantIds = merchantIds;
	}
	/**
	 * Returns the stored list itself, so changes the caller makes alter this request.
	 */
	public List<Long> getMerchantIds() {
		return merchantIds;
	}
	
	
}
