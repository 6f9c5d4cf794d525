/*
 * Holds the outcome of an order engine check made before an order is submitted: a status code and
 * its text, plus integer flags for the overdue and quota checks, submit permission, credit quota
 * use, account state and occupy node details. Every field is a plain property with no default, so
 * an unset value reads as null. Nothing ties the flags to each other or to the code. It implements
 * Serializable, so it can be passed between services or cached as it is.
 */
package com.brasanor.yundt.module.trade.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <p>Description: [订单引擎结果验证类]</p>
 */
public class OrderEngineResult implements Serializable{

    /**
     * The code is a String, so success means the text equals "0"; it is not a numeric comparison,
     * and an unset code is null.
     */
    @ApiModelProperty(name = "code", value = "状态编码：0.成功")
    private String code;

    @ApiModelProperty(name = "desc", value = "描述")
    private String desc;

    /**
     * Both remind fields use the same scale: 1 only warns the user and 2 blocks order submission.
     * Null means the check set nothing.
     */
    @ApiModelProperty(name = "overdueStrategyRemind", value = "逾期校验情况:1需提醒用户,2管控提交订单")
    private Integer overdueStrategyRemind;

    @ApiModelProperty(name = "passQuotaStrategyRemind", value = "额度校验情况:1需提醒用户,2管控提交订单")
    private Integer passQuotaStrategyRemind;

    /**
     * The values are 1 and 2, not 0 and 1, so a zero or null value matches neither allow nor
     * refuse.
     */
    @ApiModelProperty(name = "thisOrderSubmitState", value = "本次订单提交情况:1允许提交,2不允许提交")
    private Integer thisOrderSubmitState;

    @ApiModelProperty(name = "thisCreditQuotaState", value = "本次额度占用情况.1-是,2-否")
    private Integer thisCreditQuotaState;

    @ApiModelProperty(name = "creditOrderBillCode", value = "信用订单编码")
    private String creditOrderBillCode;

    @ApiModelProperty(name = "accountState", value = "账号状态1 正常,2注销或禁用")
    private Integer accountState;

    @ApiModelProperty(name = "occupyState", value = "是否处于占用节点1是,2否")
    private Integer occupyState;

    @ApiModelProperty(name = "occupyNodeName", value = "占用节点名称")
    private String occupyNodeName;

    @ApiModelProperty(name = "occupyCode", value = "占用节点")
    private String occupyCode;

    /**
     * Only the value 1 is given a meaning, credit payment used. Other values, including null, have
     * no documented meaning here.
     */
    @ApiModelProperty(name = "isCreditPay", value = "反馈给前端是否使用了信用支付,1是")
    private Integer isCreditPay;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Integer getOverdueStrategyRemind() {
        return overdueStrategyRemind;
    }

    public void setOverdueStrategyRemind(Integer overdueStrategyRemind) {
        this.overdueStrategyRemind = overdueStrategyRemind;
    }

    public Integer getPassQuotaStrategyRemind() {
        return passQuotaStrategyRemind;
    }

    public void setPassQuotaStrategyRemind(Integer passQuotaStrategyRemind) {
        this.passQuotaStrategyRemind = passQuotaStrategyRemind;
    }

    public Integer getThisOrderSubmitState() {
        return thisOrderSubmitState;
    }

    public void setThisOrderSubmitState(Integer thisOrderSubmitState) {
        this.thisOrderSubmitState = thisOrderSubmitState;
    }

    public Integer getThisCreditQuotaState() {
        return thisCreditQuotaState;
    }

    public void setThisCreditQuotaState(Integer thisCreditQuotaState) {
        this.thisCreditQuotaState = thisCreditQuotaState;
    }

    public String getCreditOrderBillCode() {
        return creditOrderBillCode;
    }

    public void setCreditOrderBillCode(String creditOrderBillCode) {
        this.creditOrderBillCode = creditOrderBillCode;
    }

    public Integer getAccountState() {
        return accountState;
    }

    public void setAccountState(Integer accountState) {
        this.accountState = accountState;
    }

    public Integer getOccupyState() {
        return occupyState;
    }

    public void setOccupyState(Integer occupyState) {
        this.occupyState = occupyState;
    }

    public String getOccupyNodeName() {
        return occupyNodeName;
    }

    public void setOccupyNodeName(String occupyNodeName) {
        this.occupyNodeName = occupyNodeName;
    }

    public String getOccupyCode() {
        return occupyCode;
    }

    public void setOccupyCode(String occupyCode) {
        this.occupyCode = occupyCode;
    }

    /**
     * Bean tools derive the property name isCreditPay from this get/set pair, so JSON output keeps
     * the is prefix in the name.
     */
    public void setIsCreditPay(Integer isCreditPay) {
        this.isCreditPay = isCreditPay;
    }

    public Integer getIsCreditPay() {
        return isCreditPay;
    }
}
