/*
 * Response entry that maps one parameter name of a third-party message template to the text placed
 * around it when the parameter is filled in. Each entry holds the raw key together with a prefix
 * and a suffix, all exposed through plain getters and setters.
 */
package com.brasanor.yundt.center.message.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @ClassName MessageTemplateReplaceRespDto
 * @Description 第三方消息模板参数名称映射表
 */
@ApiModel(value = "MessageTemplateReplaceRespDto", description = "第三方消息模板参数名称映射表")
public class MessageTemplateReplaceRespDto {


    /**
     * 第三方消息模板参数名称
     */
    @ApiModelProperty(value = "第三方消息模板参数名称")
    private String rawKey;

    /**
     * 参数填充前缀
     */
    @ApiModelProperty(value = "参数填充前缀")
    private String prefix;

    /**
     * 参数填充后缀
     */
    @ApiModelProperty(value = "参数填充后缀")
    private String afterfix;

    public String getRawKey() {
        return rawKey;
    }

    public void setRawKey(String rawKey) {
        this.rawKey = rawKey;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /**
     * The bean property is spelled afterfix rather than suffix, so callers and any property-based
     * serialization must use that spelling.
     */
    public String getAfterfix() {
        return afterfix;
    }

    public void setAfterfix(String afterfix) {
        this.afterfix = afterfix;
    }
}
