/*
 * Reports a status change for one message, identified by id, with code and type as optional
 * extras. Lombok generates the accessors.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import javax.validation.constraints.NotNull;

/**
 * 描述: 消息状态变更Dto. <br>
 */
@Setter
@Getter
@ApiModel(value = "MessageNotifyDto", description = "消息状态变更Dto")
public class MessageNotifyDto extends RequestDto {

    private static final long serialVersionUID = -1048209959476000518L;

    /**
     * NotNull on id and status takes effect only when a validator runs on this object.
     */
    @NotNull
    @ApiModelProperty(name = "id", value = "消息ID, 调notify接口时不能为空")
    Long id;
    
    @ApiModelProperty(name = "code", value = "消息编码")
    String code;

    @NotNull
    @ApiModelProperty(name = "status", value = "状态 0 未读 1 已读, 调notify接口时不能为空")
    Integer status;

    /**
     * Per the field note: 1 SMS, 2 email, 3 in-mail, 4 WeChat, 5 app push.
     */
    @ApiModelProperty(name = "msgType", value = "消息类型 1:短信,2:邮件,3:站内信,4:微信,5:APP推送")
    Integer msgType;
}
