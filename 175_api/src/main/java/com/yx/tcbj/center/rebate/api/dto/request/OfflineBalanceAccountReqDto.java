/*
 * Describes one change to a customer's offline balance. Lombok @Data generates accessors, equals,
 * hashCode and toString. No field is validated, and every field may be null.
 */
package com.yx.tcbj.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 线下余额账户变动
 */
@Data
@ApiModel(value = "OfflineBalanceAccountReqDto", description = "线下余额账户变动")
public class OfflineBalanceAccountReqDto {

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name = "relationNo", value = "关联单号")
    private String relationNo;

    /**
     * The change amount as a BigDecimal.
     */
    @ApiModelProperty(name = "balanceChange", value = "变动金额")
    private BigDecimal balanceChange;

    @ApiModelProperty(name = "changeStatus", value = "变动状态")
    private String changeStatus;

    /**
     * A free string; nothing here limits it to a fixed set of codes.
     */
    @ApiModelProperty(name = "flowTradeType", value = "流水交易类型")
    private String flowTradeType;
}
