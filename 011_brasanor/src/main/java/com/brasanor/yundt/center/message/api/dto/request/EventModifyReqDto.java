/*
 * Carries the data for creating or modifying an event: its code, name, description and send time,
 * the linked users, target channel ids, event type, trigger type and a nested message template
 * request. No field has a validation annotation, so the required fields named in the descriptions
 * are left to the code that handles the request. All values are stored exactly as given, with no
 * parsing or defaults.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description: 事件请求Dto
 */
@ApiModel(value = "EventModifyReqDto", description = "事件请求Dto")
public class EventModifyReqDto extends RequestDto {

    private static final long serialVersionUID = -5862627707169275479L;

    /**
     * Required when modifying, per the description; a null id here gives no sign of create versus
     * modify on its own.
     */
    @ApiModelProperty(name ="id",value ="修改时必填")
    private Long id;

	@ApiModelProperty(name = "code", value = "事件编码， 新增时不能为空")
	private String code;

    @ApiModelProperty(name = "name", value = "事件名称， 新增时不能为空")
    private String name;

    @ApiModelProperty(name = "simpleDesc", value = "事件描述")
    private String simpleDesc;

    /**
     * Stored as text in the pattern yyyy-MM-dd HH:mm:ss; nothing here parses it, so a bad value
     * only fails where it is read.
     */
    @ApiModelProperty(name = "sendTime", value = "发送时间, 格式: yyyy-MM-dd HH:mm:ss")
    private String sendTime;

    @ApiModelProperty(name = "eventUserDtoList", value = "关联的用户信息列表")
    private List<EventUserDto> eventUserDtoList;
    
    /**
     * Ids of the channels or apps that an in-site message goes to; only that message type uses
     * this list, per its description.
     */
    @ApiModelProperty(name = "targetChannelList", value = "站内信消息关联的渠道(应用)列表")
    private List<Long> targetChannelList;

    @ApiModelProperty(name ="eventTypeId",value ="事件类型id")
    private Long eventTypeId;

    /**
     * 0 means manual and 1 means automatic; other values are not rejected here.
     */
    @ApiModelProperty(name = "triggerType", value = "触发类型, 0手动, 1自动")
    private Integer triggerType;
    
    private MessageTemplateReqDto messageTemplateReqDto;

	public List<Long> getTargetChannelList() {
		return targetChannelList;
	}

	public void setTargetChannelList(List<Long> targetChannelList) {
		this.targetChannelList = targetChannelList;
	}

	public MessageTemplateReqDto getMessageTemplateReqDto() {
		return messageTemplateReqDto;
	}

	public void setMessageTemplateReqDto(MessageTemplateReqDto messageTemplateReqDto) {
		this.messageTemplateReqDto = messageTemplateReqDto;
	}

	public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(Integer triggerType) {
        this.triggerType = triggerType;
    }

    public Long getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(Long eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public List<EventUserDto> getEventUserDtoList() {
        return eventUserDtoList;
    }

    public void setEventUserDtoList(List<EventUserDto> eventUserDtoList) {
        this.eventUserDtoList = eventUserDtoList;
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

    public String getSimpleDesc() {
        return simpleDesc;
    }

    public void setSimpleDesc(String simpleDesc) {
        this.simpleDesc = simpleDesc;
    }
}
