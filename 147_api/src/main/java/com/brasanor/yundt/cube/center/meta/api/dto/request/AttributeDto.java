/*
 * Describes one attribute of an entity, as sent in requests. The fields cover its identity, its
 * column shape (data type, length, key, index and nullability flags, default), a
 * calculation-factor flag, and an optional value-source link. That link names a domain, entity and
 * attribute, plus the column that supplies a display name. Flags are Integer rather than boolean,
 * so null stands for "not supplied", apart from 0 or 1.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import com.brasanor.yundt.cube.center.meta.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 实体属性dto
 *
 */
@ApiModel(value = "AttributeDto", description = "实体属性dto")
public class AttributeDto extends BaseDto {

    /**
     * Left null when creating an attribute; set when the request refers to an existing one.
     */
    @ApiModelProperty("属性id,新增不需要填id")
    private Long id;

    /**
     * Links the attribute to the entity that owns it.
     */
    @ApiModelProperty("所属实体id")
    private Long entityId;

    @ApiModelProperty("属性编码")
    private String code;

    @ApiModelProperty("属性名称")
    private String name;

    @ApiModelProperty("数据类型")
    private String dataType;

    /**
     * Boxed Integer, so an absent length stays null rather than becoming 0.
     */
    @ApiModelProperty("数据长度")
    private Integer length;

    /**
     * Flags use integer codes; only isCalcFactor documents 0 for no and 1 for yes.
     */
    @ApiModelProperty("是否主键")
    private Integer isPk;

    @ApiModelProperty("是否索引")
    private Integer isIdx;

    @ApiModelProperty("是否允许为空")
    private Integer isNullable;

    /**
     * Marks whether the attribute takes part in calculation; 0 means no, 1 means yes.
     */
    @ApiModelProperty("是否计算因子（0=否 1=是）")
    private Integer isCalcFactor;

    @ApiModelProperty("默认值")
    private String defaultValue;

    /**
     * The sourceDomain, sourceEntity and sourceAttr fields together name where the attribute's
     * allowed values come from. They are read as a chain: domain, then entity within it, then
     * attribute within that entity.
     */
    @ApiModelProperty("值来源关联领域")
    private String sourceDomain;

    @ApiModelProperty("值来源关联实体")
    private String sourceEntity;

    @ApiModelProperty("值来源关联属性")
    private String sourceAttr;

    /**
     * Names the column in the source entity whose value is shown to users in place of the raw
     * sourceAttr value.
     */
    @ApiModelProperty("值来源关联属性对应的展示名称的列")
    private String sourceDisplayAttr;

    /**
     * Held as a plain string beside the domain, entity and attribute chain; nothing here checks
     * which of the two value sources is filled.
     */
    @ApiModelProperty("值来源关联属性")
    private String sourceDict;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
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

    public void setSourceAttr(String sourceAttr) {
        this.sourceAttr = sourceAttr;
    }

    public String getSourceDisplayAttr() {
        return sourceDisplayAttr;
    }

    public void setSourceDisplayAttr(String sourceDisplayAttr) {
        this.sourceDisplayAttr = sourceDisplayAttr;
    }

    public String getSourceDict() {
        return sourceDict;
    }

    public void setSourceDict(String sourceDict) {
        this.sourceDict = sourceDict;
    }
}
