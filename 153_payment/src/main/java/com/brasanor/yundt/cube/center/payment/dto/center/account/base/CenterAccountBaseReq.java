/*
 * The common fields of a funds-account trade request: the account, the amount and the trade serial
 * number, on top of the store and app inherited from BaseRequest. The account and amount carry
 * @CheckParameter(require = true), as storeId and appId do.
 */
package com.brasanor.yundt.cube.center.payment.dto.center.account.base;

import com.brasanor.annotation.CheckParameter;
import com.brasanor.yundt.cube.center.payment.dto.BaseRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * The account-center request's common fields: the funds account, the amount and the trade it belongs to.
 */
@ApiModel(value = "CenterAccountBaseReq", description = "资金账户交易公共参数")
public class CenterAccountBaseReq extends BaseRequest {

    private static final long serialVersionUID = 1L;

    /**
     * A boxed Long, so a request that never sets it holds null rather than 0.
     */
    @ApiModelProperty(value = "资金账户ID", required = true)
    @CheckParameter(require = true)
    private Long accountId;

    /**
     * BigDecimal keeps decimal amounts exact: 0.10 plus 0.20 is exactly 0.30, where double
     * arithmetic would round.
     */
    @ApiModelProperty(value = "交易金额", required = true)
    @CheckParameter(require = true)
    private BigDecimal tranAmt;

    @ApiModelProperty("交易流水号")
    private String tradeId;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public BigDecimal getTranAmt() {
        return tranAmt;
    }

    public void setTranAmt(BigDecimal tranAmt) {
        this.tranAmt = tranAmt;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }
}
