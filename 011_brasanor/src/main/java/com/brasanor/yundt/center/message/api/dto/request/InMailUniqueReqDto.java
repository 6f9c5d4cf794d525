/*
 * Holds in-mail-only send settings: targets, title, content, template code and variables, and
 * parameters for the Aviator channel selector. Unlike its sibling request classes, it extends no
 * base class and has hand-written accessors. Its fields have package access, so same-package code
 * can also set them directly.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

/**
* 描述: 站内信独有Dto. <br>
*/
@ApiModel(value = "InMailUniqueReqDto", description = "站内信独有Dto")
public class InMailUniqueReqDto {

	private static final long serialVersionUID = -8626661709689256564L;

	/**
	 * Several targets share one string joined by semicolons, e.g. "a;b" for two; splitting is left
	 * to whoever reads it.
	 */
	@ApiModelProperty(name = "targets", value = "发送目标列表，多个;连接")
	String targets;

	@ApiModelProperty(name = "title", value = "消息标题")
	String title;

	@ApiModelProperty(name = "content", value = "消息内容")
	String content;

	@ApiModelProperty(name = "templateCode", value = "模板编码")
	String templateCode;
	
	/**
	 * Template variables keyed by name, with untyped values.
	 */
	@ApiModelProperty(name = "templateParam", value = "模板变量参数")
	Map<String, Object> templateParam;

	/**
	 * Per the field note, inputs for the Aviator expression that selects a channel, keyed by name
	 * with untyped values.
	 */
	@ApiModelProperty(name = "aviatorParam", value = "通道选择器Aviator的参数")
	Map<String, Object> aviatorParam;
	
    public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Map<String, Object> getAviatorParam() {
		return aviatorParam;
	}

	public void setAviatorParam(Map<String, Object> aviatorParam) {
		this.aviatorParam = aviatorParam;
	}

	public String getTargets() {
		return targets;
	}

	public void setTargets(String targets) {
		this.targets = targets;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTemplateCode() {
		return templateCode;
	}

	public void setTemplateCode(String templateCode) {
		this.templateCode = templateCode;
	}

	public Map<String, Object> getTemplateParam() {
		return templateParam;
	}

	public void setTemplateParam(Map<String, Object> templateParam) {
		this.templateParam = templateParam;
	}

}
