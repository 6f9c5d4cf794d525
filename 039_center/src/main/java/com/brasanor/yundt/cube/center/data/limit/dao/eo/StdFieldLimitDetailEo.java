/*
 * Maps a row of us_field_limit_detail: one field's setting under a field-permission rule
 * referenced by ruleId, with the domain and entity codes repeated on the row. Its Integer codes
 * come from the field comments. status is 0 restricted or 1 visible; limitWay is 1 fully hidden or
 * 2 desensitized. desenRule is 1 for asterisk replacement, and fieldType is 1 common or 2 custom
 * field. FieldLimitDetailEo extends it unchanged. Accessors neither validate these codes nor
 * relate them to each other.
 */
package com.brasanor.yundt.cube.center.data.limit.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 字段权限规则明细Eo
 */
@Table(name = "us_field_limit_detail")
public class StdFieldLimitDetailEo extends CubeBaseEo {

    /** 规则ID */
    @Column(name = "rule_id")
    private Long ruleId;

    /** 字段编码 */
    @Column(name = "code")
    private String code;

    /** 字段名称 */
    @Column(name = "name")
    private String name;

    /** 状态，0受限，1可见 */
    @Column(name = "status")
    private Integer status;

    /** 限制方式，1完全隐藏，2脱敏 */
    @Column(name = "limit_way")
    private Integer limitWay;

    /** 脱敏规则，1星号替换 */
    @Column(name = "desen_rule")
    private Integer desenRule;

    /** 字段类型，1通用字段，2自定义字段 */
    @Column(name = "field_type")
    private Integer fieldType;

    /** 领域编码 */
    @Column(name = "domain_code")
    private String domainCode;

    /** 实体编码 */
    @Column(name = "entity_code")
    private String entityCode;

    /** 实体名称 */
    @Column(name = "entity_name")
    private String entityName;

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * limitWay and desenRule describe a restricted field, but a row with status 1 can still carry
     * them, since nothing here clears them.
     */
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

    /**
     * The field is named by its code and name and placed by the domainCode and entityCode on this
     * row, not looked up through the rule.
     */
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
