/*
 * Shared fields for organization property requests. The add, modify and query requests extend it.
 * It describes how a property is identified, edited, typed and limited in length. It also says
 * whether its choices come from an internal list or an external address.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "OrganizationPropReqDto", description = "组织属性请求对象")
public class OrganizationPropReqDto extends RequestDto {

	@ApiModelProperty("编码")
	private String code;

	@ApiModelProperty("名称")
	private String name;

	@ApiModelProperty("职能类型编码")
	private String funcTypeCode;

	/**
	 * These codes equal OrgUserConstants.PROP_EDIT_TYPE_FILL, PROP_EDIT_TYPE_RADIO and
	 * PROP_EDIT_TYPE_CHECKED (0, 1 and 2).
	 */
	@ApiModelProperty("属性值枚举方式(0填写,1单选,2多选)")
	private Integer editType;

	/**
	 * OrgUserConstants defines no constants for these codes, so the digits stand alone.
	 */
	@ApiModelProperty("属性值字符类型(0字符串,1数字,2时间)")
	private Integer valueType;

	@ApiModelProperty("属性值字段长度")
	private Integer length;

	@ApiModelProperty("备注")
	private String remark;

	/**
	 * Used when emunType selects external enum values (1).
	 */
	@ApiModelProperty("外部枚举值地址")
	private String refUrl;

	/**
	 * Spelled emunType as in OrgUserConstants.EMUN_TYPE_INLINE (0) and EMUN_TYPE_OUTLINE (1). A
	 * null value is not replaced with the default here.
	 */
	@ApiModelProperty("使用枚举值类型[0,内部枚举类型，默认；1，外部枚举值]")
	private Integer emunType;

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setFuncTypeCode(String funcTypeCode) {
		this.funcTypeCode = funcTypeCode;
	}

	public String getFuncTypeCode() {
		return funcTypeCode;
	}

	public void setEditType(Integer editType) {
		this.editType = editType;
	}

	public Integer getEditType() {
		return editType;
	}

	public void setValueType(Integer valueType) {
		this.valueType = valueType;
	}

	public Integer getValueType() {
		return valueType;
	}

	public void setLength(Integer length) {
		this.length = length;
	}

	public Integer getLength() {
		return length;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}

	public String getRefUrl() {
		return refUrl;
	}

	public void setRefUrl(String refUrl) {
		this.refUrl = refUrl;
	}

	public Integer getEmunType() {
		return emunType;
	}

	public void setEmunType(Integer emunType) {
		this.emunType = emunType;
	}
}
