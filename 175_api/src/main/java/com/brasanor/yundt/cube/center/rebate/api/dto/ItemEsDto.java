/*
 * Plain DTO linking a SKU id to an account rule id, with hand-written accessors. PolicyEsDto holds
 * a list of these as its items. Both fields are boxed Longs, so either may be null.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * ItemEsDto
 */
@ApiModel(value = "ItemEsDto", description = "ItemEsDto")
public class ItemEsDto {

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "accountRuleId", value = "accountRuleId")
    private Long accountRuleId;

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Long getAccountRuleId() {
        return accountRuleId;
    }

    public void setAccountRuleId(Long accountRuleId) {
        this.accountRuleId = accountRuleId;
    }
}
