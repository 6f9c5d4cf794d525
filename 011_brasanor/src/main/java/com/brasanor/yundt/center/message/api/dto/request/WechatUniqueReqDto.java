/*
 * Request part for WeChat sending: targets, title, content, and a template code with its
 * parameters. It mirrors EmailUniqueReqDto without the sender and copy fields.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.util.Map;

/**
 * Lombok generates accessors for the package-private fields; same-package code can also reach the
 * fields directly.
 */
@Setter
@Getter
@ApiModel(value = "WechatUniqueReqDto",description = "微信独有Dto")
public class WechatUniqueReqDto {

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
}
