/*
 * Carries one rebate pre-settlement record for a user under a policy rule: the user and
 * organization, the current settlement period and date, and accumulated consumption and refund
 * quantities and amounts. It also holds the pre-settled rebate, the linked rebate order, and the
 * refund figures and recalculated rebate for after settlement. Every field is a plain property
 * with a getter and setter, and the class computes none of the amounts from the others.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 返利单预结算Eo对象
 *
 */
@ApiModel(value = "PreSettlementReqDto", description = "返利单预结算Eo对象")
public class PreSettlementReqDto extends RequestDto {
    /**
     * All fields are nullable wrapper or reference types, so an unset numeric value reads as null,
     * not zero.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**  组织id */
    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    /**  组织名称 */
    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;

    /**  政策id */
    @ApiModelProperty(name = "policyId", value = "政策id")
    private Long policyId;

    /**  用户id */
    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    /**  用户名称 */
    @ApiModelProperty(name = "userName", value = "用户名称")
    private String userName;

    /**  用户类型 */
    @ApiModelProperty(name = "userType", value = "用户类型")
    private String userType;

    /**  政策规则id */
    @ApiModelProperty(name = "policyRuleId", value = "政策规则id")
    private Long policyRuleId;

    /**  政策规则名称 */
    @ApiModelProperty(name = "policyRuleName", value = "政策规则名称")
    private String policyRuleName;

    /**  结算周期类型 */
    @ApiModelProperty(name = "settlePeriodType", value = "结算周期类型")
    private String settlePeriodType;

    /**  当前期结算开始日期 */
    @ApiModelProperty(name = "curPeriodStart", value = "当前期结算开始日期")
    private Date curPeriodStart;

    /**  当前期结算截止日期 */
    @ApiModelProperty(name = "curPeriodEnd", value = "当前期结算截止日期")
    private Date curPeriodEnd;

    /**  当前期结算日 */
    @ApiModelProperty(name = "curSettleDate", value = "当前期结算日")
    private Date curSettleDate;

    /**  累计消费商品数量 */
    @ApiModelProperty(name = "consumeQty", value = "累计消费商品数量")
    private BigDecimal consumeQty;

    /**  累计消费商品金额 */
    @ApiModelProperty(name = "consumeAmt", value = "累计消费商品金额")
    private BigDecimal consumeAmt;

    /**  累计退款商品数量 */
    @ApiModelProperty(name = "returnQty", value = "累计退款商品数量")
    private BigDecimal returnQty;

    /**  累计退款商品金额 */
    @ApiModelProperty(name = "returnAmt", value = "累计退款商品金额")
    private BigDecimal returnAmt;

    /**  返利预结算金额 */
    @ApiModelProperty(name = "settleAmount", value = "返利预结算金额")
    private BigDecimal settleAmount;

    /**  返利单号 */
    @ApiModelProperty(name = "rebateNo", value = "返利单号")
    private String rebateNo;

    /**  返利单id */
    @ApiModelProperty(name = "rebateId", value = "返利单id")
    private Long rebateId;

    /**  结算后退款金额 */
    @ApiModelProperty(name = "returnAmtAfter", value = "结算后退款金额")
    private BigDecimal returnAmtAfter;

    /**  结算后退款数量 */
    @ApiModelProperty(name = "returnQtyAfter", value = "结算后退款数量")
    private BigDecimal returnQtyAfter;

    /**  退款后重算返利 */
    @ApiModelProperty(name = "recalcSettleAmount", value = "退款后重算返利")
    private BigDecimal recalcSettleAmount;

    public void setId(Long id){
         this.id=id;
     }

    public Long getId(){
         return  id;
     }

    public void setOrgId(Long orgId){
         this.orgId=orgId;
     }

    public Long getOrgId(){
         return  orgId;
     }

    public void setOrgName(String orgName){
         this.orgName=orgName;
     }

    public String getOrgName(){
         return  orgName;
     }

    /**
     * Typed Long here, unlike the String policyId of PolicySettleRuleReqDto.
     */
    public void setPolicyId(Long policyId){
         this.policyId=policyId;
     }

    public Long getPolicyId(){
         return  policyId;
     }

    public void setUserId(Long userId){
         this.userId=userId;
     }

    public Long getUserId(){
         return  userId;
     }

    public void setUserName(String userName){
         this.userName=userName;
     }

    public String getUserName(){
         return  userName;
     }

