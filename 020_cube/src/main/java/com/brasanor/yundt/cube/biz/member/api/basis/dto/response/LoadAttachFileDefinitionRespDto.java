/*
 * Groups the field definitions of one attached-profile type under its type code and name, with the
 * fields held as a list of FieldDefinitionRespDto.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "LoadAttachFileDefinitionRespDto", description = "加载附加档案字段定义信息RespDto")
public class LoadAttachFileDefinitionRespDto {

    @ApiModelProperty(name = "type", value = "附加档案类型（1 宝宝档案）")
    private Integer type;

    @ApiModelProperty(name = "typeName", value = "附加档案类型名称")
    private String typeName;

    /**
     * setField keeps the list it is given and getField returns that same object, so later changes
     * by the caller show through this bean.
     */
    @ApiModelProperty(name = "field", value = "定义的相关字段信息")
    private List<FieldDefinitionRespDto> field;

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

    public List<FieldDefinitionRespDto> getField() {
        return field;
    }

    public void setField(List<FieldDefinitionRespDto> field) {
        this.field = field;
    }
}
