/*
 * Describes one configuration item as a request payload: its code and name, how its options are
 * sourced and displayed, how a value is typed and edited, how it executes and aborts, and its
 * default value and allowed range. It extends the base-package BaseReqDto, which in turn extends
 * the request BaseReqDto, so every instance also carries extension, instanceId and tenantId. The
 * class is a plain bean with no logic. SettingOptionBaseDto points back at a setting through a
 * settingCode field that has the same label as code here.
 */
package com.brasanor.yundt.cube.center.func.api.dto.base;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SettingBaseDto", description = "配置项基础信息")
public class SettingBaseDto extends BaseReqDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "code", value = "配置项编码")
    private String code;

    @ApiModelProperty(name = "name", value = "配置项名称")
    private String name;

    @ApiModelProperty(name = "descr", value = "配置项描述")
    private String descr;

    /**
     * optionSourceType, displayLevel, editType, valueType, execMechanism and abortPolicy are
     * Integer codes. This class stores them as given and checks no range, so an unknown number
     * passes through untouched.
     */
    @ApiModelProperty(name = "optionSourceType", value = "选项来源类型")
    private Integer optionSourceType;

    @ApiModelProperty(name = "displayLevel", value = "展示级别")
    private Integer displayLevel;

    @ApiModelProperty(name = "editType", value = "编辑类型")
    private Integer editType;

    @ApiModelProperty(name = "valueType", value = "值类型")
    private Integer valueType;

    /**
     * isMultiChoice, viewVisible and isControlled are flags held as Integer rather than boolean.
     * Each can therefore be null or any number, and the bean does not map them to true or false.
     */
    @ApiModelProperty(name = "isMultiChoice", value = "是否多选")
    private Integer isMultiChoice;

    @ApiModelProperty(name = "execMechanism", value = "执行机制")
    private Integer execMechanism;

    @ApiModelProperty(name = "abortPolicy", value = "中止策略")
    private Integer abortPolicy;

    /**
     * defaultValue and valueScope are free text. Nothing here parses them against valueType or
     * checks that the default lies within the scope.
     */
    @ApiModelProperty(name = "defaultValue", value = "默认值")
    private String defaultValue;

    @ApiModelProperty(name = "valueScope", value = "取值范围")
    private String valueScope;

    /**
     * sort is an Integer ordering key and may be null. How ties or nulls are ordered is left to
     * whoever does the sorting.
     */
    @ApiModelProperty(name = "sort", value = "排序")
    private Integer sort;

    @ApiModelProperty(name = "viewVisible", value = "视图是否可见")
    private Integer viewVisible;

    @ApiModelProperty(name = "isControlled", value = "是否受控")
    private Integer isControlled;

    @ApiModelProperty(name = "parameter", value = "参数")
    private String parameter;

    /**
     * bundleCode also appears on SettingOptionBaseDto and CapabilityBaseDto, which lets settings,
     * options and capabilities be grouped by the same bundle value.
     */
    @ApiModelProperty(name = "bundleCode", value = "功能包编码")
    private String bundleCode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public Integer getOptionSourceType() {
        return optionSourceType;
    }

    public void setOptionSourceType(Integer optionSourceType) {
        this.optionSourceType = optionSourceType;
    }

    public Integer getDisplayLevel() {
        return displayLevel;
    }

    public void setDisplayLevel(Integer displayLevel) {
        this.displayLevel = displayLevel;
    }

    public Integer getEditType() {
        return editType;
    }

    public void setEditType(Integer editType) {
        this.editType = editType;
    }

    public Integer getValueType() {
        return valueType;
    }

    public void setValueType(Integer valueType) {
        this.valueType = valueType;
    }

    public Integer getIsMultiChoice() {
        return isMultiChoice;
    }

    public void setIsMultiChoice(Integer isMultiChoice) {
        this.isMultiChoice = isMultiChoice;
    }

    public Integer getExecMechanism() {
        return execMechanism;
    }

    public void setExecMechanism(Integer execMechanism) {
        this.execMechanism = execMechanism;
    }

    public Integer getAbortPolicy() {
        return abortPolicy;
    }

    public void setAbortPolicy(Integer abortPolicy) {
        this.abortPolicy = abortPolicy;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getValueScope() {
        return valueScope;
    }

    public void setValueScope(String valueScope) {
        this.valueScope = valueScope;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getViewVisible() {
        return viewVisible;
    }

    public void setViewVisible(Integer viewVisible) {
        this.viewVisible = viewVisible;
    }

    public Integer getIsControlled() {
        return isControlled;
    }

    public void setIsControlled(Integer isControlled) {
        this.isControlled = isControlled;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getBundleCode() {
        return bundleCode;
    }

    public void setBundleCode(String bundleCode) {
        this.bundleCode = bundleCode;
    }
}
