/*
 * Request that configures one template file: the template itself, where the generated file goes,
 * its name and the rule used to name it. All four are unchecked strings added to BaseReqDto.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TemplateConfigReqDto", description = "模板文件配置请求Dto")
public class TemplateConfigReqDto extends BaseReqDto{

	@ApiModelProperty(value = "模板文件")
	private String tmpl;
	
	@ApiModelProperty(value = "生成文件存储路径")
	private String path;
	
	/**
	 * Both a fixed name and a naming rule are held, and nothing here chooses between them.
	 */
	@ApiModelProperty(value = "生成文件名称")
	private String name;
	
	@ApiModelProperty(value = "生成文件命名规范")
	private String nameRule;

	public String getTmpl() {
		return tmpl;
	}

	public void setTmpl(String tmpl) {
		this.tmpl = tmpl;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNameRule() {
		return nameRule;
	}

	public void setNameRule(String nameRule) {
		this.nameRule = nameRule;
	}

	
}
