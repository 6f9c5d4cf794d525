/*
 * Describes one field entry of a field-limit rule. It has the same code, name, status, limit way
 * and desensitization rule as CommonFieldVo, plus whether the field is common or custom and the
 * domain and entity it belongs to. All properties are nullable wrappers without defaults. A detail
 * that omits status or limitWay reads as null rather than as any coded value, so callers must
 * check for null before unboxing.
 */
package com.brasanor.yundt.cube.center.data.limit.biz.vo;

/**
 * 字段权限规则明细
 */
public class FieldLimitDetailVo {

    /** 字段编码 */
    private String code;

    /** 字段名称 */
    private String name;

    /** 状态，0受限，1可见 */
    private Integer status;

    /** 限制方式，1完全隐藏，2脱敏 */
    private Integer limitWay;

    /** 脱敏规则，1星号替换 */
    private Integer desenRule;

    /** 字段类型，1通用字段，2自定义字段 */
    private Integer fieldType;

    /** 领域编码 */
    private String domainCode;

    /** 实体编码 */
    private String entityCode;

    /** 实体名称 */
    private String entityName;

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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getLimitWay() {
        return limitWay;
    }

    public void setLimitWay(Integer limitWay) {
        this.limitWay = limitWay;
    }

    public Integer getDesenRule() {
        return desenRule;
    }

    public void setDesenRule(Integer desenRule) {
        this.desenRule = desenRule;
    }

    public Integer getFieldType() {
        return fieldType;
    }

    public void setFieldType(Integer fieldType) {
        this.fieldType = fieldType;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }
}
