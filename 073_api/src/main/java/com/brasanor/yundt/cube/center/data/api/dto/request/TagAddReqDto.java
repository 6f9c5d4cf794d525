/*
 * Carries a tag's fields for a create request, sent as the JSON body of ITagApi.addTag. It holds
 * the tag's identifying, descriptive and status values behind plain getters and setters that apply
 * no checks, so any value, null included, passes through exactly as set.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * This has its own Swagger model name, apart from TagReqDto. It extends BaseReqDto, whereas
 * TagReqDto extends BasePageDto.
 */
@ApiModel(value = "TagAddReqDto", description = "标签Eo对象")
public class TagAddReqDto extends BaseReqDto {

	@ApiModelProperty(name = "id", value = "")
	private Long id;

	@ApiModelProperty(name = "code", value = "编码")
	private String code;

	@ApiModelProperty(name = "name", value = "名称")
	private String name;

	@ApiModelProperty(name = "type", value = "标签类型")
	private Integer type;

	/**
	 * The annotation text describes only 1 and 0, but the setter accepts any Integer or null.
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
	 * Setters store the argument as given, and the boxed types let any field stay null when a
	 * caller omits it.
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
