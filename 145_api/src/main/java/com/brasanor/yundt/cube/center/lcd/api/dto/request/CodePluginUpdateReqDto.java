/*
 * Carries the changes for an existing code plugin: its id plus the same descriptive, type,
 * template, shell, preview, author, version and description fields as CodePluginCreateReqDto, but
 * without a status field. Nothing is annotated for validation, so the id and every other value may
 * arrive null; the class only stores and returns them.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import com.brasanor.yundt.cube.center.lcd.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 代码插件更改dto
 */
@ApiModel(value = "CodePluginUpdateReqDto", description = "代码插件修改dto")
public class CodePluginUpdateReqDto extends BaseDto {

    @ApiModelProperty(name = "id", value = "插件id")
    private Long id;

    @ApiModelProperty(name = "pluginGroup", value = "插件分组")
    private String pluginGroup;

    @ApiModelProperty(name = "title", value = "插件标题")
    private String title;

    @ApiModelProperty(name = "name", value = "插件名称")
    private String name;

    /**
     * Uses the same documented codes as the create object, but the field takes any string, so a
     * value outside archetype, code and component is not rejected here.
     */
    @ApiModelProperty(name = "pluginType", value = "插件类型（archetype=脚手架，code=代码模板，component=页面组件）")
    private String pluginType;

    /**
     * Documented as frontend, backend or sql, but any string is stored.
     */
    @ApiModelProperty(name = "programType", value = "程序类别（frontend=前端，backend=后端，sql=SQL脚本）")
    private String programType;

    /**
     * Terminal codes are case-sensitive strings, and nothing maps "h5" to "H5".
     */
    @ApiModelProperty(name = "terminalType", value = "终端类型（Admin，PC，H5）")
    private String terminalType;

    @ApiModelProperty(name = "templateFile", value = "模板文件，存放URL")
    private String templateFile;

    /**
     * JSON text is stored unchanged; an empty string and null are both accepted and kept distinct.
     */
    @ApiModelProperty(name = "templateParam", value = "模板参数定义，JSON格式")
    private String templateParam;

    /**
     * It is a boxed Integer, so null is possible besides the documented 1 and 0, and values such
     * as 2 are not refused.
     */
    @ApiModelProperty(name = "isShell", value = "是否shell脚本（1=是，0=否）")
    private Integer isShell;

    @ApiModelProperty(name = "preview", value = "预览图，存放URL")
    private String preview;

    @ApiModelProperty(name = "author", value = "作者")
    private String author;

    /**
     * The version is free text with no format check, so "v1" and "1.0.0" are equally accepted.
     */
    @ApiModelProperty(name = "version", value = "版本号")
    private String version;

    @ApiModelProperty(name = "descr", value = "描述")
    private String descr;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPluginGroup() {
        return pluginGroup;
    }

    public void setPluginGroup(String pluginGroup) {
        this.pluginGroup = pluginGroup;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPluginType() {
        return pluginType;
    }

    public void setPluginType(String pluginType) {
        this.pluginType = pluginType;
    }

    public String getProgramType() {
        return programType;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getTemplateFile() {
        return templateFile;
    }

    public void setTemplateFile(String templateFile) {
        this.templateFile = templateFile;
    }

    public String getTemplateParam() {
        return templateParam;
    }

    public void setTemplateParam(String templateParam) {
        this.templateParam = templateParam;
    }

    public Integer getIsShell() {
        return isShell;
    }

    public void setIsShell(Integer isShell) {
        this.isShell = isShell;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }
}
