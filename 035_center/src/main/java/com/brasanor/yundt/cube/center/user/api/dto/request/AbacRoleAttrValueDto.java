/*
 * Describes one attribute value bound to a role: the attribute's display name, the field it maps
 * to (such as org_id), and the id of the entity that is its value. It is Serializable and has no
 * logic beyond get/set.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 角色关联属性的值
 */
@ApiModel(value = "AbacRoleAttrValueDto", description = "角色关联属性的值")
public class AbacRoleAttrValueDto implements Serializable {

    @ApiModelProperty(value = "属性项名称")
    private String attrName;

    @ApiModelProperty(value = "属性字段名,如 org_id、post_id、user_id")
    private String fieldName;

    /**
     * The value is a boxed Long entity id, so null means no entity was supplied.
     */
    @ApiModelProperty(value = "属性值(实体id)")
    private Long value;

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public Long getValue() {
        return value;
    }

    public void setValue(Long value) {
        this.value = value;
    }
}
