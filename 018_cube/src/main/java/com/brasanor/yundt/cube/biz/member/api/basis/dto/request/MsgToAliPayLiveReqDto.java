/*
 * Gathers the data for one push message to an Alipay service window, with msgType choosing among a
 * points change, a recharge reminder, a consumption reminder and a membership notice. The field
 * descriptions pair groups of fields with these message types: points and availablePoints for a
 * points change, amount and status for a recharge, tradeAmount, tradeAddress and tradeDate for a
 * consumption, and validate for membership. Member name, id, number, card number, phone and remark
 * are shared by all of them. Nothing here ties a group to its type or checks that it is filled,
 * and every accessor is a plain get or set.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "MsgToAliPayLiveReqDto", description = "推送消息到支付宝服务窗ReqDto")
public class MsgToAliPayLiveReqDto extends RequestDto {

    /**
     * Holds a string code rather than an enum, so an unknown code passes through unchanged; the
     * described codes are ALTV, ALTR, ALTCO and ALTAD.
     */
    @ApiModelProperty(name = "msgType", value = "消息类型：ALTV 积分变动；ALTR 充值提醒；ALTCO 消费提醒； ALTAD 入会通知")
    private String msgType;

    @ApiModelProperty(name = "memberName", value = "会员姓名")
    private String memberName;

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;

    /**
     * Points changed by the event, as an Integer; nothing here limits its sign, so a deduction can
     * be carried as a negative value.
     */
    @ApiModelProperty(name = "points", value = "变更积分")
    private Integer points;

    @ApiModelProperty(name = "availablePoints", value = "剩余积分")
    private Integer availablePoints;

    @ApiModelProperty(name = "cardNo", value = "卡号")
    private String cardNo;

    /**
     * Recharge amount as a BigDecimal, so its scale and precision come from the caller unchanged.
     * It is separate from tradeAmount, which carries a consumption amount.
     */
    @ApiModelProperty(name = "amount", value = "充值金额")
    private BigDecimal amount;

    /**
     * Per its description, a Chinese text describing the recharge status rather than a numeric
     * code.
     */
    @ApiModelProperty(name = "status", value = "充值状态，中文描述")
    private String status;

    @ApiModelProperty(name = "remark", value = "提示信息")
    private String remark;

    @ApiModelProperty(name = "tradeAmount", value = "消费金额")
    private BigDecimal tradeAmount;

    @ApiModelProperty(name = "tradeAddress", value = "消费地址")
    private String tradeAddress;

    @ApiModelProperty(name = "tradeDate", value = "消费时间")
    private Date tradeDate;

    @ApiModelProperty(name = "phone", value = "手机号")
    private String phone;

    /**
     * Membership validity date, despite the field name; the setter stores the caller's Date
     * instance.
     */
    @ApiModelProperty(name = "validate", value = "会员有效期")
    private Date validate;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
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

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Integer getAvailablePoints() {
        return availablePoints;
    }

    public void setAvailablePoints(Integer availablePoints) {
        this.availablePoints = availablePoints;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public BigDecimal getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(BigDecimal tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getTradeAddress() {
        return tradeAddress;
    }

    public void setTradeAddress(String tradeAddress) {
        this.tradeAddress = tradeAddress;
    }

    public Date getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(Date tradeDate) {
        this.tradeDate = tradeDate;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Date getValidate() {
        return validate;
    }

    public void setValidate(Date validate) {
        this.validate = validate;
    }
}
