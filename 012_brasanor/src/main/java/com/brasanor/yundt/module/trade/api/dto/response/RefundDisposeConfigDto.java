/*
 * Holds the amounts of a refund disposal: totals before and after discount, the amount refundable
 * within the returns quota, and the returns and gift quotas.
 */
package com.brasanor.yundt.module.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 退款处理配置 返回Dto
 */
@Data
@ApiModel(value = "RefundDisposeConfigDto", description = "退款处理配置Dto")
public class RefundDisposeConfigDto {

    @ApiModelProperty(name = "discountBeforeAmount", value = "折扣前金额")
    private BigDecimal discountBeforeAmount;

    @ApiModelProperty(name = "discountAfterAmount", value = "折扣后金额")
    private BigDecimal discountAfterAmount;

    @ApiModelProperty(name = "discountAfterAmount", value = "退款额度内应退金额")
    private BigDecimal returnsQuotaInnerAmount;

    @ApiModelProperty(name = "returnsQuota", value = "退货额度")
    private BigDecimal returnsQuota;

    @ApiModelProperty(name = "giftQuota", value = "赠品额度")
    private BigDecimal giftQuota;
}
