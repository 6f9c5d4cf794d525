/*
 * Request filter for employee queries that adds customer-related criteria on top of the inherited
 * EmployeeExtQueryReqDto fields. Each added field is a plain nullable property with an unchecked
 * getter and setter, so the class holds criteria without combining or validating them. Any mix may
 * be set at once: a customer area list, a single customer id or a list of ids, exact or fuzzy
 * customer code and name, a person type, and the customer code an employee belongs to.
 */
package com.brasanor.yundt.module.customer.api.dto.request.user;

import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.EmployeeExtQueryReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerAreaExtReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="EmployeeExpandQueryReqDto", description="员工查询扩展信息")
public class EmployeeExpandQueryReqDto extends EmployeeExtQueryReqDto {

    /**
     * 客户区域数组
     */
    @ApiModelProperty(name = "customerAreaList", value  = "客户区域数组")
    private List<CustomerAreaExtReqDto> customerAreaList;

    /**
     * Customer ids to match; it sits beside the single customerId below, and nothing here stops
     * both from being set at once.
     */
    private List<Long> customerIds;

    /**
     * Single customer id; null unless a caller sets it, like every field added in this class.
     */
    private Long customerId;

    public List<CustomerAreaExtReqDto> getCustomerAreaList() {
        return customerAreaList;
    }

    public void setCustomerAreaList(List<CustomerAreaExtReqDto> customerAreaList) {
        this.customerAreaList = customerAreaList;
    }

    public List<Long> getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(List<Long> customerIds) {
        this.customerIds = customerIds;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    /**
     * Person type code; the annotation documents only the value 1, meaning customer personnel, and
     * the setter accepts any Integer, including null.
     */
    @ApiModelProperty(name = "type", value = "人员类型（1：客户人员）")
    private Integer type;

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    /**
     * The fuzzy counterpart of customerCode, and customerNameLike pairs with customerName the same
     * way; the exact and fuzzy fields are stored separately and may both be present.
     */
    @ApiModelProperty(name = "customerCodeLike", value = "客户编号（模糊）")
    private String customerCodeLike;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "customerNameLike", value = "客户名称（模糊）")
    private String customerNameLike;

    /**
     * Unlike customerCode, which filters by customer, this holds the code of the customer a person
     * belongs to.
     */
    @ApiModelProperty(name = "empCustomerCode", value = "人员所属客户编号")
    private String empCustomerCode;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCodeLike() {
        return customerCodeLike;
    }

    public void setCustomerCodeLike(String customerCodeLike) {
        this.customerCodeLike = customerCodeLike;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerNameLike() {
        return customerNameLike;
    }

    public void setCustomerNameLike(String customerNameLike) {
        this.customerNameLike = customerNameLike;
    }

    public String getEmpCustomerCode() {
        return empCustomerCode;
    }

    public void setEmpCustomerCode(String empCustomerCode) {
        this.empCustomerCode = empCustomerCode;
    }
}
