/*
 * Holds the filter fields a client sends when looking up business object properties: the owning
 * object code, the property code and name, and the numeric data type and edit type codes. No field
 * carries a validation constraint, so any of them may arrive null.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request.bizobj;

import com.brasanor.yundt.cube.center.func.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 业务对象查询对象
 */
@ApiModel(value = "BizObjPropertyQueryReqDto", description = "业务对象查询对象")
public class BizObjPropertyQueryReqDto extends BaseReqDto {
	@ApiModelProperty(value = "业务对象编码")
	private String bizObjCode;
	@ApiModelProperty(value = "编码")
	private String code;
	@ApiModelProperty(value = "名称")
	private String name;
	/**
	 * The codes listed here (1 to 7) are not range-checked in this class, so a value such as 9
	 * passes through unchanged.
	 */
	@ApiModelProperty(value = "数据类型:1布尔、2字符、3整数、4小数、5日期、6时间、7精准搜索")
	private Integer dataType;
	@ApiModelProperty(value = "编辑类型(0:输入;1:单选;2:多选)")
	private Integer editType;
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
	public Integer getEditType() {
		return editType;
	}
	public void setEditType(Integer editType) {
		this.editType = editType;
	}
   
}
