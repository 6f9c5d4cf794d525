/*
 * Extends the customer search request with paging values and extra filters: the owning merchant, a
 * current-date string, the logged-in user's organization, fuzzy name and code terms, and an
 * organization. Every added field is a boxed type with a plain getter and setter, so an unset
 * filter or page value stays null rather than defaulting to zero.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;

import io.swagger.annotations.ApiModelProperty;

public class CustomerSearchExtReqDto extends CustomerSearchReqDto {

    /**
     * Page number and page size have no annotations or defaults here, so both stay null until set
     * and any consumer must handle null before using them for paging.
     */
    private Integer pageNum;
    private Integer pageSize;

    @ApiModelProperty(name = "merchantId", value = "所属商家")
    private Long merchantId;
    /**
     * Held as a string, not a date; the annotation gives a yyyy-MM-dd format, but the setter
     * accepts any text without checking it.
     */
    @ApiModelProperty(name = "toDayTime", value = "当前日期 格式：yyyy-MM-dd")
    private String toDayTime;
    @ApiModelProperty(name = "userOrgId", value = "登录用户组织id")
    private Long userOrgId;
    /**
     * The two Like fields hold the raw search text as passed; nothing here adds wildcards, trims
     * or escapes it.
     */
    @ApiModelProperty(name = "customerNameLike", value = "客户名称模糊搜索")
    private String customerNameLike;
    @ApiModelProperty(name = "customerCodeLike", value = "客户编码模糊搜索")
    private String customerCodeLike;
    @ApiModelProperty(name = "orgInfoId", value = "所属组织")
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
}
