/*
 * Holds a SKU id and a string action for a gift-configuration exclude request that names no
 * customer; both fields are nullable and are set and read through plain accessors.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * GiftConfigExcludeReqDto
 */
@ApiModel(value = "GiftConfigExcludeReqDto", description = "GiftConfigExcludeReqDto")
public class GiftConfigExcludeReqDto {

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * This is a String, unlike the Integer action in GiftConfigCustomerExcludeReqDto.
     */
    @ApiModelProperty(name = "action", value = "action")
    private String action;

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
