/*
 * Plain data holder for one customer in a promotion activity's customer list. Each field is a
 * private value with a getter and setter that pass it through unchanged, and Swagger annotations
 * describe every field for the API documentation.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.ext;

import io.swagger.annotations.ApiModelProperty;

/**
 * 活动客户dto
 */
public class ActivityCustomerDto {
	@ApiModelProperty(name = "customerId", value = "客户ID")
	private Long customerId;
	@ApiModelProperty(name = "customerCode", value = "客户编码")
	private String customerCode;
	@ApiModelProperty(name = "customerName", value = "客户名称")
	private String customerName;
	@ApiModelProperty(name = "region", value = "区域名称")
	private String region;
	/**
	 * Holds the raw code from the annotation's range of 1 to 3. Nothing here checks the range or
	 * fills customerTypeName from it, so the two must be set separately.
	 */
	@ApiModelProperty(name = "type", value = "客户类型（1：品牌商，2：经销商，3：零售商）")
	private Integer type;
	@ApiModelProperty(name = "customerTypeName", value = "客户类型名称")
	private String customerTypeName;
	/**
	 * Unlike the single region field, this packs several names into one comma-joined string, and
	 * callers split it themselves.
	 */
	@ApiModelProperty(name = "regionNames", value = "区域名称 多个用英文逗号隔开")
	private String regionNames;
    @ApiModelProperty(name = "statusName", value = "客户状态名称")
    private String statusName;



    /**
     * Getters return whatever was last set, or null if it was never set, since no field here has a
     * default value.
     */
    public Long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getCustomerTypeName() {
		return customerTypeName;
	}

	public void setCustomerTypeName(String customerTypeName) {
		this.customerTypeName = customerTypeName;
	}

	public String getRegionNames() {
		return regionNames;
	}

	public void setRegionNames(String regionNames) {
		this.regionNames = regionNames;
	}

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
