/*
 * Holds only the id of a gift balance setting to look up, a Long that is null until setId is
 * called.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * GiftBalanceSettingQueryReqDto
 */
@ApiModel(value = "GiftBalanceSettingQueryReqDto", description = "GiftBalanceSettingQueryReqDto")
public class GiftBalanceSettingQueryReqDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
