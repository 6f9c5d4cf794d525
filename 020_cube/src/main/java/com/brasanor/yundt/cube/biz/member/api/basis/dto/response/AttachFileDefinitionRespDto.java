/*
 * Describes one field of an attached member profile as a Swagger-annotated bean: the profile type
 * it belongs to, the business field code and name, the column and column type it maps to in the
 * attached-profile table, and how the field is entered and shown. Each property is a private field
 * with a plain getter and setter, so nothing is checked or defaulted, and any value not set stays
 * null.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AttachFileDefinitionRespDto", description = "附加档案字段定义信息RespDto")
public class AttachFileDefinitionRespDto extends RequestDto {

    /**
     * Profile type code; per the annotation 1 is the baby profile, and since this is a boxed
     * Integer it may also be null.
     */
    @ApiModelProperty(name = "type", value = "附加档案类型(1 宝宝档案)")
    private Integer type;

    @ApiModelProperty(name = "typeName", value = "附加档案类型名称")
    private String typeName;

    @ApiModelProperty(name = "businessFieldCode", value = "业务字段编码")
    private String businessFieldCode;

    @ApiModelProperty(name = "businessFieldName", value = "业务字段编码名称")
    private String businessFieldName;

    /**
     * Column name in the attached-profile table that stores this business field, with
     * attachFileFieldType holding that column's type.
     */
    @ApiModelProperty(name = "attachFileField", value = "对应的附加档案表字段")
    private String attachFileField;

    @ApiModelProperty(name = "attachFileFieldType", value = "对应的附加档案表字段类型")
    private String attachFileFieldType;

    /**
     * Kept as an Integer, 0 for optional and 1 for required; the setter accepts any value,
     * including null.
     */
    @ApiModelProperty(name = "isMustInput", value = "是否是必输字段(0 非必须 1 必须)")
    private Integer isMustInput;

    /**
     * Display flag, 0 hidden and 1 shown, stored without range checks like isMustInput.
     */
    @ApiModelProperty(name = "isShow", value = "是否显示(0 不显示 1 显示)")
    private Integer isShow;

    @ApiModelProperty(name = "fieldLength", value = "字段长度")
    private Integer fieldLength;

    /**
     * For option-type fields the annotation requires this to be non-empty, with choices joined by
     * the full-width comma '，'. So 'A，B' holds two choices, while 'A,B' split on '，' yields one.
     * Nothing here enforces either rule.
     */
    @ApiModelProperty(name = "options", value = "如果类型是选项，此处不能为空，多个选项以，隔开")
    private String options;

    @ApiModelProperty(name = "inputTips", value = "输入提示")
    private String inputTips;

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

    public Integer getFieldLength() {
        return fieldLength;
    }

    public void setFieldLength(Integer fieldLength) {
        this.fieldLength = fieldLength;
    }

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
}
