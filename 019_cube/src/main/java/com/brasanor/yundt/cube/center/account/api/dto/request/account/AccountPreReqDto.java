/*
 * Request carrying a user id and the amount due, with plain accessors.
 */
package com.brasanor.yundt.cube.center.account.api.dto.request.account;

import com.brasanor.yundt.cube.center.account.api.dto.request.BaseReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 下单前资金帐户查询Dto
 */
@ApiModel(value = "AccountPreReqDto", description = "下单前资金帐户查询Dto")
public class AccountPreReqDto extends BaseReqDto {

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    /**
     * The amount is held as text, not a number. Nothing here parses or checks it, so a value such
     * as "12.50" reaches its reader unparsed.
     */
    @ApiModelProperty(name = "needBalance", value = "本次支付金额")
    private String needBalance;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getNeedBalance() {
        return needBalance;
    }

    public void setNeedBalance(String needBalance) {
        this.needBalance = needBalance;
    }
}
