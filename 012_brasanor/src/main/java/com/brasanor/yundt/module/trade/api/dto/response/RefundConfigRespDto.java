/*
 * Bundles what a refund screen needs to work out amounts: the returns quota ratio, the quota still
 * usable for returns, the customer's gift balance detail from the rebate center, and the stored
 * refund disposal config used when past records are looked up. All four fields are independent
 * plain properties that default to null.
 */
package com.brasanor.yundt.module.trade.api.dto.response;

import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceDetailRespDto;
import com.yx.tcbj.center.trade.api.dto.response.RefundDisposeConfigRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 退款处理配置 返回Dto
 */
@ApiModel(value = "RefundConfigRespDto", description = "退款处理配置 返回Dto")
public class RefundConfigRespDto {

    /**
     * A BigDecimal ratio. The class keeps no rule tying it to usableQuota, so callers work out any
     * product of the two themselves.
     */
    @ApiModelProperty(name = "returnsQuotaScale", value = "退货额度比例")
    private BigDecimal returnsQuotaScale;

    @ApiModelProperty(name = "usableQuota", value = "当前退货可用额度")
    private BigDecimal usableQuota;

    @ApiModelProperty(name = "balanceDetailRespDto", value = "客户赠送信息对象")
    private BalanceDetailRespDto balanceDetailRespDto;

    /**
     * Callers outside the history path should expect null here and check before use.
     */
    @ApiModelProperty(name = "refundDisposeConfigRespDto", value = "退款处理配置对象（查询历史时返回）")
    private RefundDisposeConfigRespDto refundDisposeConfigRespDto;

    public BigDecimal getReturnsQuotaScale() {
        return returnsQuotaScale;
    }

    public void setReturnsQuotaScale(BigDecimal returnsQuotaScale) {
        this.returnsQuotaScale = returnsQuotaScale;
    }

    public BigDecimal getUsableQuota() {
        return usableQuota;
    }

    public void setUsableQuota(BigDecimal usableQuota) {
        this.usableQuota = usableQuota;
    }

    public RefundDisposeConfigRespDto getRefundDisposeConfigRespDto() {
        return refundDisposeConfigRespDto;
    }

    public void setRefundDisposeConfigRespDto(RefundDisposeConfigRespDto refundDisposeConfigRespDto) {
        this.refundDisposeConfigRespDto = refundDisposeConfigRespDto;
    }

    public BalanceDetailRespDto getBalanceDetailRespDto() {
        return balanceDetailRespDto;
    }

    public void setBalanceDetailRespDto(BalanceDetailRespDto balanceDetailRespDto) {
        this.balanceDetailRespDto = balanceDetailRespDto;
    }
}
