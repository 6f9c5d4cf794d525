/*
 * Carries one field definition for loading an attached profile. On top of the mapping from
 * business field to table column, it adds a record id, an editable flag, a generator code, a sort
 * order and a display unit. It is the element type of the field list in
 * LoadAttachFileDefinitionRespDto. Like the other beans it implements only getters and setters,
 * and it is Serializable.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "FieldDefinitionRespDto", description = "加载附加档案字段定义信息RespDto")
public class FieldDefinitionRespDto implements Serializable {

    @ApiModelProperty(name = "id", value = "字段id")
    private Long id;

    @ApiModelProperty(name = "businessFieldCode", value = "业务字段编码")
    private String businessFieldCode;

    @ApiModelProperty(name = "businessFieldName", value = "业务字段编码名称")
    private String businessFieldName;

    @ApiModelProperty(name = "attachFileField", value = "对应的附加档案表字段")
    private String attachFileField;

    @ApiModelProperty(name = "attachFileFieldType", value = "对应的附加档案表字段类型")
    private String attachFileFieldType;

    /**
     * Required flag with the same 0/1 meaning as in AttachFileDefinitionRespDto: 1 required, 0
     * optional, stored as given.
     */
    @ApiModelProperty(name = "isMustInput", value = "是否是必输字段(1 必输字段 0 非必输)")
    private Integer isMustInput;

    @ApiModelProperty(name = "isShow", value = "是否显示(0 不显示 1 显示)")
    private Integer isShow;

    /**
     * The annotation gives only a value, so Swagger names this property after the field. Choices
     * are joined by the full-width comma '，', and the text says they must be present for
     * option-type fields.
     */
    @ApiModelProperty("如果类型是选项，此处不能为空，多个选项以，隔开")
    private String options;

    @ApiModelProperty(name = "fieldLength", value = "字段长度")
    private Integer fieldLength;

    @ApiModelProperty(name = "inputTips", value = "输入提示")
    private String inputTips;

    /**
     * Per the annotation 1 lets the field be edited and 0 locks it; values outside 0 and 1 are
     * stored as given.
     */
    @ApiModelProperty(name = "isEditable", value = "是否可编辑 1 可以 0 不可")
    private Integer isEditable;

    /**
     * Code of an automatic value generator for this field; the bean only carries the code and runs
     * nothing itself.
     */
    @ApiModelProperty(name = "generator", value = "自动生成器编码")
    private String generator;

    /**
     * Display position in ascending order, so fields with sort 3, 1 and 2 show as 1, 2, 3. The
     * ordering is applied by whoever reads the list, not by this bean.
     */
    @ApiModelProperty(name = "sort", value = "字段显示顺序，升序显示")
    private Integer sort;

    /**
     * Unit text shown after a numeric value, e.g. a value of 50 with unit cm reads as 50 cm.
     */
    @ApiModelProperty(name = "unit", value = "单位，配在数字后面")
    private String unit;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public void setAttachFileField(String attachFileField) {
        this.attachFileField = attachFileField;
    }

    public String getAttachFileFieldType() {
        return attachFileFieldType;
    }

    public void setAttachFileFieldType(String attachFileFieldType) {
        this.attachFileFieldType = attachFileFieldType;
    }

    public Integer getIsMustInput() {
        return isMustInput;
    }

    public void setIsMustInput(Integer isMustInput) {
        this.isMustInput = isMustInput;
    }

    public Integer getIsShow() {
        return isShow;
    }

    public void setIsShow(Integer isShow) {
        this.isShow = isShow;
    }

    /**
     * The fieldLength getter and setter are split by the options accessors; their position has no
     * effect on behaviour.
     */
    public Integer getFieldLength() {
        return fieldLength;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void setFieldLength(Integer fieldLength) {
        this.fieldLength = fieldLength;
    }

    public String getInputTips() {
        return inputTips;
    }

    public void setInputTips(String inputTips) {
        this.inputTips = inputTips;
    }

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

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
