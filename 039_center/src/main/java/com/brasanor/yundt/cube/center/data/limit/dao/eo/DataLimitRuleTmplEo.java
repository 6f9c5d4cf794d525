/*
 * Maps one row of us_data_limit_rule_tmpl, a data-permission rule template, to a bean through
 * javax.persistence @Table and @Column names. A template names a domain, an entity and a field,
 * each by code and name, and the entity and field also by alias. It carries three Integer switches
 * for where a value may come from: system default, manual input or function. It also holds a limit
 * way, a template type and a referenced application instance id. Each accessor reads or writes its
 * field with no checks or conversion, so every value, null included, goes to and from the column
 * unchanged.
 */
package com.brasanor.yundt.cube.center.data.limit.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 数据权限规则模板Eo
 */
@Table(name = "us_data_limit_rule_tmpl")
public class DataLimitRuleTmplEo extends CubeBaseEo {

    /** 模板编码 */
    @Column(name = "code")
    private String code;

    /** 领域编码 */
    @Column(name = "domain_code")
    private String domainCode;

    /** 领域名称 */
    @Column(name = "domain_name")
    private String domainName;

    /** 实体编码 */
    @Column(name = "entity_code")
    private String entityCode;

    /** 实体名称 */
    @Column(name = "entity_name")
    private String entityName;

    /** 实体别名 */
    @Column(name = "entity_alias")
    private String entityAlias;

    /** 字段编码 */
    @Column(name = "field_code")
    private String fieldCode;

    /** 字段名称 */
    @Column(name = "field_name")
    private String fieldName;

    /** 字段别名 */
    @Column(name = "field_alias")
    private String fieldAlias;

    /** 是否使用系统默认值 */
    @Column(name = "use_sys_val")
    private Integer useSysVal;

    /** 是否使用手动填写 */
    @Column(name = "use_user_input")
    private Integer useUserInput;

    /** 是否使用函数 */
    @Column(name = "use_func")
    private Integer useFunc;

    /** 关联的应用实例ID */
    @Column(name = "ref_app_inst_id")
    private Long refAppInstId;

    /** 限制方式 */
    @Column(name = "limit_way")
    private Integer limitWay;

    /** 模板类型，1数据权限 */
    @Column(name = "tmpl_type")
    private Integer tmplType;

    /**
     * The template code is a string key, while DataLimitRuleTmplFuncEo refers to a template by a
     * numeric tmplId instead.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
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

    public String getEntityAlias() {
        return entityAlias;
    }

    public void setEntityAlias(String entityAlias) {
        this.entityAlias = entityAlias;
    }

    public String getFieldCode() {
        return fieldCode;
    }

    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldAlias() {
        return fieldAlias;
    }

    public void setFieldAlias(String fieldAlias) {
        this.fieldAlias = fieldAlias;
    }

    /**
     * The three use flags are independent Integer columns with nothing here tying them together;
     * any may be null, so compare them with equals rather than unboxing.
     */
    public Integer getUseSysVal() {
        return useSysVal;
    }

    public void setUseSysVal(Integer useSysVal) {
        this.useSysVal = useSysVal;
    }

    public Integer getUseUserInput() {
        return useUserInput;
    }

    public void setUseUserInput(Integer useUserInput) {
        this.useUserInput = useUserInput;
    }

    public Integer getUseFunc() {
        return useFunc;
    }

    public void setUseFunc(Integer useFunc) {
        this.useFunc = useFunc;
    }

    /**
     * The instance id is a Long; StdDataLimitRuleTmplAppInstanceEo also holds a template code
     * paired with an instance id.
     */
    public Long getRefAppInstId() {
        return refAppInstId;
    }

    public void setRefAppInstId(Long refAppInstId) {
        this.refAppInstId = refAppInstId;
    }

    /**
     * The limit way is an Integer with no values listed here, unlike StdFieldLimitDetailEo, whose
     * limitWay gives 1 for fully hidden and 2 for desensitized.
     */
    public Integer getLimitWay() {
        return limitWay;
    }

    public void setLimitWay(Integer limitWay) {
        this.limitWay = limitWay;
    }

    /**
     * Only 1, data permission, is defined for this type in this class.
     */
    public Integer getTmplType() {
        return tmplType;
    }

    public void setTmplType(Integer tmplType) {
        this.tmplType = tmplType;
    }
}
