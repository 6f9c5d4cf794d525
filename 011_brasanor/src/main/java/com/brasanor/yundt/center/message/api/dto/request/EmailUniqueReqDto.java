/*
 * Request part for email sending: targets, title, content, template code with its parameters,
 * sender and copy lists. Lombok generates the getters and setters.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.util.Map;

/**
 * The class-level Lombok annotations generate accessors for every field here. The fields have no
 * access modifier, so code in the same package can also read and write them directly.
 */
@Setter
@Getter
@ApiModel(value = "EmailUniqueReqDto",description = "邮箱独有Dto")
public class EmailUniqueReqDto {

    /**
     * These targets are documented as joined with ';', whereas MessageReqDto documents commas;
     * nothing in this class splits or checks them.
     */
    @ApiModelProperty(name = "targets", value = "发送目标列表，多个;连接")
    String targets;

    @ApiModelProperty(name = "title", value = "消息标题")
    String title;

    @ApiModelProperty(name = "content", value = "消息内容")
    String content;

    @ApiModelProperty(name = "templateCode", value = "模板编码")
    String templateCode;

    @ApiModelProperty(name = "templateParam", value = "模板变量参数")
    Map<String, Object> templateParam;

    @ApiModelProperty(name = "sender", value = "发件人")
    String sender;

    @ApiModelProperty(name = "cc", value = "抄送")
    String cc;

    @ApiModelProperty(name = "bcc", value = "密送")
    String bcc;
}
