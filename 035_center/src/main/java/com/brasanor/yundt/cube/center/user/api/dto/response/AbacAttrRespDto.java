/*
 * Describes one attribute of an ABAC model in a response. It gives the attribute's id and name,
 * the entity it belongs to by code and id, and the entity field it maps to. It also holds a nested
 * configuration for its link to roles. Each accessor stores or returns the field as given, with no
 * checks or copying.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.AbacAttrConfigDto;
import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * abac模型属性项
 */
@ApiModel(value = "AbacAttrRespDto", description = "abac模型属性项")
public class AbacAttrRespDto extends BaseDto {
    @ApiModelProperty("id")
    private Long id;
    @ApiModelProperty("属性项名称")
    private String name;
    @ApiModelProperty("实体编码")
    private String entityCode;
    @ApiModelProperty("实体id")
    private Long entityId;// 实体id
    private String fieldName;// 实体属性项id
    private String fieldMap;

    /**
     * The setter keeps the caller's AbacAttrConfigDto reference, so later changes to that object
     * show through this response.
     */
    @ApiModelProperty("关联角色的属性配置")
    private AbacAttrConfigDto attrConfig;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public AbacAttrConfigDto getAttrConfig() {
        return attrConfig;
    }

    public void setAttrConfig(AbacAttrConfigDto attrConfig) {
        this.attrConfig = attrConfig;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldMap() {
        return fieldMap;
    }

    public void setFieldMap(String fieldMap) {
        this.fieldMap = fieldMap;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }
}
