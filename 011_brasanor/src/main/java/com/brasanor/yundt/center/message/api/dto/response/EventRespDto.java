/*
 * Response view of one message event: BaseDto record fields plus the event code, name,
 * description, send time, event type, trigger mode, status and domain. It also carries the target
 * channels and the linked message templates. It holds no logic; each getter returns the stored
 * reference.
 */
package com.brasanor.yundt.center.message.api.dto.response;

import com.brasanor.yundt.center.message.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import java.util.List;

@ApiModel(value = "EventRespDto", description = "消息事件")
public class EventRespDto extends BaseDto {

    private String code;

    private String name;

    private String simpleDesc;

    /**
     * Send time is a plain string; it is not parsed or validated here.
     */
    private String sendTime;

    /**
     * eventTypeId, eventTypeName and eventType are three independent fields, and nothing checks
     * that they describe the same type.
     */
    private Long eventTypeId;

    private String eventTypeName;

    private String eventType;

    /**
     * Constants defines AUTO = 1 and MANUAL = 0 as event trigger modes. Both sides are Integer
     * objects, so compare them with equals.
     */
    private Integer triggerType;

    private Integer status;

    private String domainCode;

    private String domainName;

    /**
     * The getter returns the array itself, so writes into it by a caller change this object. The
     * array may also be null.
     */
    private String[] targetChannel;

    /**
     * Stored and returned without copying, and it may be null when no templates were attached.
     */
    private List<MessageTemplateRespDto> messageTemplateRespDtoList;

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

    public String getSimpleDesc() {
        return simpleDesc;
    }

    public void setSimpleDesc(String simpleDesc) {
        this.simpleDesc = simpleDesc;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public Long getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(Long eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public Integer getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(Integer triggerType) {
        this.triggerType = triggerType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String[] getTargetChannel() {
        return targetChannel;
    }

    public void setTargetChannel(String[] targetChannel) {
        this.targetChannel = targetChannel;
    }

    public List<MessageTemplateRespDto> getMessageTemplateRespDtoList() {
        return messageTemplateRespDtoList;
    }

    public void setMessageTemplateRespDtoList(List<MessageTemplateRespDto> messageTemplateRespDtoList) {
        this.messageTemplateRespDtoList = messageTemplateRespDtoList;
    }
}
