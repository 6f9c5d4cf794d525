/*
 * Carries the input for creating an offline recharge order for a member. Only payAmount, payType
 * and phone are @NotNull, so a Bean Validation pass rejects the request when any of them is null.
 * @NotNull does not reject an empty phone string. Fields marked hidden in ApiModelProperty, such
 * as orderNo, the audit fields and the member identity fields, are left out of the generated API
 * docs. They remain ordinary properties that any caller or later code can set through the setters.
 */
package com.brasanor.yundt.cube.biz.account.api.dto.request;

import com.brasanor.yundt.cube.biz.account.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

/***
 * 会员线下充值订单CreateReqDto
 * 
 */
@ApiModel(value = "MemOfflineRechargeOrderCreateReqDto", description = "会员线下充值订单CreateReqDto")
public class MemOfflineRechargeOrderCreateReqDto extends BaseReqDto {

    /**
     * 充值单号
     */
    @ApiModelProperty(name = "orderNo", value = "充值单号", hidden = true)
    private String orderNo;

    /**
     * 充值金额，单位：分钱
     */
    @NotNull
    @ApiModelProperty(name = "payAmount", value = "充值金额（单位：分钱）")
    private Integer payAmount;

    /**
     * 储值规则id
     */
    @ApiModelProperty(name = "storedRuleId", value = "储值规则id", hidden = true)
    private Long storedRuleId;

    /**
     * 支付方式：1现金，2刷卡，3微信，4支付宝，5其他
     */
    @NotNull
    @ApiModelProperty(name = "payType", value = "支付方式：1现金，2刷卡，3微信，4支付宝，5其他")
    private Integer payType;

    /**
     * 审核状态：0待审核，1审核通过，2已驳回
     */
    @ApiModelProperty(name = "auditStatus", value = "审核状态：0待审核，1审核通过，2已驳回", hidden = true)
    private Integer auditStatus;

    /**
     * 审核时间
     */
    @ApiModelProperty(name = "auditTime", value = "审核时间", hidden = true)
    private Date auditTime;

    /**
     * 审核备注
     */
    @ApiModelProperty(name = "auditRemark", value = "审核备注", hidden = true)
    private String auditRemark;

    /**
     * 会员id
     */
    @ApiModelProperty(name = "memberId", value = "会员id", hidden = true)
    private Long memberId;

    /**
     * 会员编号
     */
    @ApiModelProperty(name = "memberNo", value = "会员编号", hidden = true)
    private String memberNo;

    /**
     * 会员手机号
     */
    @NotNull
    @ApiModelProperty(name = "phone", value = "会员手机号")
    private String phone;

    /**
     * 会员名称
     */
    @ApiModelProperty(name = "memberName", value = "会员名称", hidden = true)
    private String memberName;

    /**
     * 付款日期
     */
    @ApiModelProperty(name = "payDay", value = "付款日期")
    private Date payDay;

    /**
     * 付款凭证URL（多个时逗号分隔）
     */
    @ApiModelProperty(name = "paymentVoucher", value = "付款凭证URL（多个时逗号分隔）")
    private String paymentVoucher;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注", hidden = true)
    private String remark;


    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * The amount counts fen, one hundredth of a yuan, so a 100.00 yuan recharge is 10000. As an
     * Integer its top value is 2147483647 fen, about 21474836.47 yuan. No sign or range check
     * exists here, so zero or a negative amount passes validation.
     */
    public Integer getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Integer payAmount) {
        this.payAmount = payAmount;
    }

    public Long getStoredRuleId() {
        return storedRuleId;
    }

    public void setStoredRuleId(Long storedRuleId) {
        this.storedRuleId = storedRuleId;
    }

    /**
     * The codes 1 to 5 are listed on the field; nothing here rejects a code outside that range.
     */
    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    /**
     * Codes are 0 pending, 1 approved and 2 rejected. Nothing here keeps this status consistent
     * with auditTime or auditRemark.
     */
    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    /**
     * memberId, memberNo and memberName are hidden, while phone is required and documented, so
     * phone is the only member field the docs ask for.
     */
    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public Date getPayDay() {
        return payDay;
    }

    public void setPayDay(Date payDay) {
        this.payDay = payDay;
    }

    /**
     * One or more URLs are joined by commas in a single String, so a comma inside a URL cannot be
     * told apart from a separator.
     */
    public String getPaymentVoucher() {
        return paymentVoucher;
    }

    public void setPaymentVoucher(String paymentVoucher) {
        this.paymentVoucher = paymentVoucher;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
