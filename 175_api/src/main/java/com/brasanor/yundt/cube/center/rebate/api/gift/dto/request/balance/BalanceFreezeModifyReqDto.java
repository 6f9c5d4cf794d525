/*
 * Body of modifyUnFreeze. It names a freeze by business number and customer, and holds nothing
 * else.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * BalanceFreezeModifyReqDto
 */
@ApiModel(value = "BalanceFreezeModifyReqDto", description = "BalanceFreezeModifyReqDto")
public class BalanceFreezeModifyReqDto {

    /**
     * Must match the businessNo given when the freeze was added.
     */
    @ApiModelProperty(name = "businessNo", value = "businessNo")
    private String businessNo;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }
}
