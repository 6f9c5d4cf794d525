/*
 * Request parameters for loading the dropdown options of native WeChat message templates, narrowed
 * by message type, channel and template kind. All three filters are boxed types, so any of them
 * can be left unset as null, and the class only stores them through plain getters and setters.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 查询微信原生消息模板下拉Dto
 */
@ApiModel(value = "RawMessageTemplateQueryReqDto", description = "查询微信原生消息模板下拉Dto")
public class RawMessageTemplateQueryReqDto extends RequestDto {
    /**
     * Fixed serialization id, so it does not change when the class is recompiled.
     */
    private static final long serialVersionUID = -7776398913730944885L;
    /**
     * 消息类型
     */
    @ApiModelProperty(value = "消息类型")
    private Integer msgType;
    /**
     * 渠道id
     */
    @ApiModelProperty(value = "渠道ID")
    private Long channelId;
    /**
     * 模板类型:1微信模板消息模板,2微信订阅通知模板
     */
    @ApiModelProperty(value = "模板类型:1微信模板消息模板,2微信订阅通知模板")
    private Integer templateType;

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

    public Integer getTemplateType() {
        return templateType;
    }

    /**
     * Only 1 (template message) and 2 (subscription notice) are described, and nothing in this
     * setter rejects other values.
     */
    public void setTemplateType(Integer templateType) {
        this.templateType = templateType;
    }
}
