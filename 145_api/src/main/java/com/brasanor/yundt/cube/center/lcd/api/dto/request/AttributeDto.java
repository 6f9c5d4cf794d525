/*
 * Describes one attribute of an entity as a Swagger-documented request body. It holds the
 * attribute's identity, its owning entity, its type and size, several integer flags, a default
 * value and the source it draws values from. All fields are plain mutable properties with no
 * validation, so nulls and out-of-range values pass through unchanged to whatever reads the
 * object.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import com.brasanor.yundt.cube.center.lcd.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * With Spring's default Jackson binding, each getX/setX pair maps to a JSON property named x, so
 * the flags bind as isPk, isIdx, isNullable and isCalcFactor.
 */
@ApiModel(value = "AttributeDto", description = "实体属性dto")
public class AttributeDto extends BaseDto {

    /**
     * Typed String, unlike the Long entityId beside it, so the two ids cannot be compared without
     * conversion.
     */
    @ApiModelProperty(name = "id", value = "属性id,新增不需要填id")
    private String id;

    @ApiModelProperty(name = "entityId", value = "所属实体id")
    private Long entityId;

    @ApiModelProperty(name = "code", value = "属性编码")
    private String code;

    @ApiModelProperty(name = "name", value = "属性名称")
    private String name;

    @ApiModelProperty(name = "dataType", value = "数据类型")
    private String dataType;

    /**
     * Boxed, so null means no length was given, and nothing here checks the length against
     * dataType.
     */
    @ApiModelProperty(name = "length", value = "数据长度")
    private Integer length;

    /**
     * The flags are Integer, not boolean, so each can be null and no range is enforced. Callers
     * must test the value instead of assuming a default of false.
     */
    @ApiModelProperty(name = "isPk", value = "是否主键")
    private Integer isPk;

    @ApiModelProperty(name = "isIdx", value = "是否索引")
    private Integer isIdx;

    @ApiModelProperty(name = "isNullable", value = "是否允许为空")
    private Integer isNullable;

    /**
     * The 0/1 meaning comes only from the annotation; the setter accepts any Integer.
     */
    @ApiModelProperty(name = "is_calc_factor", value = "是否计算因子（0=否 1=是）")
    private Integer isCalcFactor;

    @ApiModelProperty(name = "defaultValue", value = "默认值")
    private String defaultValue;

    /**
     * Together with sourceEntity and sourceAttr, this names where the attribute's value comes
     * from. All three are free-text strings, not Long ids like entityId.
     */
    @ApiModelProperty(name = "sourceDomain", value = "值来源关联领域")
    private String sourceDomain;

    @ApiModelProperty(name = "sourceEntity", value = "值来源关联实体")
    private String sourceEntity;

    @ApiModelProperty(name = "sourceAttr", value = "值来源关联属性")
    private String sourceAttr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public Integer getLength() {
        return length;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    /**
     * Returns the boxed value as is, so unboxing a null into an int throws NullPointerException.
     */
    public Integer getIsPk() {
        return isPk;
    }

    public void setIsPk(Integer isPk) {
        this.isPk = isPk;
    }

    public Integer getIsIdx() {
        return isIdx;
    }

    public void setIsIdx(Integer isIdx) {
        this.isIdx = isIdx;
    }

    public Integer getIsNullable() {
        return isNullable;
    }

    public void setIsNullable(Integer isNullable) {
        this.isNullable = isNullable;
    }

    public Integer getIsCalcFactor() {
        return isCalcFactor;
    }

    public void setIsCalcFactor(Integer isCalcFactor) {
        this.isCalcFactor = isCalcFactor;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getSourceDomain() {
        return sourceDomain;
    }

    public void setSourceDomain(String sourceDomain) {
        this.sourceDomain = sourceDomain;
    }

    public String getSourceEntity() {
        return sourceEntity;
    }

    public void setSourceEntity(String sourceEntity) {
        this.sourceEntity = sourceEntity;
    }

    public String getSourceAttr() {
        return sourceAttr;
    }

    /**
     * Stores the string exactly as given; null and empty stay distinct.
     */
    public void setSourceAttr(String sourceAttr) {
        this.sourceAttr = sourceAttr;
    }
}
