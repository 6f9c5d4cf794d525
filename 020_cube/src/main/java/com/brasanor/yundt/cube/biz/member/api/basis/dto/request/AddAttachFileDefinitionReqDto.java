/*
 * Request body for creating one field definition of an attached file type, pairing a business
 * field code and name with the attach-file table column it maps to, plus that column's type and
 * its input and display rules. The 0/1 flags are wrapper Integers, sort orders fields in ascending
 * order, and options holds the choices as one delimited string (the field note uses the full-width
 * comma '，'). No field carries a validation constraint, so any value left out of the JSON stays
 * null.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 附件档案信息定义表
 * </p>
 *
 * @Description: AddAttachFileDefinitionReqDto
 */
@ApiModel(value = "AddAttachFileDefinitionReqDto", description = "附件档案字段定义信息AddAttachFileDefinitionReqDto")
public class AddAttachFileDefinitionReqDto extends RequestDto {

    /**
     * 附加档案类型(1 宝宝档案)
     */
    @ApiModelProperty(name = "type", value = "附加档案类型(1 宝宝档案)")
    private Integer type;

    /**
     * 附加档案类型名称
     */
    @ApiModelProperty(name = "typeName", value = "附加档案类型名称")
    private String typeName;

    /**
     * 业务字段编码
     */
    @ApiModelProperty(name = "businessFieldCode", value = "业务字段编码")
    private String businessFieldCode;

    /**
     * 业务字段编码名称
     */
    @ApiModelProperty(name = "businessFieldName", value = "业务字段编码名称")
    private String businessFieldName;

    /**
     * 对应的附加档案表字段
     */
    @ApiModelProperty(name = "attachFileField", value = "对应的附加档案表字段")
    private String attachFileField;

    /**
     * 对应的附加档案表字段类型
     */
    @ApiModelProperty(name = "attachFileFieldType", value = "对应的附加档案表字段类型")
    private String attachFileFieldType;

    /**
     * 是否是必输字段(0 非必须 1 必须)
     */
    @ApiModelProperty(name = "isMustInput", value = "是否是必输字段(0 非必须 1 必须)")
    private Integer isMustInput;

    /**
     * 是否显示(0 不显示 1 显示)
     */
    @ApiModelProperty(name = "isShow", value = "是否显示(0 不显示 1 显示)")
    private Integer isShow;

    /**
     * 字段长度
     */
    @ApiModelProperty(name = "fieldLength", value = "字段长度")
    private Integer fieldLength;

    /**
     * 如果类型是选项，此处不能为空，多个选项以，隔开
     */
    @ApiModelProperty(name = "options", value = "如果类型是选项，此处不能为空，多个选项以，隔开")
    private String options;

    /**
     * 输入提示
     */
    @ApiModelProperty(name = "inputTips", value = "输入提示")
    private String inputTips;

    /**
     * 是否可编辑 1 可以 0 不可
     */
    @ApiModelProperty(name = "isEditable", value = "是否可编辑 1 可以 0 不可")
    private Integer isEditable;

    /**
     * 自动生成器编码
     */
    @ApiModelProperty(name = "generator", value = "自动生成器编码")
    private String generator;

    /**
     * 显示顺序
     */
    @ApiModelProperty(name = "sort", value = "字段显示顺序，升序显示")
    private Integer sort;


    /**
     * Returns the wrapper unchanged, so a request without a type yields null rather than 0;
     * comparing it with 1 by unboxing would throw on null.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getBusinessFieldCode() {
        return businessFieldCode;
    }

    public void setBusinessFieldCode(String businessFieldCode) {
        this.businessFieldCode = businessFieldCode;
    }

    public String getBusinessFieldName() {
        return businessFieldName;
    }

    public void setBusinessFieldName(String businessFieldName) {
        this.businessFieldName = businessFieldName;
    }

    public String getAttachFileField() {
        return attachFileField;
    }

    /**
     * The parameter is named attachFieldCode, but the value is stored in attachFileField, so the
     * bean property set through this method is attachFileField.
     */
    public void setAttachFileField(String attachFieldCode) {
        this.attachFileField = attachFieldCode;
    }

    public String getAttachFileFieldType() {
        return attachFileFieldType;
    }

    public void setAttachFileFieldType(String attachFileFieldType) {
        this.attachFileFieldType = attachFileFieldType;
    }

    /**
     * Because the field is an Integer, not a boolean, the property name derived from
     * getIsMustInput is isMustInput, the same name given in its ApiModelProperty annotation.
     */
    public Integer getIsMustInput() {
        return isMustInput;
    }

    public void setIsMustInput(Integer isMustInput) {
        this.isMustInput = isMustInput;
    }

    /**
     * Same naming rule as isMustInput gives the property isShow; 0 and 1 are the documented
     * values, but any integer is accepted.
     */
    public Integer getIsShow() {
        return isShow;
    }

    public void setIsShow(Integer isShow) {
        this.isShow = isShow;
    }

    public Integer getFieldLength() {
        return fieldLength;
    }

    public void setFieldLength(Integer fieldLength) {
        this.fieldLength = fieldLength;
    }

    /**
     * Returns the raw delimited string; splitting it into individual options is left to the
     * caller.
     */
    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getInputTips() {
        return inputTips;
    }

    public void setInputTips(String inputTips) {
        this.inputTips = inputTips;
    }

    /**
     * Like the other flags, isEditable is not checked here, so values other than 0 and 1 pass
     * through unchanged.
     */
    public Integer getIsEditable() {
        return isEditable;
    }

    public void setIsEditable(Integer isEditable) {
        this.isEditable = isEditable;
    }

    public String getGenerator() {
        return generator;
    }

    public void setGenerator(String generator) {
        this.generator = generator;
    }

    /**
     * Lower sort values are shown first; this class sets no tie-break for equal values and no
     * default for null.
     */
    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
