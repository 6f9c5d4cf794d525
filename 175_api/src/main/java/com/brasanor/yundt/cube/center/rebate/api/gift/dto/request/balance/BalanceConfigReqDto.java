/*
 * Request carrying only a customer id, used to look up balance configuration.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * BalanceConfigReqDto
 */
@ApiModel(value = "BalanceConfigReqDto", description = "BalanceConfigReqDto")
public class BalanceConfigReqDto {

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }
}
