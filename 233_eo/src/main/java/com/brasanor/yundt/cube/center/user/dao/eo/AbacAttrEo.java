/*
 * Persistence entity for table us_abac_attr. Common columns are inherited from CubeBaseEo, and
 * each field is mapped to its column by @Column. The accessors are plain gets and sets with no
 * conversion.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 属性项Eo
 */
@Table(name = "us_abac_attr")
public class AbacAttrEo extends CubeBaseEo {

    /** 名称 */
    @Column(name = "name")
    private String name;

    /** 实体编码 */
    @Column(name = "entity_code")
    private String entityCode;

    /** 实体ID */
    @Column(name = "entity_id")
    private Long entityId;

    /** 实体属性项 */
    @Column(name = "field_name")
    private String fieldName;

    /** 属性映射 */
    @Column(name = "field_map")
    private String fieldMap;

    /** 属性配置，JSON */
    @Column(name = "attr_config")
    private String attrConfig;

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

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldMap() {
        return fieldMap;
    }

    /**
     * fieldMap is held as a plain string; this class does not interpret its format.
     */
    public void setFieldMap(String fieldMap) {
        this.fieldMap = fieldMap;
    }

    public String getAttrConfig() {
        return attrConfig;
    }

    /**
     * Stores the JSON text as given; nothing here parses or validates it, so malformed JSON is
     * kept and persisted as is.
     */
    public void setAttrConfig(String attrConfig) {
        this.attrConfig = attrConfig;
    }
}
