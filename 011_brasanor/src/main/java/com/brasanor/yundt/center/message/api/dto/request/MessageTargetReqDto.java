/*
 * Holds one outbound message request: the recipients, a title, either literal content or a
 * template code with its variables, a signature, and a second map of values used to pick a
 * channel. Every field is a plain mutable value with a getter and setter, and nothing here checks,
 * splits or fills in a value.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

@ApiModel(value = "SmsUniqueReqDto",description = "短信独有Dto")
public class MessageTargetReqDto {
    private static final long serialVersionUID = -8426183947169494525L;
    /**
     * All recipients sit in one string joined by ';', so "a;b" means two targets; splitting the
     * string is left to whoever reads it.
     */
    @ApiModelProperty(name = "targets", value = "发送目标列表，多个;连接")
    String targets;

    @ApiModelProperty(name = "title", value = "消息标题")
    String title;

    @ApiModelProperty(name = "content", value = "消息内容")
    String content;

    @ApiModelProperty(name = "templateCode", value = "模板编码")
    String templateCode;

    @ApiModelProperty(name = "signature", value = "签名")
    String signature;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Template variables keyed by name; the setter stores the caller's map itself, so later
     * changes to that map show here.
     */
    @ApiModelProperty(name = "templateParam", value = "模板变量参数")
    Map<String, Object> templateParam;

    /**
     * Kept apart from templateParam because these values feed the Aviator channel selector, not
     * the message text.
     */
    @ApiModelProperty(name = "aviatorParam", value = "通道选择器Aviator的参数")
    Map<String, Object> aviatorParam;

    public Map<String, Object> getAviatorParam() {
        return aviatorParam;
    }

    public void setAviatorParam(Map<String, Object> aviatorParam) {
        this.aviatorParam = aviatorParam;
    }

    public String getTargets() {
        return targets;
    }

    public void setTargets(String targets) {
        this.targets = targets;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public Map<String, Object> getTemplateParam() {
        return templateParam;
    }

    public void setTemplateParam(Map<String, Object> templateParam) {
        this.templateParam = templateParam;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

}
