/*
 * Persistence entity for msg_message, one row per message. It records what was built from a
 * template (template id and code, title, content, content type), who the message goes to (targets,
 * cc, bcc, sender) and how sending went (send status, failure text, send time, expected and actual
 * push channel). Every field maps to the column named in its @Column and has plain accessors.
 */
package com.brasanor.yundt.cube.center.message.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 消息记录
 */
@Table(name = "msg_message")
public class MessageEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    /**
     * msgType is an Integer; MessageTemplateEo also has an Integer msgType column.
     */
    @Column(name = "msg_type")
    private Integer msgType;

    @Column(name = "priority")
    private Integer priority;

    /**
     * The template is stored both as templateId and as templateCode, and nothing here keeps the
     * two in step.
     */
    @Column(name = "template_id")
    private Long templateId;

    @Column(name = "template_code")
    private String templateCode;

    /**
     * targets, cc and bcc each hold a single string; this class does not fix how several addresses
     * are joined within it.
     */
    @Column(name = "targets")
    private String targets;

    @Column(name = "sender")
    private String sender;

    @Column(name = "title")
    private String title;

    @Column(name = "content")
    private String content;

    /**
     * contentType is an Integer code whose values are not defined here.
     */
    @Column(name = "content_type")
    private Integer contentType;

    @Column(name = "cc")
    private String cc;

    @Column(name = "bcc")
    private String bcc;

    @Column(name = "attachment_url")
    private String attachmentUrl;

    /**
     * sendStatus and failInfo record the send outcome and are separate from the general status
     * column below.
     */
    @Column(name = "send_status")
    private Integer sendStatus;

    @Column(name = "fail_info")
    private String failInfo;

    /**
     * sendTime is a java.util.Date, unlike EventEo.sendTime, which is a String.
     */
    @Column(name = "send_time")
    private Date sendTime;

    /**
     * expectPushChannel and actualPushChannel are separate strings, so a stored row can show the
     * channel asked for differing from the channel used.
     */
    @Column(name = "expect_push_channel")
    private String expectPushChannel;

    @Column(name = "actual_push_channel")
    private String actualPushChannel;

    /**
     * status is a separate column from sendStatus, and neither has a default here.
     */
    @Column(name = "status")
    private Integer status;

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

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public String getTargets() {
        return targets;
    }

    public void setTargets(String targets) {
        this.targets = targets;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public String getCc() {
        return cc;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public String getBcc() {
        return bcc;
    }

    public void setBcc(String bcc) {
        this.bcc = bcc;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public Integer getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(Integer sendStatus) {
        this.sendStatus = sendStatus;
    }

    public String getFailInfo() {
        return failInfo;
    }

    public void setFailInfo(String failInfo) {
        this.failInfo = failInfo;
    }

    public Date getSendTime() {
        return sendTime;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    public String getExpectPushChannel() {
        return expectPushChannel;
    }

    public void setExpectPushChannel(String expectPushChannel) {
        this.expectPushChannel = expectPushChannel;
    }

    public String getActualPushChannel() {
        return actualPushChannel;
    }

    public void setActualPushChannel(String actualPushChannel) {
        this.actualPushChannel = actualPushChannel;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
