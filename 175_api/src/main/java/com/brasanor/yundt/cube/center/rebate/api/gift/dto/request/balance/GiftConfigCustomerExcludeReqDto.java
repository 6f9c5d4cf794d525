/*
 * Carries a customer id, a SKU id and an integer action code for a gift-configuration exclude
 * request, as a mutable bean whose accessors store and return values with no checks, defaults or
 * derived fields.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * GiftConfigCustomerExcludeReqDto
 */
@ApiModel(value = "GiftConfigCustomerExcludeReqDto", description = "GiftConfigCustomerExcludeReqDto")
public class GiftConfigCustomerExcludeReqDto {

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * This is an Integer, while GiftConfigExcludeReqDto declares its action as a String, so action
     * values can't pass between the two requests without conversion.
     */
    @ApiModelProperty(name = "action", value = "action")
    private Integer action;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Integer getAction() {
        return action;
    }

    public void setAction(Integer action) {
        this.action = action;
    }
}
