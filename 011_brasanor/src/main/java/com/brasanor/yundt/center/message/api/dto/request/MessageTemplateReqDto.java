/*
 * Request payload describing one message template to create or edit. It groups identity (id, code,
 * name, type), channel (msgType, channelId), body (title, content, provider template code,
 * template type), status flags, links and message-type classification. The setters accept any
 * value, including null, and none of the fields are cross-checked.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

@ApiModel(value = "MessageTemplateReqDto", description = "消息模板")
public class MessageTemplateReqDto extends RequestDto {

    private Long id;

    private String code;

    private String name;

    /**
     * type is a String and msgType an Integer. They are separate fields, and nothing here keeps
     * them consistent.
     */
    private String type;

    /**
     * MsgConstants.MsgType.getMsgType resolves only codes 1 to 7 and returns null otherwise;
     * nothing here limits this field to that range.
     */
    private Integer msgType;

    private Long channelId;

    private String title;

    private String content;

    /**
     * Kept apart from code: code names the template in this system, while this field holds a
     * second, separate code; nothing links the two.
     */
    private String providerTplCode;

    private Integer templateType;

    /**
     * The status and harassment flags are boxed Integers, so they can be null; compare them with
     * equals, not ==.
     */
    private Integer messageTemplateStatus;

    private Integer harassmentStatus;

    /**
     * This is an Integer, but EventRespDto declares a field of the same name as a String, so the
     * values cannot be assigned directly between the two classes.
     */
    private Integer eventType;

    /**
     * The URL and link fields are stored as given; no format check is made.
     */
    private String uploadUrl;

    private String externalLink;

    private String thirdId;

    private String jumpUrl;

    /**
     * The code and name fields mirror MessageTypeRespDto. Both are stored here independently, so a
     * caller that changes one must update the other.
     */
    private String messageTypeCode;

    private String messageTypeName;

    private String remark;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