    /**
     * userType and settlePeriodType are free strings; the class holds no list of allowed values.
     */
    public void setUserType(String userType){
         this.userType=userType;
     }

    public String getUserType(){
         return  userType;
     }

    public void setPolicyRuleId(Long policyRuleId){
         this.policyRuleId=policyRuleId;
     }

    public Long getPolicyRuleId(){
         return  policyRuleId;
     }

    public void setPolicyRuleName(String policyRuleName){
         this.policyRuleName=policyRuleName;
     }

    public String getPolicyRuleName(){
         return  policyRuleName;
     }

    public void setSettlePeriodType(String settlePeriodType){
         this.settlePeriodType=settlePeriodType;
     }

    public String getSettlePeriodType(){
         return  settlePeriodType;
     }

    /**
     * The period start, period end and settle date are mutable java.util.Date objects stored and
     * returned by reference, so a caller that modifies one also alters this DTO. Nothing here
     * orders start before end or places the settle date after the period.
     */
    public void setCurPeriodStart(Date curPeriodStart){
         this.curPeriodStart=curPeriodStart;
     }

    public Date getCurPeriodStart(){
         return  curPeriodStart;
     }

    public void setCurPeriodEnd(Date curPeriodEnd){
         this.curPeriodEnd=curPeriodEnd;
     }

    public Date getCurPeriodEnd(){
         return  curPeriodEnd;
     }

    public void setCurSettleDate(Date curSettleDate){
         this.curSettleDate=curSettleDate;
     }

    public Date getCurSettleDate(){
         return  curSettleDate;
     }

    /**
     * Quantities are BigDecimal rather than integers, so fractional quantities pass through
     * unchanged.
     */
    public void setConsumeQty(BigDecimal consumeQty){
         this.consumeQty=consumeQty;
     }

    public BigDecimal getConsumeQty(){
         return  consumeQty;
     }

    public void setConsumeAmt(BigDecimal consumeAmt){
         this.consumeAmt=consumeAmt;
     }

    public BigDecimal getConsumeAmt(){
         return  consumeAmt;
     }

    /**
     * Refund figures are separate fields and are not subtracted from consumption here. Any net
     * value, such as consumeAmt 100 minus returnAmt 30 giving 70, must be worked out by the
     * caller.
     */
    public void setReturnQty(BigDecimal returnQty){
         this.returnQty=returnQty;
     }

    public BigDecimal getReturnQty(){
         return  returnQty;
     }

    public void setReturnAmt(BigDecimal returnAmt){
         this.returnAmt=returnAmt;
     }

    public BigDecimal getReturnAmt(){
         return  returnAmt;
     }

    /**
     * settleAmount holds the pre-settled rebate as given; the class does not tie it to the
     * consumption or refund fields.
     */
    public void setSettleAmount(BigDecimal settleAmount){
         this.settleAmount=settleAmount;
     }

    public BigDecimal getSettleAmount(){
         return  settleAmount;
     }

    public void setRebateNo(String rebateNo){
         this.rebateNo=rebateNo;
     }

    public String getRebateNo(){
         return  rebateNo;
     }

    /**
     * rebateNo and rebateId both refer to the rebate order and are set separately, so nothing here
     * keeps them consistent with each other.
     */
    public void setRebateId(Long rebateId){
         this.rebateId=rebateId;
     }

    public Long getRebateId(){
         return  rebateId;
     }

    /**
     * The after-settlement refund fields are distinct from returnAmt and returnQty; setting one
     * pair leaves the other untouched.
     */
    public void setReturnAmtAfter(BigDecimal returnAmtAfter){
         this.returnAmtAfter=returnAmtAfter;
     }

    public BigDecimal getReturnAmtAfter(){
         return  returnAmtAfter;
     }

    public void setReturnQtyAfter(BigDecimal returnQtyAfter){
         this.returnQtyAfter=returnQtyAfter;
     }

    public BigDecimal getReturnQtyAfter(){
         return  returnQtyAfter;
     }

    /**
     * Independent of settleAmount: storing a recalculated rebate does not overwrite the original
     * pre-settled amount, so both remain readable.
     */
    public void setRecalcSettleAmount(BigDecimal recalcSettleAmount){
         this.recalcSettleAmount=recalcSettleAmount;
     }

    public BigDecimal getRecalcSettleAmount(){
         return  recalcSettleAmount;
     }

}
