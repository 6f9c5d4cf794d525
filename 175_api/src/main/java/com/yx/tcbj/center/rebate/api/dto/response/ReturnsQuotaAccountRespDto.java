/*
 * A customer's returns quota account, split into a general quota and an advance quota. Both are
 * BigDecimal and may be null. Lombok @Data supplies accessors.
 */
package com.yx.tcbj.center.rebate.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 退货额度账户
 */
@Data
@ApiModel(value = "ReturnsQuotaAccountRespDto", description = "退货额度账户")
public class ReturnsQuotaAccountRespDto {

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name = "generalReturnsQuota", value = "普通退货额度")
    private BigDecimal generalReturnsQuota;

    /**
     * Held apart from the general quota; this class does not add the two together.
     */
    @ApiModelProperty(name = "advanceQuota", value = "预支退货额度")
    private BigDecimal advanceQuota;
}
