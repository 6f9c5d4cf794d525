/*
 * Describes one attribute (column) of an entity: its identity, data type, key, index and
 * nullability flags, and default value. It also records where the attribute's values come from,
 * either another domain's entity attribute or a dictionary. The same object is used to create and
 * to update an attribute, told apart by whether id is set.
 */
package com.brasanor.yundt.cube.meta.dto.request;

import com.brasanor.yundt.cube.meta.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 实体属性dto
 */
@ApiModel(value = "AttributeDto", description = "实体属性dto")
public class AttributeDto extends BaseDto {

    /**
     * Leave null when creating. A value here names the existing attribute to change.
     */
    @ApiModelProperty("属性id,新增不需要填id")
    private Long id;

    /**
     * The entity this attribute belongs to, referenced by id.
     */
    @ApiModelProperty(value = "所属实体id")
    private Long entityId;
    /**
     * Also names the owning entity, but typed as Long.
     */
    @ApiModelProperty(value = "所属实体编码")
    private Long entityCode;

    @ApiModelProperty(value = "属性编码")
    private String code;

    @ApiModelProperty(value = "属性名称")
    private String name;

    /**
     * Data type of the column as a free string; this class does not check it against any list.
     */
    @ApiModelProperty(value = "数据类型")
    private String dataType;

    /**
     * Length paired with dataType; it may be null where the type needs no length.
     */
    @ApiModelProperty(value = "数据长度")
    private Integer length;

    /**
     * The flags isPk, isIdx and isNullable are Integer, so each can be null as well as a number.
     * Only isCalcFactor documents its values, 0 for no and 1 for yes.
     */
    @ApiModelProperty(value = "是否主键")
    private Integer isPk;

    @ApiModelProperty(value = "是否索引")
    private Integer isIdx;

    @ApiModelProperty(value = "是否允许为空")
    private Integer isNullable;

    @ApiModelProperty(value = "是否计算因子（0=否 1=是）")
    private Integer isCalcFactor;

    /**
     * Default value kept as text whatever the data type.
     */
    @ApiModelProperty(value = "默认值")
    private String defaultValue;

    /**
     * The sourceDomain, sourceEntity and sourceAttr fields together point at the attribute that
     * supplies this attribute's allowed values.
     */
    @ApiModelProperty(value = "值来源关联领域")
    private String sourceDomain;

    @ApiModelProperty(value = "值来源关联实体")
    private String sourceEntity;

    @ApiModelProperty(value = "值来源关联属性")
    private String sourceAttr;

    /**
     * Column of the source entity that holds the display text shown for a value taken from
     * sourceAttr.
     */
    @ApiModelProperty(value = "值来源关联属性对应的展示名称的列")
    private String sourceDisplayAttr;

    /**
     * Holds a dictionary reference as a value source, as an alternative to the entity-based fields
     * above.
     */
    @ApiModelProperty(value = "值来源关联属性")
    private String sourceDict;

    /**
     * The accessors below only read or assign their fields and do no validation or conversion.
     */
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

    /**
     * Accessors for entityCode are placed last; they follow the same plain pattern and use Long as
     * the field does.
     */
    public Long getEntityCode() {
        return entityCode;
    }

    public void setEntityCode(Long entityCode) {
        this.entityCode = entityCode;
    }
}
