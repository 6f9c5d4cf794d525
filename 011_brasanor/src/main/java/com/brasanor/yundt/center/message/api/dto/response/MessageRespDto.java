package com.brasanor.yundt.center.message.api.dto.response;

import com.brasanor.yundt.center.message.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * Fields without an access modifier are package-private, so classes in this package can read and
 * write them without going through the setters.
 */
@ApiModel(value = "MessageRespDto", description = "消息Dto")
public class MessageRespDto extends BaseDto {

    /**
     * Changing this value makes instances serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = -5072718950581859428L;

    /**
     * 消息編號
     */
    @ApiModelProperty(name = "code",
            value = "消息编码")
    String code;

    /**
     * 消息類型
     */
    @ApiModelProperty(name = "msgType",
            value = "消息类型 1:短信,2:邮件,3:站内信,4:微信,5:APP推送")
    Integer msgType;

    /**
     * 消息標題
     */
    @ApiModelProperty(name = "title",
            value = "消息标题")
    String title;

    /**
     * 消息內容
     */
    @ApiModelProperty(name = "content",
            value = "消息内容")
    String content;

    /**
     * 狀態
     */
    @ApiModelProperty(name = "status",
            value = "状态 0 未读 1 已读")
    Integer status;

    /**
     * 發送者
     */
    @ApiModelProperty(name = "sender",
            value = "发送者")
    String sender;

    /**
     * 發送目標
     */
    @ApiModelProperty(name = "targets",
            value = "发送目标列表，多个;连接")
    String targets;

    /**
     * 抄送
     */
    @ApiModelProperty(name = "cc",
            value = "抄送")
    String cc;

    /**
     * 發送時間
     */
    @ApiModelProperty(name = "sendTime",
            value = "发送时间")
    Date sendTime;

    /**
     * 附件URL
     */
    @ApiModelProperty(name = "attachmentUrl",
            value = "附件URL")
    String attachmentUrl;


    /**
     * 发送状态, 0 未发送, 1 发送成功, 2 发送失败
     */
    @ApiModelProperty(name = "sendStatus",
            value = "发送状态, 0 未发送, 1 发送成功, 2 发送失败")
    private Integer sendStatus;


    @ApiModelProperty(name = "failInfo", value = "失败原因")
    private String failInfo;

    public String getFailInfo() {
        return failInfo;
    }

    public void setFailInfo(String failInfo) {
        this.failInfo = failInfo;
    }

    /**
     * sendStatus tracks delivery (0 not sent, 1 sent, 2 failed) and is independent of status,
     * which tracks read state.
     */
    public Integer getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(Integer sendStatus) {
        this.sendStatus = sendStatus;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    /**
     * Several recipients share one string joined with ';', so callers must split it themselves; a
     * single target has no separator.
     */
    public String getTargets() {
        return targets;
    }

    public void setTargets(String targets) {
        this.targets = targets;
    }

    public String getCc() {
        return cc;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it also changes this DTO; the
     * setter keeps the caller's instance in the same way.
     */
    public Date getSendTime() {
        return sendTime;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    public String getAttachmentUrl() { return attachmentUrl; }

    public void setAttachmentUrl(String attachmentUrl) { this.attachmentUrl = attachmentUrl; }
}
