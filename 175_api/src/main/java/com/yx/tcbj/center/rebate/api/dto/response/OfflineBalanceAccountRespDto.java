/*
 * A customer's offline account balance as a single BigDecimal. Lombok @Data supplies accessors,
 * and the value may be null.
 */
package com.yx.tcbj.center.rebate.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 线下余额账户
 */
@Data
@ApiModel(value = "OfflineBalanceAccountRespDto", description = "线下余额账户")
public class OfflineBalanceAccountRespDto {

    @ApiModelProperty(name = "accountBalance", value = "账户余额")
    private BigDecimal accountBalance;
}
