/*
 * One push channel of a task: a channel type code, a message template id and the content to push.
 * TaskReqDto and TaskDetailRespDto hold lists of it, and MessagePushChannelDto extends it without
 * adding fields, so all of them share the three fields here.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;

@ApiModel(value = "PushChannelDto", description = "推送渠道")
public class PushChannelDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "channelType", value = "推送渠道类型")
    private Integer channelType;

    /**
     * templateId and content are both stored; this class does not pick which one applies.
     */
    @ApiModelProperty(name = "templateId", value = "消息模板id")
    private Long templateId;

    @ApiModelProperty(name = "content", value = "推送内容")
    private String content;

    public Integer getChannelType() {
        return channelType;
    }

    public void setChannelType(Integer channelType) {
        this.channelType = channelType;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
