/*
 * Returns the attribute values of one ABAC role as a map from field name to value object, plus an
 * id. It implements Serializable directly, without a shared base class.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

/**
 * abac角色模型属性项
 */
@ApiModel(value = "AbacRoleAttrRespDto", description = "abac角色模型属性项")
public class AbacRoleAttrRespDto implements Serializable {
    /**
     * The getter hands back the stored map itself, so a caller that adds or removes entries
     * changes this object.
     */
    @ApiModelProperty("属性值")
    private Map<String, AbacRoleRelationAttrValueRespDto> fieldNameToAttrMap;
    /**
     * The empty annotation value gives this id no description in the Swagger model.
     */
    @ApiModelProperty("")
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Map<String, AbacRoleRelationAttrValueRespDto> getFieldNameToAttrMap() {
        return fieldNameToAttrMap;
    }

    public void setFieldNameToAttrMap(Map<String, AbacRoleRelationAttrValueRespDto> fieldNameToAttrMap) {
        this.fieldNameToAttrMap = fieldNameToAttrMap;
    }
}
