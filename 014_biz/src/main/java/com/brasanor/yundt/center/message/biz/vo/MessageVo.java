/*
 * Carries the eight fields used to tell whether two messages are the same. Equals and hashCode are
 * not overridden, so equal content does not make two instances equal. The toString form does
 * include every field, so it differs whenever any field differs. The templateParam part depends on
 * the map's own toString and its iteration order.
 */
package com.brasanor.yundt.center.message.biz.vo;

import java.util.Map;

/**
 * 用于识别相同消息的内容
 */
public class MessageVo {

    private Integer msgType;

    /**
     * Kept next to templateCode, so a message can be told apart by either one.
     */
    private Long templateId;

    private String templateCode;

    private Map<String, Object> templateParam;

    /**
     * Receivers as one string, compared as written.
     */
    private String targets;

    private String sender;

    private String title;

    private String content;

    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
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

    public Map<String, Object> getTemplateParam() {
        return templateParam;
    }

    public void setTemplateParam(Map<String, Object> templateParam) {
        this.templateParam = templateParam;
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

    @Override
    public String toString() {
        // All eight fields appear in a fixed order, and null fields print as null.
        return "MessageVo{msgType=" + msgType + ", templateId=" + templateId + ", templateCode=" + templateCode
                + ", templateParam=" + templateParam + ", targets=" + targets + ", sender=" + sender + ", title=" + title
                + ", content=" + content + "}";
    }
}
