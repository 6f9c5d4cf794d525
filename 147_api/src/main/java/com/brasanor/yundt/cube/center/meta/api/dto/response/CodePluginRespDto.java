/*
 * Response describing one code plugin: how it is grouped and labelled, what kind of artifact it
 * produces and for which program and terminal type, where its template and preview live, the
 * template's parameter definition, and authorship, version and status. Every field is a plain
 * value with a getter and setter; the class adds no checks or defaults on top of BaseDto.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.response;

import com.brasanor.yundt.cube.center.meta.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CodePluginDto", description = "代码插件dto")
public class CodePluginRespDto extends BaseDto{

	@ApiModelProperty(value = "插件id")
	private Long id;
	
	@ApiModelProperty(value = "插件分组")
	private String pluginGroup;
	
	@ApiModelProperty(value = "插件标题")
	private String title;
	
	@ApiModelProperty(value = "插件名称")
	private String name;
	
	/**
	 * Stored as free text; the three listed codes are a convention, not enforced here.
	 */
	@ApiModelProperty(value = "插件类型（archetype=脚手架，code=代码模板，component=页面组件）")
	private String pluginType;
	
	@ApiModelProperty(value = "程序类别（frontend=前端，backend=后端，sql=SQL脚本）")
	private String programType;
	
	/**
	 * Plain strings; case such as "Admin" versus "admin" is not normalised here.
	 */
	@ApiModelProperty(value = "终端类型（Admin，PC，H5）")
	private String terminalType;
	
	@ApiModelProperty(value = "模板文件，存放URL")
	private String templateFile;
	
	/**
	 * Held as an unparsed JSON string; callers must parse it to read the parameter definitions.
	 */
	@ApiModelProperty(value = "模板参数定义，JSON格式")
	private String templateParam;
	
	/**
	 * An Integer flag rather than a boolean, so it can be 1, 0, or null when unset; only 1 and 0
	 * have a documented meaning.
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
	 * Same shape as isShell: 1 enabled, 0 disabled, null when unset, with no default assigned
	 * here.
	 */
	@ApiModelProperty(value = "状态（1=启用 0=禁用）")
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
