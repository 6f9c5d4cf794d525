/*
 * Holds the fields of a payment record as request input. These are the trade and payment numbers,
 * the method, the paid and refunded amounts, the payer identity, the status, three timestamps for
 * the payment's progress, the external payment account and an agent flag. It is a plain holder:
 * getters return exactly what the setters stored, and any field not set reads as null.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "PayRecordRespDto", description = "支付订单")
public class PayRecordReqDto extends BaseReqDto {

    @ApiModelProperty(name = "tradeNo", value = "null")
    private String tradeNo;

    @ApiModelProperty(name = "payNo", value = "用于跟支付中心后或外部系统对接")
    private String payNo;

    @ApiModelProperty(name = "payMethod", value = "支付方式,mix表示多种支付方式混合,需要关联子订单查询")
    private String payMethod;

    /**
     * The same BigDecimal carries either money or points, so its unit must be read from payMethod;
     * a value of 100 means 100 points under a points method.
     */
    @ApiModelProperty(name = "payAmount", value = "支付金额,如果是积分支付,则为扣除的积分")
    private BigDecimal payAmount;

    /**
     * Stored independently of payAmount. Nothing here keeps a refund at or below the amount that
     * was paid.
     */
    @ApiModelProperty(name = "refundAmount", value = "null")
    private BigDecimal refundAmount;

    @ApiModelProperty(name = "userSrc", value = "null")
    private String userSrc;

    /**
     * Setting userId without userSrc leaves half of the described key empty, and the class does
     * not complain.
     */
    @ApiModelProperty(name = "userId", value = "跟用户来源系统联合作为业务主键")
    private String userId;


    @ApiModelProperty(name = "payStatus", value = "null")
    private String payStatus;

    /**
     * The start, accept and finish times are set separately, and no order between them is checked.
     */
    @ApiModelProperty(name = "payStartTime", value = "null")
    private Date payStartTime;

    @ApiModelProperty(name = "payAcceptTime", value = "null")
    private Date payAcceptTime;

    @ApiModelProperty(name = "payFinishTime", value = "null")
    private Date payFinishTime;

    @ApiModelProperty(name = "extlPayAccount", value = "支付系统账户")
    private String extlPayAccount;

    /**
     * An unset flag reads as null, not the documented 0.
     */
    @ApiModelProperty(name = "isAgent", value = "代付标识：0 否 1 是 不传默认是 0 ")
    private Integer isAgent;


    public String getExtlPayAccount() {
        return extlPayAccount;
    }

    public void setExtlPayAccount(String extlPayAccount) {
        this.extlPayAccount = extlPayAccount;
    }

    public Integer getIsAgent() {
        return isAgent;
    }

    public void setIsAgent(Integer isAgent) {
        this.isAgent = isAgent;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getUserSrc() {
        return userSrc;
    }

    public void setUserSrc(String userSrc) {
        this.userSrc = userSrc;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * Like the other Date getters, this returns the stored object rather than a copy.
     */
    public Date getPayStartTime() {
        return payStartTime;
    }

    public void setPayStartTime(Date payStartTime) {
        this.payStartTime = payStartTime;
    }

    public Date getPayAcceptTime() {
        return payAcceptTime;
    }

    public void setPayAcceptTime(Date payAcceptTime) {
        this.payAcceptTime = payAcceptTime;
    }

    public Date getPayFinishTime() {
        return payFinishTime;
    }

    public void setPayFinishTime(Date payFinishTime) {
        this.payFinishTime = payFinishTime;
    }
}
