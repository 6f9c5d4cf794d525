/*
 * Holds one row of an event marketing record for a member: who was reached (card number, name,
 * phone), through which channel, what was sent, which coupon and points were given, and when.
 * Every field is a nullable wrapper or reference with a plain getter and setter, so a field left
 * unset reads back as null, and no value is checked or converted. Swagger lists the model as
 * EventMarketingRecordRespDto rather than under the class name.
 */
package com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.dto.response.event;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * @desc 事件营销记录查询响应dto
 */
@ApiModel(value = "EventMarketingRecordRespDto", description = "事件营销记录查询响应dto")
public class EventMarketingDetailRecordRespDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "memberCardNo", value = "会员卡号")
    private String memberCardNo;

    @ApiModelProperty(name = "memberName", value = "会员姓名")
    private String memberName;

    @ApiModelProperty(name = "memberPhone", value = "会员手机号")
    private String memberPhone;

    @ApiModelProperty(name = "channel", value = "渠道标识")
    private String channel;

    /**
     * Stored as a raw Integer code that nothing here limits to the listed values 1 to 7. This list
     * includes 7, while the channel list in MemberMsgPushRecordRespDto stops at 6.
     */
    @ApiModelProperty(name = "touchChannel", value = "触达渠道(1:短信,2:邮件,3:站内信,4:微信,5:APP推送,6:支付宝生活号,7:手机淘宝)")
    private Integer touchChannel;

    @ApiModelProperty(name = "touchContent", value = "触达内容")
    private String touchContent;

    /**
     * Both reward fields are Integer, so null stays distinct from an explicit 0.
     */
    @ApiModelProperty(name = "giveCoupon", value = "赠送优惠券")
    private Integer giveCoupon;

    @ApiModelProperty(name = "givePoint", value = "赠送积分")
    private Integer givePoint;

    /**
     * Date is mutable and the getter hands back the stored instance, so a caller that changes it
     * changes this record too.
     */
    @ApiModelProperty(name = "marketingTime", value = "营销事件")
    private Date marketingTime;

    @ApiModelProperty(name = "msgTemplateName", value = "消息模板名称")
    private String msgTemplateName;

    /**
     * Several rights ids are kept in one String rather than in a List<Long> like selectIdList in
     * the core config DTO. This class does not set how the ids are joined.
     */
    @ApiModelProperty(name = "rightsIds", value = "权益ids")
    private String rightsIds;

    public String getRightsIds() {
        return rightsIds;
    }

    public void setRightsIds(String rightsIds) {
        this.rightsIds = rightsIds;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMemberCardNo() {
        return memberCardNo;
    }

    public void setMemberCardNo(String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Integer getTouchChannel() {
        return touchChannel;
    }

    public void setTouchChannel(Integer touchChannel) {
        this.touchChannel = touchChannel;
    }

    public String getTouchContent() {
        return touchContent;
    }

    public void setTouchContent(String touchContent) {
        this.touchContent = touchContent;
    }

    public Integer getGiveCoupon() {
        return giveCoupon;
    }

    public void setGiveCoupon(Integer giveCoupon) {
        this.giveCoupon = giveCoupon;
    }

    public Integer getGivePoint() {
        return givePoint;
    }

    public void setGivePoint(Integer givePoint) {
        this.givePoint = givePoint;
    }

    public Date getMarketingTime() {
        return marketingTime;
    }

    public void setMarketingTime(Date marketingTime) {
        this.marketingTime = marketingTime;
    }

    public String getMsgTemplateName() {
        return msgTemplateName;
    }

    public void setMsgTemplateName(String msgTemplateName) {
        this.msgTemplateName = msgTemplateName;
    }
}
