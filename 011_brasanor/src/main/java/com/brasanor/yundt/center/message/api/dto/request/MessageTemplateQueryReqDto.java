/*
 * Request filter for listing message templates by name, code, message type, channel, status,
 * message type code, last editor and an update-time window. It has no logic, and every field may
 * be left null.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

@ApiModel(value = "MessageTemplateQueryReqDto", description = "消息模板查询")
public class MessageTemplateQueryReqDto extends RequestDto {

    private String name;

    private String code;

    private Integer msgType;

    private Long channelId;

    private Integer messageTemplateStatus;

    /**
     * MessageTemplateCriteria has no messageTypeCode field, so this filter does not carry over to
     * it when properties are copied by name.
     */
    private String messageTypeCode;

    private String updatePerson;

    /**
     * Both bounds are raw strings, and nothing here parses them or checks that the begin comes
     * before the end. The lower bound is named updateTimeBegin here but updateTimeStart in
     * MessageTemplateCriteria.
     */
    private String updateTimeBegin;

    private String updateTimeEnd;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public Integer getMessageTemplateStatus() {
        return messageTemplateStatus;
    }

    public void setMessageTemplateStatus(Integer messageTemplateStatus) {
        this.messageTemplateStatus = messageTemplateStatus;
    }

    public String getMessageTypeCode() {
        return messageTypeCode;
    }

    public void setMessageTypeCode(String messageTypeCode) {
        this.messageTypeCode = messageTypeCode;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public String getUpdateTimeBegin() {
        return updateTimeBegin;
    }

    public void setUpdateTimeBegin(String updateTimeBegin) {
        this.updateTimeBegin = updateTimeBegin;
    }

    public String getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public void setUpdateTimeEnd(String updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }
}
