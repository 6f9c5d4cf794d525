/*
 * Describes one organization attribute: its identity, functional type and how its value is entered
 * and typed. It also holds the allowed length, the choice options and an optional external source
 * for enumerated values. The integer codes are documented through Swagger only. Every field is
 * reachable through a plain getter and setter, and no method checks that the fields agree with
 * each other.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="OrganizationPropRespDto", description="组织属性Eo对象")
public class OrganizationPropRespDto extends BaseDto {

    @ApiModelProperty("主键ID")
    private Long id;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("职能类型编码")
    private String funcTypeCode;

    /**
     * The codes are 0 for free entry, 1 for single choice and 2 for multiple choice. Nothing here
     * rejects other values.
     */
    @ApiModelProperty("属性值枚举方式(0填写,1单选,2多选)")
    private Integer editType;

    /**
     * The codes are 0 for string, 1 for number and 2 for time. As with editType, the field stores
     * any Integer.
     */
    @ApiModelProperty("属性值字符类型(0字符串,1数字,2时间)")
    private Integer valueType;

    /**
     * This is the value length as a plain Integer. Null means it was never set, and the class does
     * not enforce the limit.
     */
    @ApiModelProperty("属性值字段长度")
    private Integer length;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("属性选项")
    private List<OrgPropOptionRespDto> options;

    /**
     * This is the address of the external enumeration, which goes with emunType 1.
     */
    @ApiModelProperty("外部枚举值地址")
    private String refUrl;

    /**
     * The documentation calls 0 the default, but the field itself starts as null until setEmunType
     * is called, so readers must handle null.
     */
    @ApiModelProperty("使用枚举值类型[0,内部枚举类型，默认；1，外部枚举值]")
    private Integer emunType;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setFuncTypeCode(String funcTypeCode) {
        this.funcTypeCode = funcTypeCode;
    }

    public String getFuncTypeCode() {
        return this.funcTypeCode;
    }

    public void setEditType(Integer editType) {
        this.editType = editType;
    }

    public Integer getEditType() {
        return this.editType;
    }

    public void setValueType(Integer valueType) {
        this.valueType = valueType;
    }

    public Integer getValueType() {
        return this.valueType;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public Integer getLength() {
        return this.length;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

	/**
	 * Returns the stored options list itself rather than a copy, and it may be null.
	 */
	public List<OrgPropOptionRespDto> getOptions() {
		return options;
	}

	public void setOptions(List<OrgPropOptionRespDto> options) {
		this.options = options;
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
