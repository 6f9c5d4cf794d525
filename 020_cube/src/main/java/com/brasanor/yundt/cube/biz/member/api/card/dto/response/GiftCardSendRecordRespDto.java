/*
 * Reports one row of a gift card send task. The row holds the task's name, the member who received
 * the card (id, card number, phone, real name), the template and gift card number sent, and
 * whether the send worked. Every field is a plain Swagger-annotated property with a getter and
 * setter; nothing is computed or checked here.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description 礼品卡发放任务明细流水返回dto
 */
@ApiModel(value = "GiftCardSendRecordRespDto", description = "礼品卡发放任务明细流水返回dto")
public class GiftCardSendRecordRespDto extends BaseRespDto {
    /**
     * This extends com.brasanor.dto.BaseRespDto, a different base class from the one the payment
     * DTOs extend.
     */
    @ApiModelProperty(name = "name", value = "任务名称")
    private String name;

    @ApiModelProperty(name = "memberId", value = "会员Id")
    private Long memberId;

    @ApiModelProperty(name = "giftCardTemplateName", value = "模板名称")
    private String giftCardTemplateName;

    @ApiModelProperty(name = "giftCardTemplateNo", value = "模板编号")
    private String giftCardTemplateNo;

    /**
     * Member card number, an identifier kept apart from memberId and from giftCardNo.
     */
    @ApiModelProperty(name = "memberCardNo", value = "会员卡号")
    private String memberCardNo;

    /**
     * Gift card number per the annotation, distinct from giftCardTemplateNo, which identifies the
     * template.
     */
    @ApiModelProperty(name = "giftCardNo", value = "礼品卡号")
    private String giftCardNo;

    @ApiModelProperty(name = "memberPhone", value = "手机号")
    private String memberPhone;

    /**
     * The member's real name per the annotation, not to be confused with name, which holds the
     * task name.
     */
    @ApiModelProperty(name = "memberName", value = "真实姓名(会员姓名)")
    private String memberName;

    /**
     * Uses the annotation's codes, 0 for failure and 1 for success; as an Integer it is null when
     * unset, so unboxing it into an int without a null check throws NullPointerException.
     */
    @ApiModelProperty(name = "sendStatus", value = "发送状态 0失败 1成功")
    private Integer sendStatus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getGiftCardTemplateName() {
        return giftCardTemplateName;
    }

    public void setGiftCardTemplateName(String giftCardTemplateName) {
        this.giftCardTemplateName = giftCardTemplateName;
    }

    public String getGiftCardTemplateNo() {
        return giftCardTemplateNo;
    }

    public void setGiftCardTemplateNo(String giftCardTemplateNo) {
        this.giftCardTemplateNo = giftCardTemplateNo;
    }

    public String getMemberCardNo() {
        return memberCardNo;
    }

    public void setMemberCardNo(String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }

    public String getGiftCardNo() {
        return giftCardNo;
    }

    public void setGiftCardNo(String giftCardNo) {
        this.giftCardNo = giftCardNo;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public Integer getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(Integer sendStatus) {
        this.sendStatus = sendStatus;
    }
}
