/*
 * Common parameters of a fund transaction request, extended by RechargeReqDto without additions.
 * One bean serves several steps. tranType selects the kind of transaction, and tradeId and
 * storeOrderId tie it to a trade serial and a merchant order. resultFlag and payType carry the
 * outcome when a recharge or payment is confirmed. Every field is a plain nullable holder with no
 * validation.
 */
package com.brasanor.yundt.cube.center.account.api.dto.request.tran;

import com.brasanor.yundt.cube.center.account.api.dto.request.BaseReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;

/**
 * 交易基础 请求参数
 */
@ApiModel(value = "BaseTranReqDto", description = "交易基础 请求参数")
public class BaseTranReqDto extends BaseReqDto {

    @ApiModelProperty(name = "accountId", value = "资金账户id")
    private Long accountId;

    @ApiModelProperty(name = "tranType", value = "交易类型(RECHARGE、PAY、PAY_RECHARGEBACK、REFUND、TRANSFER、WITHDRAW)")
    private String tranType;

    /**
     * BigDecimal keeps the amount exact, so adding 0.1 and 0.2 gives 0.3 rather than a binary
     * fraction. The bean does not check sign, scale or null.
     */
    @ApiModelProperty(name = "tranAmt", value = "交易金额")
    private BigDecimal tranAmt;

    @ApiModelProperty(name = "tradeId", value = "交易流水号")
    private String tradeId;

    /**
     * Boxed Boolean, so it has three states: true, false, and null when the request omits it.
     * Unboxing a null value throws NullPointerException.
     */
    @ApiModelProperty(name = "resultFlag", value = "交易结果(充值、支付确认时,false为失败)")
    private Boolean resultFlag;

    @ApiModelProperty(name = "storeOrderId", value = "商户订单号")
    private String storeOrderId;

    /**
     * Names which confirmation is meant, while tranType names the transaction itself. They are
     * separate fields, and nothing here keeps them consistent.
     */
    @ApiModelProperty(name = "payType", value = "支付确认类型(PAY确认,PAY_RECHARGEBACK冲正)")
    private String payType;

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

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

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public Boolean getResultFlag() {
        return resultFlag;
    }

    public void setResultFlag(Boolean resultFlag) {
        this.resultFlag = resultFlag;
    }

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public void setStoreOrderId(String storeOrderId) {
        this.storeOrderId = storeOrderId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
