/*
 * Carries the result of one funds transaction back to a caller as a plain bean, adding trade id,
 * account id, transaction type, amount and status to the fields inherited from BaseRespDto. Each
 * field has a getter and setter pair that stores and returns the value unchanged, with no
 * validation or defaults.
 */
package com.brasanor.yundt.cube.center.account.api.dto.response.tran;

import com.brasanor.yundt.cube.center.account.api.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 交易基础 响应参数
 * </p>
 *
 */
public class BaseTranRespDto  extends BaseRespDto {

    /**
     * The Swagger annotations only describe each field in generated API documentation; no logic in
     * this class reads them.
     */
    @ApiModelProperty(name = "tradeId", value = "交易流水号")
    private String tradeId;

    @ApiModelProperty(name = "accountId", value = "资金账户id")
    private Long accountId;

    @ApiModelProperty(name = "tranType", value = "交易类型")
    private String tranType;

    /**
     * BigDecimal keeps the money amount exact and avoids the rounding that float or double would
     * introduce.
     */
    @ApiModelProperty(name = "tranAmt", value = "交易金额")
    private BigDecimal tranAmt;

    /**
     * The setter accepts any string, so nothing here limits status to the three values named in
     * the description.
     */
    @ApiModelProperty(name = "status", value = "交易状态(FROZEN、SUCC、ROLLBACK)")
    private String status;

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getTranType() {
        return tranType;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public BigDecimal getTranAmt() {
        return tranAmt;
    }

    public void setTranAmt(BigDecimal tranAmt) {
        this.tranAmt = tranAmt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
