/*
 * Update request for one definition that maps a business field onto a column of an attached-file
 * table, identified by id and grouped by attached-file type. It implements Serializable directly
 * rather than extending a shared request base. It holds state only, through plain getters and
 * setters with no validation annotations, so any field, id included, may arrive null.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "AddAttachFileDefinitionReqDto", description = "附件档案字段定义信息AddAttachFileDefinitionReqDto")
public class UpdateAttachFileDefinitionReqDto  implements Serializable {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * Integer type code; the annotation names 1 as the baby file type and lists no other value.
     */
    @ApiModelProperty(name = "type" ,value = "附加档案类型(1 宝宝档案)")
    private Integer type;

    @ApiModelProperty(name = "typeName",value = "附加档案类型名称")
    private String typeName;

    /**
     * businessFieldCode is the key of the business field, and businessFieldName is its display
     * name.
     */
    @ApiModelProperty(name = "businessFieldCode",value = "业务字段编码")
    private String businessFieldCode;

    @ApiModelProperty(name = "businessFieldName",value = "业务字段编码名称")
    private String businessFieldName;

    /**
     * attachFileField names the target column in the attached-file table, and attachFileFieldType
     * gives that column's type, both as free strings with no format enforced.
     */
    @ApiModelProperty(name = "attachFileField",value = "对应的附加档案表字段")
    private String attachFileField;

    @ApiModelProperty(name = "attachFileFieldType",value = "对应的附加档案表字段类型")
    private String attachFileFieldType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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
}
