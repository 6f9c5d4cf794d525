/*
 * Carries a data-permission rule template as a caller submits it, with the same domain, entity,
 * field, value-source, limit-way and option-list members as the modify request. Validation
 * differs: id is optional, while refAppInstId and tmplType carry @NotNull. A validator therefore
 * rejects a request that lacks either of these two. All members are plain fields with getters and
 * setters and no defaults.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 数据权限规则模板请求对象
 *
 */
@ApiModel(value = "DataLimitRuleTmplReqDto", description = "数据权限规则模板请求对象")
public class DataLimitRuleTmplReqDto extends RequestDto{

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * 领域编码
     */
    @ApiModelProperty("领域编码")
    private String domainCode;

    /**
     * 领域名称
     */
    @ApiModelProperty("领域名称")
    private String domainName;

    /**
     * 实体编码
     */
    @ApiModelProperty("实体编码")
    private String entityCode;

    /**
     * 实体名称，默认采用实体名称，用户可自定义
     */
    @ApiModelProperty("实体名称，默认采用实体名称，用户可自定义")
    private String entityName;

    /**
     * 实体显示名称
     */
    @ApiModelProperty("实体显示名称")
    private String entityAlias;

    /**
     * 字段编码
     */
    @ApiModelProperty("字段编码")
    private String fieldCode;

    /**
     * 字段名称。默认采用字段名称，用户可自定义
     */
    @ApiModelProperty("字段名称。默认采用字段名称，用户可自定义")
    private String fieldName;

    /**
     * 字段显示名称
     */
    @ApiModelProperty("字段显示名称")
    private String fieldAlias;

    /**
     * 受控字段值是否来源于系统选项， 0否，1是
     */
    @ApiModelProperty("受控字段值是否来源于系统选项， 0否，1是")
    private Integer useSysVal;

    /**
     * 受控字段的值是否来源于用户输入，0否，1是
     */
    @ApiModelProperty("受控字段的值是否来源于用户输入，0否，1是")
    private Integer useUserInput;

    /**
     * 受控字段的值是否来源于用户输入，0否，1是
     */
    @ApiModelProperty("受控字段的值是否来源于用户输入，0否，1是")
    private Integer useFunc;
    /**
     * 关联应用实例id
     */
    @NotNull
    @ApiModelProperty("关联应用实例id")
    private Long refAppInstId;

    /**
     * 限制方式，1完全隐藏，2脱敏
     */
    @ApiModelProperty("限制方式(仅作用于字段权限)，1完全隐藏，2脱敏")
    private Integer limitWay;

    /**
     * 规则模板类型，1数据权限(行)，2字段权限(列)
     */
    @NotNull
    @ApiModelProperty("规则模板类型，1数据权限(行)，2字段权限(列)")
    private Integer tmplType;

    /**
     * 实体选项设置
     */
    private List<DataLimitRuleTmplFuncReqDto> funcReqDtoList;

    public String getDomainCode() {
        return this.domainCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public String getDomainName() {
        return this.domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getEntityCode() {
        return this.entityCode;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public String getEntityName() {
        return this.entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getFieldCode() {
        return this.fieldCode;
    }

    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    public String getFieldName() {
        return this.fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    /**
     * Value-source flags are nullable Integers following a 0 or 1 convention. No range check
     * exists here, so a value such as 2 passes through unchanged.
     */
    public Integer getUseSysVal() {
        return this.useSysVal;
    }

    public void setUseSysVal(Integer useSysVal) {
        this.useSysVal = useSysVal;
    }

    public Integer getUseUserInput() {
        return this.useUserInput;
    }

    public void setUseUserInput(Integer useUserInput) {
        this.useUserInput = useUserInput;
    }

    public Integer getUseFunc() {
        return this.useFunc;
    }

    public void setUseFunc(Integer useFunc) {
        this.useFunc = useFunc;
    }

    public Long getRefAppInstId() {
        return refAppInstId;
    }

    public void setRefAppInstId(Long refAppInstId) {
        this.refAppInstId = refAppInstId;
    }

    /**
     * Returns the live list reference, not a copy. It is null until set because the field has no
     * initializer.
     */
    public List<DataLimitRuleTmplFuncReqDto> getFuncReqDtoList() {
        return this.funcReqDtoList;
    }

    public void setFuncReqDtoList(List<DataLimitRuleTmplFuncReqDto> funcReqDtoList) {
        this.funcReqDtoList = funcReqDtoList;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEntityAlias() {
        return entityAlias;
    }

    public void setEntityAlias(String entityAlias) {
        this.entityAlias = entityAlias;
    }

    public String getFieldAlias() {
        return fieldAlias;
    }

    public void setFieldAlias(String fieldAlias) {
        this.fieldAlias = fieldAlias;
    }

    /**
     * Value 1 hides the field and 2 masks it. The Swagger text ties it to field-permission
     * templates, so for tmplType 1 it has no stated role.
     */
    public Integer getLimitWay() {
        return limitWay;
    }

    public void setLimitWay(Integer limitWay) {
        this.limitWay = limitWay;
    }

    public Integer getTmplType() {
        return tmplType;
    }

    public void setTmplType(Integer tmplType) {
        this.tmplType = tmplType;
    }
}
