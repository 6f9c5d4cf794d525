/*
 * Reports one offline recharge order back to a caller: its order number and amount, the
 * stored-value rule applied (by id and by name), the payment method, the audit state and the
 * member it belongs to. It is a flat holder of nullable values with paired getters and setters and
 * no logic. Consistency between fields, such as storedRuleId matching storedRuleName, rests on
 * whoever fills the object.
 */
package com.brasanor.yundt.cube.biz.account.api.dto.response;

import com.brasanor.yundt.cube.biz.account.api.dto.base.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 会员线下充值订单RespDto
 * </p>
 *
 */
@ApiModel(value = "MemOfflineRechargeOrderRespDto", description = "会员线下充值订单RespDto")
public class MemOfflineRechargeOrderRespDto extends BaseRespDto {

    /**
     * 充值单号
     */
    @ApiModelProperty(name = "orderNo", value = "充值单号")
    private String orderNo;

    /**
     * 充值金额（单位：分钱）
     */
    @ApiModelProperty(name = "payAmount", value = "充值金额（单位：分钱）")
    private Integer payAmount;

    /**
     * 储值规则id
     */
    @ApiModelProperty(name = "storedRuleId", value = "储值规则id")
    private Long storedRuleId;

    /**
     * 支付方式：1现金，2刷卡，3微信，4支付宝，5其他
     */
    @ApiModelProperty(name = "payType", value = "支付方式：1现金，2刷卡，3微信，4支付宝，5其他")
    private Integer payType;

    /**
     * 审核状态：0待审核，1审核通过，2已驳回
     */
    @ApiModelProperty(name = "auditStatus", value = "审核状态：0待审核，1审核通过，2已驳回")
    private Integer auditStatus;

    /**
     * 审核时间
     */
    @ApiModelProperty(name = "auditTime", value = "审核时间")
    private Date auditTime;

    /**
     * 审核备注
     */
    @ApiModelProperty(name = "auditRemark", value = "审核备注")
    private String auditRemark;

    /**
     * 会员id
     */
    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    /**
     * 会员编号
     */
    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;

    /**
     * 会员手机号
     */
    @ApiModelProperty(name = "phone", value = "会员手机号")
    private String phone;

    /**
     * 会员名称
     */
    @ApiModelProperty(name = "memberName", value = "会员名称")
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
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 储值规则名称
     */
    @ApiModelProperty(name = "storedRuleName", value = "储值规则名称")
    private String storedRuleName;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * The value may be null, and unboxing it then throws. As Integer fen, the maximum is
     * 2,147,483,647, which is 21,474,836.47 in whole units.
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
     * Codes are plain Integers, so an unlisted code such as 9 passes through unchecked.
     */
    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    /**
     * Compare the status with equals or intValue. Using == on two Integer objects compares
     * references, not values.
     */
    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Returns the stored mutable Date itself, so changing it changes this response.
     */
    public Date getAuditTime() {
        return auditTime;
    }

    /**
     * Keeps the caller's Date without copying it, so later changes by the caller show up here.
     */
    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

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

    /**
     * A java.util.Date holds an instant, not a calendar day, so the day shown depends on the time
     * zone used for formatting.
     */
    public Date getPayDay() {
        return payDay;
    }

    public void setPayDay(Date payDay) {
        this.payDay = payDay;
    }

    public String getPaymentVoucher() {
        return paymentVoucher;
    }

    /**
     * All voucher URLs sit in one string, for example two URLs joined by a comma. A URL that
     * itself contains a comma would split into wrong pieces.
     */
    public void setPaymentVoucher(String paymentVoucher) {
        this.paymentVoucher = paymentVoucher;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStoredRuleName() {
        return storedRuleName;
    }

    /**
     * The name is stored independently of storedRuleId; nothing here links the two.
     */
    public void setStoredRuleName(String storedRuleName) {
        this.storedRuleName = storedRuleName;
    }
}
