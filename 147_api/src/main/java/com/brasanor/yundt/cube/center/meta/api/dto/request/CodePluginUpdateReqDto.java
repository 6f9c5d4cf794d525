/*
 * Carries the data a client sends to change a code plugin: the plugin id plus thirteen descriptive
 * fields, each held as a plain private field behind a getter and setter pair. The Swagger
 * annotations only describe the fields in generated API documentation. No method here validates,
 * converts or defaults anything, so every value arrives exactly as bound and any field the client
 * omits stays null. Code that reads this object must handle nulls itself and must check enumerated
 * strings, such as the plugin type, against their listed values.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import com.brasanor.yundt.cube.center.meta.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>代码插件修改dto</p>
 */
@ApiModel(value = "CodePluginUpdateReqDto", description = "代码插件修改dto")
public class CodePluginUpdateReqDto extends BaseDto {

    /**
     * 主键
     */
    @ApiModelProperty(value = "插件id")
    private Long id;
    /**
     * 插件分组
     */
    @ApiModelProperty(value = "插件分组")
    private String pluginGroup;
    /**
     * 标题
     */
    @ApiModelProperty(value = "插件标题")
    private String title;
    /**
     * 插件名称
     */
    @ApiModelProperty(value = "插件名称")
    private String name;
    /**
     * 插件类型: archetype=脚手架, code=代码模板, component=页面组件
     */
    @ApiModelProperty(value = "插件类型（archetype=脚手架，code=代码模板，component=页面组件）")
    private String pluginType;
    /**
     * 程序类别：frontend=前端，backend=后端，sql=sql脚本
     */
    @ApiModelProperty(value = "程序类别（frontend=前端，backend=后端，sql=SQL脚本）")
    private String programType;
    /**
     * 适用终端(Admin,pc,h5)
     */
    @ApiModelProperty(value = "终端类型（Admin，PC，H5）")
    private String terminalType;
    /**
     * 插件模板url
     */
    @ApiModelProperty(value = "模板文件，存放URL")
    private String templateFile;
    /**
     * 插件参数(json)
     */
    @ApiModelProperty(value = "模板参数定义，JSON格式")
    private String templateParam;
    /**
     * 是否shell
     */
    @ApiModelProperty(value = "是否shell脚本（1=是，0=否）")
    private Integer isShell;

    /**
     * 插件预览图
     */
    @ApiModelProperty(value = "预览图，存放URL")
    private String preview;
    /**
     * 作者
     */
    @ApiModelProperty(value = "作者")
    private String author;
    /**
     * 版本号
     */
    @ApiModelProperty(value = "版本号")
    private String version;
    /**
     * 插件描述
     */
    @ApiModelProperty(value = "描述")
    private String descr;

    /**
     * Returns the key that selects which plugin record the update applies to; it is null if the
     * request did not include one.
     */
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

    /**
     * Stores the type string as given; no check here limits it to archetype, code or component, so
     * an unknown value passes through unchanged.
     */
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

    /**
     * Stores the parameter definition as raw text; nothing here parses it as JSON, so malformed
     * text is only caught wherever it is later read.
     */
    public void setTemplateParam(String templateParam) {
        this.templateParam = templateParam;
    }

    /**
     * Returns the wrapped Integer, which is null when the flag was not sent; unboxing it to int
     * without a check would throw NullPointerException.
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
}
