/*
 * Request body for creating a data-permission rule template. The template ties a domain, entity
 * and field to an application instance, and its type selects row-level or column-level control.
 * Only fieldCode (through @NotBlank) and refAppInstId (through @NotNull) are constrained; every
 * other field may be null. Integer flags and type codes are plain Integers, so values outside
 * their described 0/1 or 1/2 ranges are not rejected here. A nested list describes the functions
 * attached to the template, and each entry is a DataLimitRuleTmplFuncReqDto.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 数据权限规则模板请求对象
 *
 */
@ApiModel(value = "DataLimitRuleTmplCreateReqDto", description = "数据权限规则模板请求对象")
public class DataLimitRuleTmplCreateReqDto extends RequestDto {

    /**
     * 模板编码
     */
    @ApiModelProperty(value = "模板编码")
    private String code;

    /**
     * 领域编码
     */
    @ApiModelProperty(value = "领域编码")
    private String domainCode;

    /**
     * 领域名称
     */
    @ApiModelProperty(value = "领域名称")
    private String domainName;


    /**
     * 实体编码
     */
    @ApiModelProperty(value = "实体编码")
    private String entityCode;

    /**
     * 实体名称，默认采用实体名称，用户可自定义
     */
    @ApiModelProperty(value = "实体名称，默认采用实体名称，用户可自定义")
    private String entityName;

    /**
     * 实体显示名称
     */
    @ApiModelProperty(value = "实体显示名称")
    private String entityAlias;


    /**
     * 字段编码
     */
    @NotBlank
    @ApiModelProperty(value = "字段编码")
    private String fieldCode;

    /**
     * 字段显示名称
     */
    @ApiModelProperty(value = "字段显示名称")
    private String fieldAlias;


    /**
     * 字段名称。默认采用字段名称，用户可自定义
     */
    @ApiModelProperty(value = "字段名称。默认采用字段名称，用户可自定义")
    private String fieldName;

    /**
     * 受控字段值是否来源于系统选项， 0否，1是
     */
    @ApiModelProperty(value = "受控字段值是否来源于系统选项， 0否，1是")
    private Integer useSysVal;

    /**
     * 受控字段的值是否来源于用户输入，0否，1是
     */
    @ApiModelProperty(value = "受控字段的值是否来源于用户输入，0否，1是")
    private Integer useUserInput;

    /**
     * 受控字段的值是否来源于用户输入，0否，1是
     */
    @ApiModelProperty(value = "受控字段的值是否来源于用户输入，0否，1是")
    private Integer useFunc;

    /**
     * 关联应用实例的主键ID
     */
    @NotNull
    @ApiModelProperty(value = "关联应用实例id")
    private Long refAppInstId;

    /**
     * 限制方式，仅作用于字段权限,1完全隐藏，2脱敏
     */
    @ApiModelProperty(value = "限制方式(仅作用于字段权限)，1完全隐藏，2脱敏")
    private Integer limitWay;

    /**
     * 规则模板类型,1数据权限(行)，2字段权限(列)
     */
    @ApiModelProperty(value = "规则模板类型，1数据权限(行)，2字段权限(列)")
    private Integer tmplType;

    private List<DataLimitRuleTmplFuncReqDto> funcReqDtoList;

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

    /**
     * Described as 0 for no and 1 for yes. This flag and the two that follow are independent
     * Integers, so any combination, including all null, passes validation.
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

    public Long getRefAppInstId() {
        return refAppInstId;
    }

    public void setRefAppInstId(Long refAppInstId) {
        this.refAppInstId = refAppInstId;
    }

    public List<DataLimitRuleTmplFuncReqDto> getFuncReqDtoList() {
        return funcReqDtoList;
    }

    public void setFuncReqDtoList(List<DataLimitRuleTmplFuncReqDto> funcReqDtoList) {
        this.funcReqDtoList = funcReqDtoList;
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
     * Per its description it applies only to field permissions, that is tmplType 2, with 1 meaning
     * fully hidden and 2 meaning masked. Nothing here enforces that pairing.
     */
    public Integer getLimitWay() {
        return limitWay;
    }

    public void setLimitWay(Integer limitWay) {
        this.limitWay = limitWay;
    }

    /**
     * Described as 1 for row-level data permission and 2 for column-level field permission. It is
     * unconstrained, so null or other numbers pass.
     */
    public Integer getTmplType() {
        return tmplType;
    }

    public void setTmplType(Integer tmplType) {
        this.tmplType = tmplType;
    }

    /**
     * The template code has no constraint and may be null on creation.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
