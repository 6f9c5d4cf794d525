/*
 * Describes one field-level permission entry inside a rule: its own id, the owning rule id, the
 * attribute code and name, a visibility status, the limit way, the masking rule, the field type,
 * and the domain and entity it belongs to. Every coded value is a nullable Integer with no range
 * check, so values outside the documented sets reach consumers unchanged. Members are plain fields
 * with paired setters and getters and no validation annotations.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 字段权限规则明细请求对象
 */
@ApiModel(value = "FieldLimitDetailReqDto", description = "字段权限规则明细请求对象")
public class FieldLimitDetailReqDto extends RequestDto {
    /**
     * 主键
     */
    @ApiModelProperty("主键")
    private Long id;

    /**
     * 规则id
     */
    @ApiModelProperty("规则id")
    private Long ruleId;

    /**
     * 属性编码
     */
    @ApiModelProperty("属性编码")
    private String code;

    /**
     * 属性名称
     */
    @ApiModelProperty("属性名称")
    private String name;

    /**
     * 状态，0受限，1可见
     */
    @ApiModelProperty("状态，0受限，1可见")
    private Integer status;

    /**
     * 限制方式，1完全隐藏，2脱敏
     */
    @ApiModelProperty("限制方式，1完全隐藏，2脱敏")
    private Integer limitWay;

    /**
     * 脱敏规则，1星号替换，2姓名脱敏，3手机号脱敏，4邮箱脱敏，5身份证脱敏
     */
    @ApiModelProperty("脱敏规则，1星号替换，2姓名脱敏，3手机号脱敏，4邮箱脱敏，5身份证脱敏")
    private Integer desenRule;

    /**
     * 字段类型，1通用字段，2自定义字段
     */
    @ApiModelProperty("字段类型，1通用字段，2自定义字段")
    private Integer fieldType;

    /**
     * 领域编码
     */
    @ApiModelProperty("领域编码")
    private String domainCode;

    /**
     * 实体编码
     */
    @ApiModelProperty("实体编码")
    private String entityCode;

    /**
     * 实体名称
     */
    @ApiModelProperty("实体名称")
    private String entityName;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * Links this entry to its owning rule by id. Nothing here checks that such a rule exists or
     * that the value is non-null.
     */
    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Long getRuleId() {
        return ruleId;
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

    /**
     * A nullable Integer, so an omitted status is null rather than 0 and cannot be read as
     * restricted without a null check.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    public void setLimitWay(Integer limitWay) {
        this.limitWay = limitWay;
    }

    public Integer getLimitWay() {
        return limitWay;
    }

    /**
     * The masking-rule code is stored independently of limitWay, so a value may be present even
     * when limitWay is 1 (full hide).
     */
    public void setDesenRule(Integer desenRule) {
        this.desenRule = desenRule;
    }

    public Integer getDesenRule() {
        return desenRule;
    }

    /**
     * Field type distinguishes common from custom fields by code only. No link to
     * CustomFieldReqDto is enforced here.
     */
    public void setFieldType(Integer fieldType) {
        this.fieldType = fieldType;
    }

    public Integer getFieldType() {
        return fieldType;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getEntityName() {
        return entityName;
    }


}
