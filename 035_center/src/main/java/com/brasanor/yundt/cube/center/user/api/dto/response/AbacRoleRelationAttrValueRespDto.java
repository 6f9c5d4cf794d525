/*
 * Describes one attribute value attached to a role. It gives the attribute's field name and
 * display name, the value itself, and the value's display name. It implements Serializable
 * directly instead of extending a shared base class.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 角色关联属性的值
 */
@ApiModel(value = "AbacRoleRelationAttrValueRespDto", description = "角色关联属性的值")
public class AbacRoleRelationAttrValueRespDto implements Serializable {

    @ApiModelProperty("属性字段名")
    private String fieldName;

    @ApiModelProperty("属性项名称")
    private String attrName;

    /**
     * The value is an entity id held as a Long. valueName carries the readable label for that
     * entity.
     */
    @ApiModelProperty("属性值(实体id)")
    private Long value;

    @ApiModelProperty("属性值名称")
    private String valueName;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public Long getValue() {
        return value;
    }

    public void setValue(Long value) {
        this.value = value;
    }

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }
}
