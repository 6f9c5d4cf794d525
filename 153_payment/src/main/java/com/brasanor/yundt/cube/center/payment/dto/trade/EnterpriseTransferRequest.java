/*
 * Describes a transfer to an enterprise payee: the merchant order id, payment method and amount
 * are marked required. The payee can be given by an openid or by bank code, account number and
 * account holder name. It extends TradeBaseRequest and overrides that type's bank code and bank
 * account accessors with fields of its own.
 */
package com.brasanor.yundt.cube.center.payment.dto.trade;

import com.brasanor.annotation.CheckParameter;
import com.brasanor.yundt.cube.center.payment.dto.trade.base.TradeBaseRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * Request: 对企业转账请求<br>
 */
@ApiModel(value="EnterpriseTransferRequest", description="企业转账请求")
public class EnterpriseTransferRequest extends TradeBaseRequest {
    
    @ApiModelProperty(name="payPartnerId",value = "支付渠道")
    private String payPartnerId;
    
    @ApiModelProperty(name="storeOrderId",value = "商户订单ID",required=true)
    @CheckParameter(require = true)
    private String storeOrderId;
    
    @ApiModelProperty(name="payTypeId",value = "支付方式",required=true)
    @CheckParameter(require = true)
    private String payTypeId;
    
    /**
     * BigDecimal keeps the amount exact in decimal, so a value such as 0.10 is stored as written
     * rather than as a nearby binary fraction.
     */
    @ApiModelProperty(name="orderAmt",value = "转账金额",required=true)
    @CheckParameter(require = true)
    private BigDecimal orderAmt;
    
    @ApiModelProperty(name="openid",value = "收款人openid")
    private String openid;

    @ApiModelProperty(name="bankCode",value = "银行编码")
    private String bankCode;
    
    @ApiModelProperty(name="bankAccount",value = "银行卡号")
    private String bankAccount;
    
    @ApiModelProperty(name="bankAccountName",value = "银行账户姓名")
    private String bankAccountName;
    
    @ApiModelProperty(value = "回调通知URL")
    private String backUrl;
    
    @ApiModelProperty(value = "备注信息")
    private String remark;

    public String getPayPartnerId() {
        return payPartnerId;
    }

    public void setPayPartnerId(String payPartnerId) {
        this.payPartnerId = payPartnerId;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public BigDecimal getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(BigDecimal orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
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

    /**
     * These four overrides read and write this class's private bankCode and bankAccount fields. If
     * TradeBaseRequest keeps those values in fields of its own, any of its code that reads those
     * fields directly will not see values set through these methods.
     */
    @Override
    public String getBankCode() {
        return bankCode;
    }

    @Override
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    @Override
    public String getBankAccount() {
        return bankAccount;
    }

    @Override
    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }
    
}
