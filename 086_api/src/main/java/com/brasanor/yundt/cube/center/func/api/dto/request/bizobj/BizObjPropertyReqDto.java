/*
 * Describes one property of a business object as submitted in a write request, with Bean
 * Validation constraints that reject malformed input. Each required field pairs @NotNull with a
 * @Size, @Pattern or @Min/@Max rule, because those other rules accept null on their own. The
 * parent object request validates every element of its property list against this class. Only
 * optionValue has no constraint.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request.bizobj;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * 业务对象属性Eo对象
 */
@ApiModel(value = "BizObjPropertyReqDto", description = "业务对象属性Eo对象")
public class BizObjPropertyReqDto extends RequestDto {
    /**
     * The pattern must match the whole value: dot-separated segments where each segment before the
     * last starts with a letter, and the last segment may also start with an underscore, so
     * "sale.order_item" passes while "1sale" or "sale." fails.
     */
    @ApiModelProperty(value = "业务对象编码")
    @NotNull(message = "业务对象编码不能为null")
    @Size(min = 1, max = 200, message = "业务对象编码长度不能超过200个字符")
    @Pattern(regexp ="([a-zA-Z][a-zA-Z\\d_]*\\.)*[a-zA-Z_][a-zA-Z\\d_]*", message = "业务对象编码只能字母开头，只支持字母，数字，下划线，点号组合字符")
    private String bizObjCode;

    @ApiModelProperty(value = "业务对象属性编码")
    @NotNull(message = "业务对象属性编码不能为null")
    @Size(min = 1, max = 50, message = "业务对象编码长度不能超过50个字符")
    @Pattern(regexp ="[a-zA-Z][a-zA-Z\\d_]*", message = "业务对象属性编码只能字母开头，只支持字母，数字，下划线组合字符，编码长度不能超过50个字符")
    private String code;

    /**
     * With default Java regex flags, \w covers only ASCII letters, digits and underscore, and the
     * range adds common Chinese characters; the 1 to 50 limit counts characters, so a 50-character
     * Chinese name passes.
     */
    @ApiModelProperty(value = "名称")
    @NotNull(message = "业务对象属性名称不能为null")
    @Pattern(regexp = "^[\\u4E00-\\u9FA5\\w]{1,50}$", message = "业务对象属性名称只能为字母，下划线，数字，中文组合且长度不能超过50个字符")
    private String name;

    @ApiModelProperty(value = "业务对象属性数据类型:1布尔、2字符、3整数、4小数、5日期、6时间、7精准搜索")
    @NotNull(message = "业务对象属性数据类型不能为null")
    @Min(value = 1, message = "业务对象属性数据类型:1布尔、2字符、3整数、4小数、5日期、6时间、7精准搜索")
    @Max(value = 7, message = "业务对象属性数据类型:1布尔、2字符、3整数、4小数、5日期、6时间、7精准搜索")
    private Integer dataType;

    /**
     * Only presence is checked, so zero or negative lengths are not rejected here.
     */
    @ApiModelProperty(value = "业务对象属性数据长度")
    @NotNull(message = "业务对象属性数据类型不能为null")
    private Integer dataLength;

    @ApiModelProperty(value = "业务对象属性编辑类型:0输入,1单选,2多选")
    @NotNull(message = "编业务对象属性辑类型不能为null")
    @Min(value = 0, message = "业务对象属性编辑类型:0输入,1单选,2多选")
    @Max(value = 2, message = "业务对象属性编辑类型:0输入,1单选,2多选")
    private Integer editType;
    
    @ApiModelProperty(value = "json格式选项值")
    private String optionValue;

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
