/*
 * Request to generate code from one stored plugin. It carries the plugin id, optional template
 * settings and free-form JSON data that feeds the templates.
 */
package com.brasanor.yundt.cube.meta.dto.request;

import com.brasanor.yundt.cube.meta.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "CodeGenerateReqDto", description = "代码生成请求dto")
public class CodeGenerateReqDto extends BaseDto {

    @ApiModelProperty(value = "插件id")
    @NotNull(message = "插件id不能为空")
    private Long pluginId;

    /**
     * Per-template settings; may be null or empty, and this class adds no default.
     */
    @ApiModelProperty(value = "插件模板配置")
    private List<TemplateConfigReqDto> templates;

    /**
     * JSON text passed through as a string; it is not parsed or checked here.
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
