/*
 * Carries five rebate amount totals in a response: the amounts awaiting audit and awaiting issue,
 * and the recharged, remaining and used amounts of effective orders. Each hand-written getter
 * replaces the one @Data would generate. Each getter applies the same null-to-zero, two-decimal
 * rounding, so callers never see null or extra digits.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Optional;

@Data
public class RebateOrderCountRespDto extends BaseVo {

    /**
     * 待审核金额
     */
    @ApiModelProperty(value = "待审核金额")
    private BigDecimal waitAuditAmount;

    /**
     * 待发放金额
     */
    @ApiModelProperty(value = "待发放金额")
    private BigDecimal waitIssueAmount;

    /**
     * 充值金额（生效中）
     */
    @ApiModelProperty(value = "充值金额（生效中）")
    private BigDecimal orderAmount;

    /**
     * 剩余金额（生效中）
     */
    @ApiModelProperty(value = "剩余金额（生效中）")
    private BigDecimal balance;

    /**
     * 已用金额（生效中）
     */
    @ApiModelProperty(value = "已用金额（生效中）")
    private BigDecimal usedBalance;

    public BigDecimal getWaitAuditAmount() {
        // Rounding applies only on read, and setScale returns a new value, so the field keeps
        // exactly what was set. For example, a stored 12.345 reads as 12.35 and null reads as
        // 0.00.
        return Optional.ofNullable(waitAuditAmount).orElse(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getWaitIssueAmount() {
        return Optional.ofNullable(waitIssueAmount).orElse(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getOrderAmount() {
        return Optional.ofNullable(orderAmount).orElse(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getBalance() {
        return Optional.ofNullable(balance).orElse(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getUsedBalance() {
        return Optional.ofNullable(usedBalance).orElse(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
    }

}
