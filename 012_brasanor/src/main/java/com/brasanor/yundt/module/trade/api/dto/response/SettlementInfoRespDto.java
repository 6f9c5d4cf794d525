/*
 * Carries settlement figures for display: the captain's amount, the BD captain's amount and a flag
 * for settlement status.
 */
package com.brasanor.yundt.module.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="SettlementInfoRespDto", description = "结算信息")
public class SettlementInfoRespDto {

    /**
     * The amounts are Strings, not BigDecimal, so they pass through as formatted text and must be
     * parsed before any arithmetic.
     */
    @ApiModelProperty(name="settlementCaptainAmount", value="团长金额")
    private String settlementCaptainAmount;

    @ApiModelProperty(name="settlementBDAmount", value="BD团长金额")
    private String settlementBDAmount;

    /**
     * The flag is compared as text. Only complete_settlement has a documented meaning; null and
     * other values are given none here.
     */
    @ApiModelProperty(name = "settlementFlag", value = "结算标记：complete_settlement结算完成   ")
    private String settlementFlag;

    public String getSettlementCaptainAmount() {
        return settlementCaptainAmount;
    }

    public void setSettlementCaptainAmount(String settlementCaptainAmount) {
        this.settlementCaptainAmount = settlementCaptainAmount;
    }

    public String getSettlementBDAmount() {
        return settlementBDAmount;
    }

    public void setSettlementBDAmount(String settlementBDAmount) {
        this.settlementBDAmount = settlementBDAmount;
    }

    public String getSettlementFlag() {
        return settlementFlag;
    }

    public void setSettlementFlag(String settlementFlag) {
        this.settlementFlag = settlementFlag;
    }
}
