/*
 * Response for a rebate pre-settlement of one user under one policy rule for one settlement
 * period. It holds who is settled and under which rule, the period bounds and settle date,
 * accumulated purchase and refund totals, the pre-settled rebate amount, and the rebate order it
 * links to. It also holds refunds that arrive after settlement and the rebate recalculated for
 * them. No arithmetic happens here; the scale and precision of each BigDecimal are whatever the
 * caller set. Setters and getters only store and return references.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "PreSettlementRespDto", description = "返利单预结算Eo对象")
public class PreSettlementRespDto extends BaseRespDto {

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;

    @ApiModelProperty(name = "policyId", value = "政策id")
    private Long policyId;

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    @ApiModelProperty(name = "userName", value = "用户名称")
    private String userName;

    @ApiModelProperty(name = "userType", value = "用户类型")
    private String userType;

    @ApiModelProperty(name = "policyRuleId", value = "政策规则id")
    private Long policyRuleId;

    @ApiModelProperty(name = "policyRuleName", value = "政策规则名称")
    private String policyRuleName;

    @ApiModelProperty(name = "settlePeriodType", value = "结算周期类型")
    private String settlePeriodType;

    @ApiModelProperty(name = "curPeriodStart", value = "当前期结算开始日期")
    private Date curPeriodStart;

    @ApiModelProperty(name = "curPeriodEnd", value = "当前期结算截止日期")
    private Date curPeriodEnd;

    @ApiModelProperty(name = "curSettleDate", value = "当前期结算日")
    private Date curSettleDate;

    @ApiModelProperty(name = "consumeQty", value = "累计消费商品数量")
    private BigDecimal consumeQty;

    @ApiModelProperty(name = "consumeAmt", value = "累计消费商品金额")
    private BigDecimal consumeAmt;

    @ApiModelProperty(name = "returnQty", value = "累计退款商品数量")
    private BigDecimal returnQty;

    @ApiModelProperty(name = "returnAmt", value = "累计退款商品金额")
    private BigDecimal returnAmt;

    @ApiModelProperty(name = "settleAmount", value = "返利预结算金额")
    private BigDecimal settleAmount;

    @ApiModelProperty(name = "rebateNo", value = "返利单号")
    private String rebateNo;

    @ApiModelProperty(name = "rebateId", value = "返利单id")
    private Long rebateId;

    @ApiModelProperty(name = "returnAmtAfter", value = "结算后退款金额")
    private BigDecimal returnAmtAfter;

    @ApiModelProperty(name = "returnQtyAfter", value = "结算后退款数量")
    private BigDecimal returnQtyAfter;

    @ApiModelProperty(name = "recalcSettleAmount", value = "退款后重算返利")
    private BigDecimal recalcSettleAmount;

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setPolicyId(Long policyId) {
        this.policyId = policyId;
    }

    public Long getPolicyId() {
        return policyId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserType() {
        return userType;
    }

    public void setPolicyRuleId(Long policyRuleId) {
        this.policyRuleId = policyRuleId;
    }

    public Long getPolicyRuleId() {
        return policyRuleId;
    }

    public void setPolicyRuleName(String policyRuleName) {
        this.policyRuleName = policyRuleName;
    }

    public String getPolicyRuleName() {
        return policyRuleName;
    }

    public void setSettlePeriodType(String settlePeriodType) {
        this.settlePeriodType = settlePeriodType;
    }

    public String getSettlePeriodType() {
        return settlePeriodType;
    }

    public void setCurPeriodStart(Date curPeriodStart) {
        this.curPeriodStart = curPeriodStart;
    }

    public Date getCurPeriodStart() {
        return curPeriodStart;
    }

    public void setCurPeriodEnd(Date curPeriodEnd) {
        this.curPeriodEnd = curPeriodEnd;
    }

    public Date getCurPeriodEnd() {
        return curPeriodEnd;
    }

    public void setCurSettleDate(Date curSettleDate) {
        this.curSettleDate = curSettleDate;
    }

    public Date getCurSettleDate() {
        return curSettleDate;
    }

    public void setConsumeQty(BigDecimal consumeQty) {
        this.consumeQty = consumeQty;
    }

    public BigDecimal getConsumeQty() {
        return consumeQty;
    }

    public void setConsumeAmt(BigDecimal consumeAmt) {
        this.consumeAmt = consumeAmt;
    }

    public BigDecimal getConsumeAmt() {
        return consumeAmt;
    }

    public void setReturnQty(BigDecimal returnQty) {
        this.returnQty = returnQty;
    }

    public BigDecimal getReturnQty() {
        return returnQty;
    }

    public void setReturnAmt(BigDecimal returnAmt) {
        this.returnAmt = returnAmt;
    }

    public BigDecimal getReturnAmt() {
        return returnAmt;
    }

    public void setSettleAmount(BigDecimal settleAmount) {
        this.settleAmount = settleAmount;
    }

    public BigDecimal getSettleAmount() {
        return settleAmount;
    }

    public void setRebateNo(String rebateNo) {
        this.rebateNo = rebateNo;
    }

    public String getRebateNo() {
        return rebateNo;
    }

    public void setRebateId(Long rebateId) {
        this.rebateId = rebateId;
    }

    public Long getRebateId() {
        return rebateId;
    }

    public void setReturnAmtAfter(BigDecimal returnAmtAfter) {
        this.returnAmtAfter = returnAmtAfter;
    }

    public BigDecimal getReturnAmtAfter() {
        return returnAmtAfter;
    }

    public void setReturnQtyAfter(BigDecimal returnQtyAfter) {
        this.returnQtyAfter = returnQtyAfter;
    }

    public BigDecimal getReturnQtyAfter() {
        return returnQtyAfter;
    }

    public void setRecalcSettleAmount(BigDecimal recalcSettleAmount) {
        this.recalcSettleAmount = recalcSettleAmount;
    }

    public BigDecimal getRecalcSettleAmount() {
        return recalcSettleAmount;
    }
}
