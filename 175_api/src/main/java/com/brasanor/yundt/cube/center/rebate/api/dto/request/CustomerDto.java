/*
 * Describes one customer for display: its id, code and name, plus its region and customer type as
 * ready-made text. Unlike the condition requests, it does not extend RequestDto, and it has no
 * validation annotations.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 用户信息的DTO类
 */
@ApiModel(value = "CustomerDto", description = "客户")
public class CustomerDto {

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * Held as a single string, so any set of regions is carried as text that is already joined,
     * not as a collection.
     */
    @ApiModelProperty(name = "regionNames", value = "客户区域")
    private String regionNames;

    /**
     * Stores the type's name as text; the class has no field for a type code or id.
     */
    @ApiModelProperty(name = "customerTypeName", value = "客户类型")
    private String customerTypeName;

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

    public String getRegionNames() {
        return regionNames;
    }

    public void setRegionNames(String regionNames) {
        this.regionNames = regionNames;
    }

    public String getCustomerTypeName() {
        return customerTypeName;
    }

    public void setCustomerTypeName(String customerTypeName) {
        this.customerTypeName = customerTypeName;
    }
}
