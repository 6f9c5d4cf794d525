/*
 * Holds one event-marketing record as returned to callers: which member was reached, through which
 * channel, with what content and when. It is a plain bean of boxed and String values with a getter
 * and setter per field, so unset values stay null. It extends RequestDto and inherits whatever
 * that class adds. touchChannel holds a numeric channel code, while channel holds a separate
 * string tag.
 */
package com.brasanor.yundt.imkt.bundle.marketingengine.center.marketing.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "MarketingTaskDetailRecordRespDto", description = "事件营销记录查询响应dto")
public class MarketingTaskDetailRecordRespDto extends RequestDto {


    /**
     * Boxed id of the record, which stays null until setId is called.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * 会员卡号
     */
    @ApiModelProperty(name = "memberCardNo", value = "会员卡号")
    private String memberCardNo;

    /**
     * 会员姓名
     */
    @ApiModelProperty(name = "memberName", value = "会员姓名")
    private String memberName;

    /**
     * 会员手机号
     */
    @ApiModelProperty(name = "memberPhone", value = "会员手机号")
    private String memberPhone;

    /**
     * 渠道标识
     */
    @ApiModelProperty(name = "channel", value = "渠道标识")
    private String channel;

    /**
     * 触达渠道(1:短信,2:邮件,3:站内信,4:微信,5:APP推送,6:支付宝生活号,7:手机淘宝)
     */
    @ApiModelProperty(name = "touchChannel", value = "触达渠道(1:短信,2:邮件,3:站内信,4:微信,5:APP推送,6:支付宝生活号,7:手机淘宝)")
    private Integer touchChannel;

    /**
     * 触达内容
     */
    @ApiModelProperty(name = "touchContent", value = "触达内容")
    private String touchContent;

    /**
     * 赠送优惠券
     */
    @ApiModelProperty(name = "giveCoupon", value = "赠送优惠券")
    private Integer giveCoupon;

    /**
     * 营销时间
     */
    @ApiModelProperty(name = "marketingTime", value = "营销事件")
    private Date marketingTime;

    /**
     * 消息模板名称
     */
    @ApiModelProperty(name = "msgTemplateName", value = "消息模板名称")
    private String msgTemplateName;

    /**
     * 权益ids
     */
    @ApiModelProperty(name = "rightsIds", value = "权益ids")
    private String rightsIds;

    /**
     * rightsIds is kept as a single String rather than a collection, so any splitting into
     * separate ids happens outside this class.
     */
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

    /**
     * Returns the numeric channel code, for example 1 for SMS or 4 for WeChat per the field's
     * table. setTouchChannel stores any Integer, so values outside 1 to 7 pass through unchanged.
     */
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

    /**
     * Returns the Integer as stored, and null when setGiveCoupon was never called.
     */
    public Integer getGiveCoupon() {
        return giveCoupon;
    }

    public void setGiveCoupon(Integer giveCoupon) {
        this.giveCoupon = giveCoupon;
    }

    /**
     * Returns the same Date object that the setter stored, not a copy, so a caller that mutates it
     * also changes the value held by this DTO.
     */
    public Date getMarketingTime() {
        return marketingTime;
    }

    /**
     * Keeps the caller's Date reference as is; later changes to that object show up here as well.
     */
    public void setMarketingTime(Date marketingTime) {
        this.marketingTime = marketingTime;
    }

    /**
     * The template name is carried as plain text alongside the record.
     */
    public String getMsgTemplateName() {
        return msgTemplateName;
    }

    public void setMsgTemplateName(String msgTemplateName) {
        this.msgTemplateName = msgTemplateName;
    }
}
