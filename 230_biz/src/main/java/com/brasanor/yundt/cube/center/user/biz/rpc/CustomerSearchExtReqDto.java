/*
 * Holds the search criteria that ICustomerExtThreeRpcQueryApi posts as the JSON request body.
 * Every field is a nullable wrapper type with a plain getter and setter and no validation, so a
 * field the caller never sets is simply left null.
 */
package com.brasanor.yundt.cube.center.user.biz.rpc;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class CustomerSearchExtReqDto implements Serializable {


    /**
     * Paging values carry no API description, unlike every other field; as Integer they stay null
     * unless set.
     */
    private Integer pageNum;
    private Integer pageSize;

    @ApiModelProperty(name = "merchantId",value = "所属商家")
    private Long merchantId;

    /**
     * Boolean rather than boolean, so it has three states: null (never set), true or false.
     */
    @ApiModelProperty(name = "filterEmp",value = "是否过滤员工")
    private Boolean filterEmp;

    @ApiModelProperty(name = "empId",value = "员工id")
    private Long empId;

    /**
     * Kept as a String, not a date, so the yyyy-MM-dd format is only documented: the setter
     * accepts any text unchanged.
     */
    @ApiModelProperty(name = "toDayTime",value = "当前日期 格式：yyyy-MM-dd")
    private String toDayTime;

    @ApiModelProperty(name = "userOrgId",value = "登录用户组织id")
    private Long userOrgId;

    @ApiModelProperty(name = "customerNameLike",value = "客户名称模糊搜索")
    private String customerNameLike;

    @ApiModelProperty(name = "lowerLevelCustomerCode",value = "下级客户编码")
    private String lowerLevelCustomerCode;

    @ApiModelProperty(name = "lowerLevelOrgInfoId",value = "下级组织id")
    private Long lowerLevelOrgInfoId;

    @ApiModelProperty(name = "customerCodeLike",value = "客户编码模糊搜索")
    private String customerCodeLike;

    @ApiModelProperty(name = "orgInfoId",value = "所属组织")
    private Long orgInfoId;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Getter names follow JavaBean naming, which gives the JSON property names, e.g. getToDayTime
     * maps to "toDayTime", matching the field and the ApiModelProperty name.
     */
    public String getToDayTime() {
        return toDayTime;
    }

    public void setToDayTime(String toDayTime) {
        this.toDayTime = toDayTime;
    }

    public Long getUserOrgId() {
        return userOrgId;
    }

    public void setUserOrgId(Long userOrgId) {
        this.userOrgId = userOrgId;
    }

    public String getCustomerNameLike() {
        return customerNameLike;
    }

    public void setCustomerNameLike(String customerNameLike) {
        this.customerNameLike = customerNameLike;
    }

    public String getCustomerCodeLike() {
        return customerCodeLike;
    }

    public void setCustomerCodeLike(String customerCodeLike) {
        this.customerCodeLike = customerCodeLike;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    /**
     * Because the type is the Boolean wrapper, the accessor is named get rather than is.
     */
    public Boolean getFilterEmp() {
        return filterEmp;
    }

    public void setFilterEmp(Boolean filterEmp) {
        this.filterEmp = filterEmp;
    }

    public Long getEmpId() {
        return empId;
    }

    public void setEmpId(Long empId) {
        this.empId = empId;
    }

    public String getLowerLevelCustomerCode() {
        return lowerLevelCustomerCode;
    }

    public void setLowerLevelCustomerCode(String lowerLevelCustomerCode) {
        this.lowerLevelCustomerCode = lowerLevelCustomerCode;
    }

    public Long getLowerLevelOrgInfoId() {
        return lowerLevelOrgInfoId;
    }

    public void setLowerLevelOrgInfoId(Long lowerLevelOrgInfoId) {
        this.lowerLevelOrgInfoId = lowerLevelOrgInfoId;
    }
}
