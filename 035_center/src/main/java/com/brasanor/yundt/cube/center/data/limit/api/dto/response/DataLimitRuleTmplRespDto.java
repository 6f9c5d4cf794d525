/*
 * Response bean describing one data permission rule template. It covers the domain and entity the
 * template belongs to, and the controlled field with its code, name and display alias. It also
 * holds flags for where allowed field values may come from, the linked application instance, the
 * template type, and the limiting way used by field-level templates. Its funcRespDtoList nests the
 * function rows, each pointing back to this template's id through tmplId. All members are plain
 * getters and setters with no validation.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "DataLimitRuleTmplRespDto", description = "数据权限规则模板响应对象")
public class DataLimitRuleTmplRespDto extends BaseDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty("领域编码")
    private String domainCode;

    @ApiModelProperty("领域名称")
    private String domainName;

    @ApiModelProperty("实体编码")
    private String entityCode;

    /**
     * entityName is the name that may be customised, while entityAlias holds a separate display
     * name. The two are set independently, and neither falls back to the other in this class.
     */
    @ApiModelProperty("实体名称，默认采用实体名称，用户可自定义")
    private String entityName;

    @ApiModelProperty("实体显示名称")
    private String entityAlias;

    @ApiModelProperty("字段编码")
    private String fieldCode;

    @ApiModelProperty("字段名称。默认采用字段名称，用户可自定义")
    private String fieldName;

    @ApiModelProperty("字段显示名称")
    private String fieldAlias;

    /**
     * The value-source flags use the Integers 0 and 1 rather than booleans, so null means unset.
     * Each flag is read on its own, and nothing here stops more than one from being 1.
     */
    @ApiModelProperty("受控字段值是否来源于系统选项， 0否，1是")
    private Integer useSysVal;

    @ApiModelProperty("受控字段的值是否来源于用户输入，0否，1是")
    private Integer useUserInput;

    @ApiModelProperty("受控字段的值是否来源于用户输入，0否，1是")
    private Integer useFunc;

    /**
     * Holds the instance id only; nothing in this class turns it into a display name.
     */
    @ApiModelProperty("关联应用实例id")
    private Long refAppInstId;

    /**
     * Read this together with tmplType, since the description ties limitWay to field templates of
     * type 2; nothing here enforces that pairing.
     */
    @ApiModelProperty("限制方式(仅作用于字段权限)，1完全隐藏，2脱敏")
    private Integer limitWay;

    @ApiModelProperty("规则模板类型，1数据权限(行)，2字段权限(列)")
    private Integer tmplType;

    /**
     * Has no initial value, unlike the list in RuleTmplConfigReqDto, so it is null until set and
     * callers should check before iterating.
     */
    private List<DataLimitRuleTmplFuncRespDto> funcRespDtoList;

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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<DataLimitRuleTmplFuncRespDto> getFuncRespDtoList() {
        return funcRespDtoList;
    }

    public void setFuncRespDtoList(List<DataLimitRuleTmplFuncRespDto> funcRespDtoList) {
        this.funcRespDtoList = funcRespDtoList;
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
