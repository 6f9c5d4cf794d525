/*
 * Maps a row of us_data_limit_rule, which holds both data-permission and field-permission rules,
 * told apart by ruleType (1 data, 2 field). A rule names its domain and entity, and keeps its
 * expression, the actions it governs and its visible fields as strings. Its status is 0 for
 * disabled or 1 for enabled. DataLimitRuleEo extends it without adding anything, so both map to
 * the same table. Accessors are plain and do no checks.
 */
package com.brasanor.yundt.cube.center.data.limit.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 数据权限规则Eo（数据权限与字段权限规则）
 */
@Table(name = "us_data_limit_rule")
public class StdDataLimitRuleEo extends CubeBaseEo {

    /** 规则编码 */
    @Column(name = "code")
    private String code;

    /** 规则名称 */
    @Column(name = "name")
    private String name;

    /** 领域编码 */
    @Column(name = "domain_code")
    private String domainCode;

    /** 实体编码 */
    @Column(name = "entity_code")
    private String entityCode;

    /** 实体名称 */
    @Column(name = "entity_name")
    private String entityName;

    /** 规则表达式 */
    @Column(name = "expression")
    private String expression;

    /** 权限动作 */
    @Column(name = "actions")
    private String actions;

    /** 可见字段 */
    @Column(name = "visible_fields")
    private String visibleFields;

    /** 状态，0禁用，1启用 */
    @Column(name = "status")
    private Integer status;

    /** 规则类型，1数据权限，2字段权限 */
    @Column(name = "rule_type")
    private Integer ruleType;

    /** 备注 */
    @Column(name = "remark")
    private String remark;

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

    /**
     * The expression is kept as raw text; nothing here parses it or checks it against the
     * StdDataLimitRuleVarEo variables that point back by ruleId.
     */
    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    /**
     * actions and visibleFields are single strings; any list format inside them is set by the code
     * that writes them.
     */
    public String getActions() {
        return actions;
    }

    public void setActions(String actions) {
        this.actions = actions;
    }

    public String getVisibleFields() {
        return visibleFields;
    }

    public void setVisibleFields(String visibleFields) {
        this.visibleFields = visibleFields;
    }

    /**
     * status and ruleType are nullable Integers, so test with equals, e.g.
     * Integer.valueOf(1).equals(getStatus()) for an enabled rule.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
