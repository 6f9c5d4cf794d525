/*
 * Asks for code to be generated from one plugin. The request carries the plugin id, an optional
 * list of per-template settings and the plugin's input data as a raw JSON string. Only pluginId is
 * constrained, and only when bean validation runs on the request.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import com.brasanor.yundt.cube.center.meta.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 代码生成 请求dto
 *
 */
@ApiModel(value = "CodeGenerateReqDto", description = "代码生成请求dto")
public class CodeGenerateReqDto extends BaseDto {

    @ApiModelProperty(value = "插件id")
    @NotNull(message = "插件id不能为空")
    private Long pluginId;

    @ApiModelProperty(value = "插件模板配置")
    private List<TemplateConfigReqDto> templates;

    /**
     * Kept as an unparsed JSON string, so its structure is checked by whoever parses it, not here.
     */
    @ApiModelProperty(value = "插件数据，json格式")
    private String data;

    public Long getPluginId() {
        return pluginId;
    }

    public void setPluginId(Long pluginId) {
        this.pluginId = pluginId;
    }

    public List<TemplateConfigReqDto> getTemplates() {
        return templates;
    }

    public void setTemplates(List<TemplateConfigReqDto> templates) {
        this.templates = templates;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
