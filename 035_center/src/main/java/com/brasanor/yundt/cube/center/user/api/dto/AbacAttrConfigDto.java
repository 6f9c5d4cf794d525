/*
 * Attribute configuration linked to a role for an ABAC attribute item, holding the entity's row
 * fields as a list. Each nested EntityFiledDto carries only a field code, and both classes are
 * Serializable holders with no logic.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * abac属性项关联角色的属性配置
 */
@ApiModel(value = "AbacAttrConfigDto", description = "abac属性项关联角色的属性配置")
public class AbacAttrConfigDto implements Serializable {

    /**
     * The spelling "Filed" is part of the accessor names, so changing it renames the bean property
     * rowFiledList.
     */
    @ApiModelProperty(value = "实体的行字段")
    private List<EntityFiledDto> rowFiledList;

    public List<EntityFiledDto> getRowFiledList() {
        return rowFiledList;
    }

    public void setRowFiledList(List<EntityFiledDto> rowFiledList) {
        this.rowFiledList = rowFiledList;
    }

    @ApiModel(value = "EntityFiledDto", description = "实体字段")
    public static class EntityFiledDto implements Serializable {

        @ApiModelProperty(value = "字段编码")
        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
