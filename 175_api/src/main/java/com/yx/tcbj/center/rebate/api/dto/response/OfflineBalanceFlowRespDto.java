/*
 * One offline-balance flow entry: customer, related document number, changed amount and trade
 * type. Lombok @Data supplies accessors.
 */
package com.yx.tcbj.center.rebate.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 线下余额流水
 */
@Data
@ApiModel(value = "OfflineBalanceFlowRespDto", description = "线下余额流水")
public class OfflineBalanceFlowRespDto {

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name = "relationNo", value = "关联单号")
    private String relationNo;

    @ApiModelProperty(name = "balanceChange", value = "变动金额")
    private BigDecimal balanceChange;

    /**
     * A plain string with the same field name as in OfflineBalanceAccountReqDto. Nothing here
     * restricts its values.
     */
    @ApiModelProperty(name = "flowTradeType", value = "流水交易类型")
    private String flowTradeType;
}
