/*
 * Describes one property of a business object: the owning object's code, the property's own code
 * and name, and how its value is typed, sized and edited. The class only holds these values with
 * plain accessors and checks none of them, so the numeric codes below are conventions that readers
 * must apply.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description 业务对象属性Eo对象
 */
@ApiModel(value = "BizObjPropertyReqDto", description = "业务对象属性Eo对象")
public class BizObjPropertyQueryResDto extends RequestDto {

	@ApiModelProperty(value = "主键")
	private Long id;

	@ApiModelProperty(value = "业务对象编码")
	private String bizObjCode;

	@ApiModelProperty(value = "编码")
	private String code;

	@ApiModelProperty(value = "名称")
	private String name;

	/**
	 * Codes 1 to 7 as documented; an out-of-range value or null is stored without complaint.
	 */
	@ApiModelProperty(value = "数据类型:1布尔、2字符、3整数、4小数、5日期、6时间、7精准搜索")
	private Integer dataType;

	/**
	 * A plain Integer with no bound enforced here; null means unset.
	 */
	@ApiModelProperty(value = "数据长度")
	private Integer dataLength;

	/**
	 * Documented as 0 for free input, 1 for single choice and 2 for multiple choice, which tells a
	 * reader whether optionValue is relevant.
	 */
	@ApiModelProperty(value = "编辑类型(0:输入;1:单选;2:多选)")
	private Integer editType;

	/**
	 * Kept as raw JSON text; parsing it into options is left to whoever reads it.
	 */
	@ApiModelProperty(value = "json格式选项值")
	private String optionValue;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getBizObjCode() {
		return bizObjCode;
	}

	public void setBizObjCode(String bizObjCode) {
		this.bizObjCode = bizObjCode;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getDataType() {
		return dataType;
	}

	public void setDataType(Integer dataType) {
		this.dataType = dataType;
	}

	public Integer getDataLength() {
		return dataLength;
	}

	public void setDataLength(Integer dataLength) {
		this.dataLength = dataLength;
	}

	public Integer getEditType() {
		return editType;
	}

	public void setEditType(Integer editType) {
		this.editType = editType;
	}

	public String getOptionValue() {
		return optionValue;
	}

	public void setOptionValue(String optionValue) {
		this.optionValue = optionValue;
	}
}
