/*
 * Adds mail-only fields to the common message: a content type code and carbon-copy and blind-copy
 * receivers. Each is held as a plain string.
 */
package com.brasanor.yundt.center.message.biz.message.vo;

/**
 * 邮件消息
 */
public class MailMessage extends AbstractMessage {

    private Integer contentType;

    private String cc;

    private String bcc;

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
}
