/*
 * Describes one code plugin: its grouping, title and name, what kind of plugin it is, which
 * program layer and terminal it targets, where its template file and preview image live, its
 * template parameter definition, and its author, version, description and enable status. Every
 * field is a plain value with a getter and setter, and the class holds no logic. The model name
 * given in @ApiModel is CodePluginDto, so generated Swagger documentation lists this type under
 * that name rather than the class name.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.response;

import com.brasanor.yundt.cube.center.lcd.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 代码插件dto
 */
@ApiModel(value = "CodePluginDto", description = "代码插件dto")
public class CodePluginRespDto extends BaseDto {

    /**
     * id is a Long, so it reads back as null until set.
     */
    @ApiModelProperty(name = "id", value = "插件id")
    private Long id;

    /**
     * 插件分组
     */
    @ApiModelProperty(name = "pluginGroup", value = "插件分组")
    private String pluginGroup;

    /**
     * 插件标题
     */
    @ApiModelProperty(name = "title", value = "插件标题")
    private String title;

    /**
     * 插件名称
     */

    @ApiModelProperty(name = "name", value = "插件名称")
    private String name;

    /**
     * 插件类型（archetype=脚手架，code=代码模板，component=页面组件）
     */
    @ApiModelProperty(name = "pluginType", value = "插件类型（archetype=脚手架，code=代码模板，component=页面组件）")
    private String pluginType;

    /**
     * 程序类别（frontend=前端，backend=后端，sql=SQL脚本）
     */
    @ApiModelProperty(name = "programType", value = "程序类别（frontend=前端，backend=后端，sql=SQL脚本）")
    private String programType;

    /**
     * 终端类型（Admin，PC，H5）
     */
    @ApiModelProperty(name = "terminalType", value = "终端类型（Admin，PC，H5）")
    private String terminalType;

    /**
     * 模板文件，存放URL
     */
    @ApiModelProperty(name = "templateFile", value = "模板文件，存放URL")
    private String templateFile;

    /**
     * 模板参数定义，JSON格式
     */
    @ApiModelProperty(name = "templateParam", value = "模板参数定义，JSON格式")
    private String templateParam;

    /**
     * 是否shell脚本（1=是，0=否）
     */
    @ApiModelProperty(name = "isShell", value = "是否shell脚本（1=是，0=否）")
    private Integer isShell;

    /**
     * 预览图，存放URL
     */
    @ApiModelProperty(name = "preview", value = "预览图，存放URL")
    private String preview;

    /**
     * 作者
     */
    @ApiModelProperty(name = "author", value = "作者")
    private String author;

    /**
     * 版本号
     */
    @ApiModelProperty(name = "version", value = "版本号")
    private String version;

    /**
     * 描述
     */
    @ApiModelProperty(name = "descr", value = "描述")
    private String descr;

    /**
     * 状态（1=启用 0=禁用）
     */
    @ApiModelProperty(name = "status", value = "状态（1=启用 0=禁用）")
    private Integer status;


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

    /**
     * pluginType, programType and terminalType are free strings; the codes in their descriptions
     * are documented, not checked, so any text can be stored.
     */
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

    /**
     * templateParam holds the JSON as raw text; no parsing or validation happens here, so
     * malformed JSON is stored and returned unchanged.
     */
    public String getTemplateParam() {
        return templateParam;
    }

    public void setTemplateParam(String templateParam) {
        this.templateParam = templateParam;
    }

    /**
     * isShell is an Integer flag that is null when unset; unboxing it, for example by comparing it
     * with 1 through ==, throws NullPointerException on null, so compare with equals or check for
     * null first.
     */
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

    /**
     * status follows the same rule as isShell: it may be null, and only 1 and 0 carry a documented
     * meaning.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
