/*
 * Response view of one transaction record. It holds the trade serial number, the account and an
 * optional payee account, type, amount, status, merchant order number and remark, plus the id,
 * tenant and instance fields inherited from BaseRespDto. Its tradeId, accountId and tranType have
 * counterparts in QueryAccTranDetailReqDto.
 */
package com.brasanor.yundt.cube.center.account.api.dto.response.tran;

import com.brasanor.yundt.cube.center.account.api.dto.response.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;

/**
 * 交易明细 响应参数
 */
@ApiModel(value = "QueryAccTranDetailRespDto", description = "交易明细 响应参数")
public class QueryAccTranDetailRespDto extends BaseRespDto {

    @ApiModelProperty(name = "tradeId", value = "交易流水号")
    private String tradeId;

    @ApiModelProperty(name = "accountId", value = "资金账户id")
    private Long accountId;

    @ApiModelProperty(name = "tranType", value = "交易类型")
    private String tranType;

    @ApiModelProperty(name = "tranAmt", value = "交易金额")
    private BigDecimal tranAmt;

    /**
     * The annotation names FROZEN, SUCC and ROLLBACK, but the field is a free string, so any other
     * value, or null, is carried unchanged.
     */
    @ApiModelProperty(name = "status", value = "交易状态(FROZEN、SUCC、ROLLBACK)")
    private String status;

    /**
     * Separate from accountId so one record can name two accounts. It is boxed and may be null
     * when no second account is set.
     */
    @ApiModelProperty(name = "payeeAccountId", value = "收款账户id")
    private Long payeeAccountId;

    @ApiModelProperty(name = "storeOrderId", value = "商户订单号")
    private String storeOrderId;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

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

    public Long getPayeeAccountId() {
        return payeeAccountId;
    }

    public void setPayeeAccountId(Long payeeAccountId) {
        this.payeeAccountId = payeeAccountId;
    }

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public void setStoreOrderId(String storeOrderId) {
        this.storeOrderId = storeOrderId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
