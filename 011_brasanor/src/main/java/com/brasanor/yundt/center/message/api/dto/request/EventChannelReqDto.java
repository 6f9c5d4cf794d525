/*
 * Links an event to one message channel type, with an optional template code and a priority for
 * that channel. eventId and channelType are @NotNull with no groups, so when validated they are
 * required on every request.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "EventChannelReqDto", description = "事件渠道请求Dto")
public class EventChannelReqDto extends RequestDto {

    private static final long serialVersionUID = 3394343854203207063L;

    @ApiModelProperty(name = "eventId", value = "关联事件Id，新增时不能为空")
    @NotNull(message = "事件Id不能为空")
    private Long eventId;

    /**
     * Uses the same channel type codes 1 to 5 as ChannelReqDto; only null is rejected, not values
     * out of range.
     */
    @ApiModelProperty(name = "channelType", value = "消息渠道类型1:短信,2:邮件,3:站内信,4:微信,5:APP推送，新增时不能为空")
    @NotNull(message = "消息渠道类型不能为空")
    private Integer channelType;

    @ApiModelProperty(name = "templateCode", value = "消息渠道对应的模板编码")
    private String templateCode;

    /**
     * The priority used for choosing this channel within the event; this class sets no ordering
     * rule and allows null.
     */
    @ApiModelProperty(name="priority",value="消息渠道的优先级")
    private Integer priority;

    public Long getEventId() {
        return eventId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public Integer getChannelType() {
        return channelType;
    }

    public void setChannelType(Integer channelType) {
        this.channelType = channelType;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }
}
