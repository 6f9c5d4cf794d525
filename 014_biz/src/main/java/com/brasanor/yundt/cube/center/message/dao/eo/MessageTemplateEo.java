/*
 * Persistence entity for msg_message_template. It holds a template's identity (code, name, type),
 * its destination (msg type, channel id), its text (title, content, provider template code), state
 * flags, links, and a copy of the message type's code and name. Each field maps to its @Column
 * with plain accessors, and MessageTemplateDas reads these rows through an example instance of
 * this class.
 */
package com.brasanor.yundt.cube.center.message.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 消息模板
 */
@Table(name = "msg_message_template")
public class MessageTemplateEo extends CubeBaseEo {

    /**
     * MessageTemplateDas matches name and code with %value% SqlFilters keyed by the strings "name"
     * and "code". Renaming these fields means changing those strings too.
     */
    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    /**
     * type is a String, and MessageTemplateDas always sets it to "act" when listing.
     */
    @Column(name = "type")
    private String type;

    /**
     * msgType is an Integer, while type above is a String; they are separate columns.
     */
    @Column(name = "msg_type")
    private Integer msgType;

    /**
     * channelId is a Long reference without any mapping annotation, and MessageTemplateDas copies
     * it from the query unchanged.
     */
    @Column(name = "channel_id")
    private Long channelId;

    @Column(name = "title")
    private String title;

    @Column(name = "content")
    private String content;

    /**
     * providerTplCode is a second code, kept in its own column beside code.
     */
    @Column(name = "provider_tpl_code")
    private String providerTplCode;

    @Column(name = "template_type")
    private Integer templateType;

    /**
     * templateType, messageTemplateStatus and harassmentStatus are nullable Integers with no
     * defaults here. MessageTemplateDas copies messageTemplateStatus from the query as given.
     */
    @Column(name = "message_template_status")
    private Integer messageTemplateStatus;

    @Column(name = "harassment_status")
    private Integer harassmentStatus;

    /**
     * eventType is an Integer, while EventTypeEo identifies event types by String codes.
     */
    @Column(name = "event_type")
    private Integer eventType;

    /**
     * uploadUrl, externalLink and jumpUrl are three separate string columns with no format check.
     */
    @Column(name = "upload_url")
    private String uploadUrl;

    @Column(name = "external_link")
    private String externalLink;

    @Column(name = "third_id")
    private String thirdId;

    @Column(name = "jump_url")
    private String jumpUrl;

    /**
     * messageTypeCode and messageTypeName repeat MessageTypeEo's fields of the same names, and
     * nothing here keeps them in step with that table.
     */
    @Column(name = "message_type_code")
    private String messageTypeCode;

    @Column(name = "message_type_name")
    private String messageTypeName;

    @Column(name = "enable_person")
    private String enablePerson;

    @Column(name = "remark")
    private String remark;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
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

    public String getProviderTplCode() {
        return providerTplCode;
    }

    public void setProviderTplCode(String providerTplCode) {
        this.providerTplCode = providerTplCode;
    }

    public Integer getTemplateType() {
        return templateType;
    }

    public void setTemplateType(Integer templateType) {
        this.templateType = templateType;
    }

    public Integer getMessageTemplateStatus() {
        return messageTemplateStatus;
    }

    public void setMessageTemplateStatus(Integer messageTemplateStatus) {
        this.messageTemplateStatus = messageTemplateStatus;
    }

    public Integer getHarassmentStatus() {
        return harassmentStatus;
    }

    public void setHarassmentStatus(Integer harassmentStatus) {
        this.harassmentStatus = harassmentStatus;
    }

    public Integer getEventType() {
        return eventType;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    public String getThirdId() {
        return thirdId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getMessageTypeCode() {
        return messageTypeCode;
    }

    public void setMessageTypeCode(String messageTypeCode) {
        this.messageTypeCode = messageTypeCode;
    }

    public String getMessageTypeName() {
        return messageTypeName;
    }

    public void setMessageTypeName(String messageTypeName) {
        this.messageTypeName = messageTypeName;
    }

    public String getEnablePerson() {
        return enablePerson;
    }

    public void setEnablePerson(String enablePerson) {
        this.enablePerson = enablePerson;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
