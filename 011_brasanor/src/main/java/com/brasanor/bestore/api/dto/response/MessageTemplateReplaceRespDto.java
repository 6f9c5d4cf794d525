/*
 * Holds one third-party message template parameter name together with the prefix and suffix used
 * when filling it; accessors only, with no checks, so any of the three may be null.
 */
package com.brasanor.bestore.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MessageTemplateReplaceRespDto", description = "第三方消息模板参数名称映射表")
public class MessageTemplateReplaceRespDto {

    @ApiModelProperty(value = "第三方消息模板参数名称")
    private String rawKey;
    @ApiModelProperty(value = "参数填充前缀")
    private String prefix;
    /**
     * Suffix counterpart of prefix, read and written through getAfterfix and setAfterfix.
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

    public String getAfterfix() {
        return afterfix;
    }

    public void setAfterfix(String afterfix) {
        this.afterfix = afterfix;
    }
}
