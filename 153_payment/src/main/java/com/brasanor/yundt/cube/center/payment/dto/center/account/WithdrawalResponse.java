/*
 * The answer to a withdrawal or transfer: adds the trade serial number to the result, fail code,
 * fail message and data inherited from BaseResponse.
 */
package com.brasanor.yundt.cube.center.payment.dto.center.account;

import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "WithdrawalResponse", description = "提现或转账的结果：交易流水号，data 为资金账户或渠道的应答")
public class WithdrawalResponse extends BaseResponse {

    private static final long serialVersionUID = 1L;

    /**
     * Read with the inherited getResultCode, which yields "0" only when result equals "SUCCESS"
     * and otherwise the fail code.
     */
    @ApiModelProperty("交易流水号")
    private String tradeId;

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }
}
