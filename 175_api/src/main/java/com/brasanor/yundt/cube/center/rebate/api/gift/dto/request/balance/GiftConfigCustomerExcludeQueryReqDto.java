/*
 * Carries filter and paging input for a customer exclusion query: an Integer giftExclude value, a
 * single customerId, a list of customerIds, page number and size, and an Integer busType. Every
 * field is boxed and null until set.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

/**
 * GiftConfigCustomerExcludeQueryReqDto
 */
@ApiModel(value = "GiftConfigCustomerExcludeQueryReqDto", description = "GiftConfigCustomerExcludeQueryReqDto")
public class GiftConfigCustomerExcludeQueryReqDto {

    /**
     * giftExclude and busType are bare Integers, so any number can be stored. No enum restricts
     * them here.
     */
    @ApiModelProperty(name = "giftExclude", value = "giftExclude")
    private Integer giftExclude;

    /**
     * A single customerId and a customerIds list can both be set at the same time. The class does
     * not make them exclusive.
     */
    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    @ApiModelProperty(name = "customerIds", value = "customerIds")
    private List<Long> customerIds;

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "busType", value = "busType")
    private Integer busType;

    public Integer getGiftExclude() {
        return giftExclude;
    }

    public void setGiftExclude(Integer giftExclude) {
        this.giftExclude = giftExclude;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public List<Long> getCustomerIds() {
        return customerIds;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up through
     * getCustomerIds. This includes added duplicates or nulls.
     */
    public void setCustomerIds(List<Long> customerIds) {
        this.customerIds = customerIds;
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

    public Integer getBusType() {
        return busType;
    }

    public void setBusType(Integer busType) {
        this.busType = busType;
    }
}
