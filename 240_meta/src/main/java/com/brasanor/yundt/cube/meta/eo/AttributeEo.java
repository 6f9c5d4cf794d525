/*
 * Entity mapped to the meta_attribute table that describes one field of a metadata entity: its
 * identity and data type, flags for key, index, nullability and calculation use, a default value,
 * and optional references to a dictionary domain, to another entity's attribute with a display
 * attribute, or to a dictionary source. It extends CubeBaseEo, and AttributeDas handles its
 * persistence through the generic base DAS. Every accessor stores or returns its field unchanged,
 * with no validation, conversion or defaulting, so any rule on values has to be kept by callers.
 * The owning entity is linked by a numeric id, while all references to other entities and
 * attributes are Strings.
 */
package com.brasanor.yundt.cube.meta.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 字段表
 */
@Table(name = "meta_attribute")
public class AttributeEo extends CubeBaseEo {

    /**
     * 所属实体
     */
    @Column(name = "entity_id")
    private Long entityId;

    /**
     * 字段编码
     */
    @Column(name = "code")
    private String code;

    /**
     * 名称
     */
    @Column(name = "name")
    private String name;

    /**
     * 数据类型
     */
    @Column(name = "data_type")
    private String dataType;

    /**
     * 长度
     */
    @Column(name = "length")
    private Integer length;

    /**
     * 是否主键["0" or "1"]
     */
    @Column(name = "is_pk")
    private Integer isPk;

    /**
     * 是否索引["0" or "1"]
     */
    @Column(name = "is_idx")
    private Integer isIdx;

    /**
     * 是否允许为空["0" or "1"]
     */
    @Column(name = "is_nullable")
    private Integer isNullable;

    /**
     * 是否计算因子["0" or "1"]
     */
    @Column(name = "is_calc_factor")
    private Integer isCalcFactor;

    /**
     * 默认值
     */
    @Column(name = "default_value")
    private String defaultValue;

    /**
     * 引用字典域
     */
    @Column(name = "source_domain")
    private String sourceDomain;

    /**
     * 引用实体
     */
    @Column(name = "source_entity")
    private String sourceEntity;

    /**
     * 引用
     */
    @Column(name = "source_attr")
    private String sourceAttr;

    /**
     * 引用展示
     */
    @Column(name = "source_display_attr")
    private String sourceDisplayAttr;

    /**
     * 数据源字典:比如单位:file://unit.txt
     */
    @Column(name = "source_dict")
    private String sourceDict;

    /**
     * 所属项目
     */
    @Deprecated
    private String project;


    /**
     * Calls the inherited generic newInstance with this class, so callers get an AttributeEo
     * without passing the class themselves.
     */
    public static AttributeEo newInstance() {
        return newInstance(AttributeEo.class);
    }

    /**
     * Links the attribute to its owning entity by Long id, unlike the String-valued source fields.
     */
    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDataType() {
        return dataType;
    }

    /**
     * Accepts any Integer, including null; no range is checked against the data type.
     */
    public void setLength(Integer length) {
        this.length = length;
    }

    public Integer getLength() {
        return length;
    }

    /**
     * Accepts any Integer; nothing here restricts the value to 0 or 1.
     */
    public void setIsPk(Integer isPk) {
        this.isPk = isPk;
    }

    public Integer getIsPk() {
        return isPk;
    }

    public void setIsIdx(Integer isIdx) {
        this.isIdx = isIdx;
    }

    public Integer getIsIdx() {
        return isIdx;
    }

    /**
     * Like the other flags, accepts any Integer, and null is kept as null rather than read as
     * false.
     */
    public void setIsNullable(Integer isNullable) {
        this.isNullable = isNullable;
    }

    public Integer getIsNullable() {
        return isNullable;
    }

    public Integer getIsCalcFactor() {
        return isCalcFactor;
    }

    /**
     * Same Integer flag handling as isPk, isIdx and isNullable.
     */
    public void setIsCalcFactor(Integer isCalcFactor) {
        this.isCalcFactor = isCalcFactor;
    }

    /**
     * Kept as a String whatever the data type is; no conversion or type check is done here.
     */
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getDefaultValue() {
        return defaultValue;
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

    /**
     * Stored as a plain String, not as an id like entityId.
     */
    public void setSourceEntity(String sourceEntity) {
        this.sourceEntity = sourceEntity;
    }

    public String getSourceAttr() {
        return sourceAttr;
    }

    public void setSourceAttr(String sourceAttr) {
        this.sourceAttr = sourceAttr;
    }

    /**
     * Unlike every other field here, project carries no column annotation and is marked
     * deprecated.
     */
    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getSourceDict() {
        return sourceDict;
    }

    /**
     * Stored as given; nothing here reads or resolves the referenced source.
     */
    public void setSourceDict(String sourceDict) {
        this.sourceDict = sourceDict;
    }

    public String getSourceDisplayAttr() {
        return sourceDisplayAttr;
    }

    /**
     * Like sourceEntity and sourceAttr it is a plain String, and nothing here checks that the
     * three agree with each other.
     */
    public void setSourceDisplayAttr(String sourceDisplayAttr) {
        this.sourceDisplayAttr = sourceDisplayAttr;
    }
}
