/*
 * Represents one row of a spreadsheet that links a customer to an authorization platform, with
 * easypoi @Excel headers binding each column to a field and Swagger annotations describing it for
 * the API. All four fields are strings with hand-written getters and setters, and it extends
 * RequestDto for whatever that base supplies.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @desc：授权平台导入对象
 */
@ApiModel(value = "EmpowerImportReqDto", description = "客户授权平台导入对象")
public class EmpowerImportReqDto extends RequestDto {

    @ApiModelProperty(name = "customerName", value = "客户名称")
    @Excel(name="客户名称")
    private String customerName;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    @Excel(name="客户编码")
    private String customerCode;

    @ApiModelProperty(name = "empowerPlatformName", value = "授权平台名称")
    @Excel(name="平台名称")
    private String empowerPlatformName;

    @ApiModelProperty(name = "empowerPlatformCode", value = "授权平台编码")
    @Excel(name="平台编码")
    private String empowerPlatformCode;

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getEmpowerPlatformName() {
        return empowerPlatformName;
    }

    public void setEmpowerPlatformName(String empowerPlatformName) {
        this.empowerPlatformName = empowerPlatformName;
    }

    public String getEmpowerPlatformCode() {
        return empowerPlatformCode;
    }

    public void setEmpowerPlatformCode(String empowerPlatformCode) {
        this.empowerPlatformCode = empowerPlatformCode;
    }
}
