/*
 * Query parameters for fetching value-source attribute data: the source entity and attribute, the
 * attribute shown as the label, and optional name and code filters.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;

@ApiModel(value = "SourceAttrReqDto", description = "值来源关联属性数据查询dto")
public class SourceAttrReqDto {

	@NotEmpty
	@ApiModelProperty(value = "值来源关联实体，必填")
	private String sourceEntity;

	@NotEmpty
	@ApiModelProperty(value = "值来源关联属性，必填")
	private String sourceAttr;

	@NotEmpty
	@ApiModelProperty(value = "展示名称的字段，必填")
	private String sourceDisplayAttr;

	@ApiModelProperty(value = "关联名称查询，选填")
	private String attrName;

	/**
	 * Kept as one raw string such as "A,B"; nothing here splits it.
	 */
	@ApiModelProperty(value = "关联编码列表，多个用英文逗号分隔")
	private String attrCodes;

	public String getSourceEntity() {
		return sourceEntity;
	}

	public void setSourceEntity(String sourceEntity) {
		this.sourceEntity = sourceEntity;
	}

	public String getSourceAttr() {
		return sourceAttr;
	}

	public void setSourceAttr(String sourceAttr) {
		this.sourceAttr = sourceAttr;
	}

	public String getSourceDisplayAttr() {
		return sourceDisplayAttr;
	}

	public void setSourceDisplayAttr(String sourceDisplayAttr) {
		this.sourceDisplayAttr = sourceDisplayAttr;
	}

	public String getAttrName() {
		return attrName;
	}

	public void setAttrName(String attrName) {
		this.attrName = attrName;
	}

	public String getAttrCodes() {
		return attrCodes;
	}

	public void setAttrCodes(String attrCodes) {
		this.attrCodes = attrCodes;
	}

}
