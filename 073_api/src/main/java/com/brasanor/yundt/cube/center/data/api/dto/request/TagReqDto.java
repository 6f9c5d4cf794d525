/*
 * Carries a tag's fields for the modify request, sent as the JSON body of ITagApi.modifyTag. Its
 * fields, annotations and accessors match TagAddReqDto one for one. Only the base class differs:
 * it is BasePageDto here, so whatever that base adds travels with the request.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import com.brasanor.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TagReqDto", description = "标签Eo对象")
public class TagReqDto extends BasePageDto {

	@ApiModelProperty(name = "id", value = "")
	private Long id;

	@ApiModelProperty(name = "code", value = "编码")
	private String code;

	@ApiModelProperty(name = "name", value = "名称")
	private String name;

	@ApiModelProperty(name = "type", value = "标签类型")
	private Integer type;

	/**
	 * Same 1 and 0 meaning as on TagAddReqDto, and nothing in this class enforces it.
	 */
	@ApiModelProperty(name = "childExtend", value = "1. 拆分单继承 0. 拆分单不继承 ")
	private Integer childExtend;

	@ApiModelProperty(name = "status", value = "状态")
	private Integer status;

	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;


	public Long getId() {
		return id;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public Integer getType() {
		return type;
	}

	public Integer getChildExtend() {
		return childExtend;
	}

	public Integer getStatus() {
		return status;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * Setters apply no checks, and nothing ties this class to TagAddReqDto, so a field added to
	 * one is not carried by the other.
	 */
	public void setId(final Long id) {
		this.id = id;
	}

	public void setCode(final String code) {
		this.code = code;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setType(final Integer type) {
		this.type = type;
	}

	public void setChildExtend(final Integer childExtend) {
		this.childExtend = childExtend;
	}

	public void setStatus(final Integer status) {
		this.status = status;
	}

	public void setRemark(final String remark) {
		this.remark = remark;
	}
}
