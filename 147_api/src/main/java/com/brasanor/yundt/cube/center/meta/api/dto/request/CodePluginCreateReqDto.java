/*
 * Collects the fields for registering a code plugin: grouping and naming, a type and program
 * category, terminal type, URLs for the template file and preview, a JSON parameter definition,
 * authorship and version, and integer flags for shell and status. Unlike CodeGenerateReqDto, no
 * field carries a validation constraint, so any value, including null, reaches the service as
 * sent.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import com.brasanor.yundt.cube.center.meta.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 代码插件 新增请求dto
 *
 */
@ApiModel(value = "CodePluginCreateReqDto", description = "代码插件创建dto")
public class CodePluginCreateReqDto extends BaseDto {

    @ApiModelProperty(value = "插件分组")
    private String pluginGroup;

    @ApiModelProperty(value = "插件标题")
    private String title;

    @ApiModelProperty(value = "插件名称")
    private String name;

    /**
     * Expected to be one of CodePluginTypeEnum's codes (archetype, code, component). It is held as
     * a String, so an unknown value only surfaces when CodePluginTypeEnum.getText returns null for
     * it.
     */
    @ApiModelProperty(value = "插件类型（archetype=脚手架，code=代码模板，component=页面组件）")
    private String pluginType;

    /**
     * Expected to be one of ProgramTypeEnum's codes (frontend, backend, sql). As with pluginType,
     * no check here rejects other strings.
     */
    @ApiModelProperty(value = "程序类别（frontend=前端，backend=后端，sql=SQL脚本）")
    private String programType;

    @ApiModelProperty(value = "终端类型（Admin，PC，H5）")
    private String terminalType;

    /**
     * Stores a URL to the template file, not the file contents.
     */
    @ApiModelProperty(value = "模板文件，存放URL")
    private String templateFile;

    /**
     * A JSON string defining the template's parameters; it is passed through unparsed.
     */
    @ApiModelProperty(value = "模板参数定义，JSON格式")
    private String templateParam;

    /**
     * 1 marks the plugin as a shell script and 0 as not; null is also possible, since nothing here
     * rejects it.
     */
    @ApiModelProperty(value = "是否shell脚本（1=是，0=否）")
    private Integer isShell;

    @ApiModelProperty(value = "预览图，存放URL")
    private String preview;

    @ApiModelProperty(value = "作者")
    private String author;

    @ApiModelProperty(value = "版本号")
    private String version;

    @ApiModelProperty(value = "描述")
    private String descr;

    /**
     * 1 enables and 0 disables the plugin; being a boxed Integer, it may also arrive null if the
     * caller omits it.
     */
    @ApiModelProperty(value = "状态（1=启用 0=禁用）")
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
