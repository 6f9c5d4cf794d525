/*
 * Criteria for looking up transaction records: a record id, a trade serial number, an account id
 * and a transaction type, each optional and nullable. The bean does not say which combination is
 * required or how they combine; it only carries the values.
 */
package com.brasanor.yundt.cube.center.account.api.dto.request.tran;

import com.brasanor.yundt.cube.center.account.api.dto.request.BaseReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 交易明细查询 请求参数
 */
@ApiModel(value = "QueryAccTranDetailReqDto", description = "交易明细查询 请求参数")
public class QueryAccTranDetailReqDto extends BaseReqDto {

    /**
     * Boxed Long, so when omitted it stays null rather than 0, which keeps "no record id given"
     * apart from an id of 0.
     */
    @ApiModelProperty(name = "id", value = "交易记录id")
    private Long id;

    @ApiModelProperty(name = "tradeId", value = "交易流水号")
    private String tradeId;

    @ApiModelProperty(name = "accountId", value = "资金账户id")
    private Long accountId;

    @ApiModelProperty(name = "tranType", value = "交易类型")
    private String tranType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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
}
