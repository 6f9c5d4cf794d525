/*
 * Carries the data for creating a code plugin: naming and grouping, plugin, program and terminal
 * type codes, template file and parameter definition, shell flag, preview, author, version,
 * description and status. No field has a validation annotation, so every value reaches its reader
 * as sent, possibly null. Each getter returns its field unchanged and each setter overwrites it.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import com.brasanor.yundt.cube.center.lcd.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 代码插件创建dto
 */
@ApiModel(value = "CodePluginCreateReqDto", description = "代码插件创建dto")
public class CodePluginCreateReqDto extends BaseDto {

    @ApiModelProperty(name = "pluginGroup", value = "插件分组")
    private String pluginGroup;

    @ApiModelProperty(name = "title", value = "插件标题")
    private String title;

    @ApiModelProperty(name = "name", value = "插件名称")
    private String name;

    /**
     * The codes archetype, code and component are listed only in the documentation. The String
     * field accepts any text, including an unlisted value or a different case.
     */
    @ApiModelProperty(name = "pluginType", value = "插件类型（archetype=脚手架，code=代码模板，component=页面组件）")
    private String pluginType;

    /**
     * As with pluginType, frontend, backend and sql are documented values only and are not
     * enforced.
     */
    @ApiModelProperty(name = "programType", value = "程序类别（frontend=前端，backend=后端，sql=SQL脚本）")
    private String programType;

    /**
     * Admin, PC and H5 are capitalised in the documentation, and nothing normalises case, so "pc"
     * would be stored as a distinct value.
     */
    @ApiModelProperty(name = "terminalType", value = "终端类型（Admin，PC，H5）")
    private String terminalType;

    @ApiModelProperty(name = "templateFile", value = "模板文件，存放URL")
    private String templateFile;

    /**
     * The parameter definition is JSON in a String and is neither parsed nor checked for syntax
     * here.
     */
    @ApiModelProperty(name = "templateParam", value = "模板参数定义，JSON格式")
    private String templateParam;

    /**
     * It is an Integer rather than a boolean, so besides 1 and 0 it can hold null or any other
     * number; no constraint limits it.
     */
    @ApiModelProperty(name = "isShell", value = "是否shell脚本（1=是，0=否）")
    private Integer isShell;

    @ApiModelProperty(name = "preview", value = "预览图，存放URL")
    private String preview;

    @ApiModelProperty(name = "author", value = "作者")
    private String author;

    @ApiModelProperty(name = "version", value = "版本号")
    private String version;

    @ApiModelProperty(name = "descr", value = "描述")
    private String descr;

    /**
     * This field exists here but not in CodePluginUpdateReqDto, so status cannot be changed
     * through that update object. 1 enables and 0 disables, and other values are not rejected.
     */
    @ApiModelProperty(name = "status", value = "状态（1=启用 0=禁用）")
    private Integer status;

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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
