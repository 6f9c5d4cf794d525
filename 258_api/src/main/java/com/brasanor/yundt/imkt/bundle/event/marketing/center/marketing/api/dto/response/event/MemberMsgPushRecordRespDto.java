/*
 * Carries one message push record for a member: the member id, the message template used, the push
 * channel, the message text and the time the record was created. Each field is a plain getter and
 * setter pair with no checks.
 */
package com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.dto.response.event;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * @desc 会员营销消息推送记录返回结果
 */
@ApiModel("会员营销消息推送记录返回结果")
public class MemberMsgPushRecordRespDto extends RequestDto {

    @ApiModelProperty("会员id")
    private Long memberId;


    @ApiModelProperty("消息模板id")
    private Long msgTemplateId;

    @ApiModelProperty("消息模板名称")
    private String msgTemplateName;

    /**
     * Unlike the other fields this is a primitive int, so it reads 0 until set and can never be
     * null. 0 is not among the listed channel codes.
     */
    @ApiModelProperty("渠道类型【1:短信 2:邮件 3:站内信 4:微信 5:APP推送 6:支付宝生活号】")
    private int pushChannel;

    @ApiModelProperty("消息内容")
    private String msgContent;

    /**
     * The getter returns the stored Date instance itself, so callers that modify it alter this
     * record.
     */
    @ApiModelProperty("创建时间")
    private Date createTime;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getMsgTemplateId() {
        return msgTemplateId;
    }

    public void setMsgTemplateId(Long msgTemplateId) {
        this.msgTemplateId = msgTemplateId;
    }

    public String getMsgTemplateName() {
        return msgTemplateName;
    }

    public void setMsgTemplateName(String msgTemplateName) {
        this.msgTemplateName = msgTemplateName;
    }

    public int getPushChannel() {
        return pushChannel;
    }

    public void setPushChannel(int pushChannel) {
        this.pushChannel = pushChannel;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
