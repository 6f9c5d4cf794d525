/*
 * Describes one link between a customer and an authorization platform as a request object, pairing
 * the customer's id, code and name with the platform's id and name and a type code. It holds no
 * logic: every field is a boxed or reference type with a plain getter and setter, so any field
 * left unset stays null. It extends RequestDto for whatever shared request data that base
 * supplies.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "EmpowerPlatformInfoReqDto", description = "客户授权平台明细Eo对象")
public class EmpowerPlatformInfoReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * Integer rather than int, so an absent type stays null instead of defaulting to 0, which the
     * annotation lists as a meaningful value.
     */
    @ApiModelProperty(name = "type", value = "（0：手动关联 1：初始化关联）")
    private Integer type;

    /**
     * Only the platform's id and name are held here; there is no platform code field, unlike the
     * spreadsheet import row object.
     */
    @ApiModelProperty(name = "empowerPlatformId", value = "授权平台id")
    private Long empowerPlatformId;

    @ApiModelProperty(name = "empowerPlatformName", value = "授权平台名称")
    private String empowerPlatformName;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getCustomerId() {
        return customerId;
    }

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

    public void setEmpowerPlatformId(Long empowerPlatformId) {
        this.empowerPlatformId = empowerPlatformId;
    }

    public Long getEmpowerPlatformId() {
        return empowerPlatformId;
    }

    public void setEmpowerPlatformName(String empowerPlatformName) {
        this.empowerPlatformName = empowerPlatformName;
    }

    public String getEmpowerPlatformName() {
        return empowerPlatformName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
