/*
 * Request body describing one attribute item of the attribute-based model. It holds the item's id,
 * the entity it belongs to by code and by id, the attribute and field names, and a nested
 * configuration. The add and modify requests reuse it unchanged through subclasses.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.user.api.dto.AbacAttrConfigDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AbacAttrReqDto", description = "abac模型属性项")
public class AbacAttrReqDto extends RequestDto {

    @ApiModelProperty(value = "属性项id")
    private Long id;

    /**
     * name and fieldName are separate strings, and the accessors never keep them in step.
     */
    @ApiModelProperty(value = "关联的实体体属性名")
    private String name;

    @ApiModelProperty(value = "实体编码")
    private String entityCode;

    @ApiModelProperty(value = "实体id")
    private Long entityId;

    /**
     * The only field with no API description, so it appears without one in the generated model
     * docs.
     */
    private String fieldName;

    /**
     * Nested object held by reference, so callers share it; it may be null.
     */
    @ApiModelProperty(value = "关联角色的属性配置")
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

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }
}
