/*
 * Search request that extends the base customer search with paging, merchant, current-date,
 * organization, fuzzy name and code, and employee filters. It is a plain mutable bean: each field
 * starts null, and nothing here validates, defaults or cross-checks the fields, so those rules
 * belong to whoever reads it.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @ClassName: CustomerSearchExtReqDto
 * @Description: 客户搜索请求
 **/
public class CustomerSearchExtReqDto extends CustomerSearchReqDto {

    /**
     * Page number and size have no defaults or range checks here and stay null unless set.
     */
    private Integer pageNum;

    private Integer pageSize;

    @ApiModelProperty(name = "merchantId", value = "所属商家")
    private Long merchantId;

    /**
     * Kept as text and never parsed in this class, so a value that is not in yyyy-MM-dd form is
     * not rejected here.
     */
    @ApiModelProperty(name = "toDayTime", value = "当前日期 格式：yyyy-MM-dd")
    private String toDayTime;

    /**
     * The logged-in user's organization is kept apart from orgInfoId, the owning-organization
     * filter, so the two can differ within one request.
     */
    @ApiModelProperty(name = "userOrgId", value = "登录用户组织id")
    private Long userOrgId;

    @ApiModelProperty(name = "customerNameLike", value = "客户名称模糊搜索")
    private String customerNameLike;

    @ApiModelProperty(name = "customerCodeLike", value = "客户编码模糊搜索")
    private String customerCodeLike;

    @ApiModelProperty(name = "orgInfoId", value = "所属组织")
    private Long orgInfoId;

    /**
     * The setter stores the caller's own list, not a copy, so later changes to that list show up
     * through getEmpIds.
     */
    @ApiModelProperty(name = "empIds", value = "人员ID列表")
    private List<Long> empIds;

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

    public List<Long> getEmpIds() {
        return empIds;
    }

    public void setEmpIds(List<Long> empIds) {
        this.empIds = empIds;
    }
}
