/*
 * Holds the two keys of a gift-amount lookup, an order number and a customer id, with plain
 * accessors. Both are null until set, and neither is validated.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * BalanceRecordQueryGiftAmountReqDto
 */
@ApiModel(value = "BalanceRecordQueryGiftAmountReqDto", description = "BalanceRecordQueryGiftAmountReqDto")
public class BalanceRecordQueryGiftAmountReqDto {

    /**
     * orderNo is text and customerId is a Long, matching the types used for the same names in
     * BalanceRecordAddReqDto.
     */
    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }
}
