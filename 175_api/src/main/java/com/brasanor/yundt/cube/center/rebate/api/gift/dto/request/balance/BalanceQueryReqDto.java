/*
 * Paged filter for gift balances by organization, user, or customer id or code. Page number
 * defaults to 1 and page size to 10 through field initializers. These defaults hold when JSON
 * omits the fields. An explicit null in the JSON, or a setter call with null, replaces them with
 * null.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * BalanceQueryReqDto
 */
@ApiModel(value = "BalanceQueryReqDto", description = "BalanceQueryReqDto")
public class BalanceQueryReqDto {

    /**
     * Optional filter; null applies no organization restriction from this DTO.
     */
    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    /**
     * User name filter, kept alongside the numeric userId.
     */
    @ApiModelProperty(name = "userName", value = "userName")
    private String userName;

    /**
     * Page numbering starts at 1 by this default.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum = 1;

    /**
     * Ten rows per page unless the caller overrides it; no maximum is applied here.
     */
    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize = 10;

    @ApiModelProperty(name = "userId", value = "userId")
    private Long userId;

    /**
     * A customer can be given as an id here or as a code below; both are optional.
     */
    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    /**
     * Alternative to customerId, matching the customerCode carried by AdjustGiftBalanceReqDto.
     */
    @ApiModelProperty(name = "customerCode", value = "customerCode")
    private String customerCode;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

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

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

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
}
