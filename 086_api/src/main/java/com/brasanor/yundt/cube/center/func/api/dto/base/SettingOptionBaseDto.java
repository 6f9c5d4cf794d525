/*
 * Describes one selectable option that belongs to a setting: settingCode names the owning setting,
 * code and name identify the option, and optionValue holds the option's value as text. It extends
 * the base-package BaseReqDto, so it also carries extension, instanceId and tenantId. It holds no
 * logic beyond getters and setters.
 */
package com.brasanor.yundt.cube.center.func.api.dto.base;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SettingOptionBaseDto", description = "配置项选项基础信息")
public class SettingOptionBaseDto extends BaseReqDto {

    @ApiModelProperty(name = "bundleCode", value = "功能包编码")
    private String bundleCode;


    @ApiModelProperty(name = "settingCode", value = "配置项编码")
    private String settingCode;

    @ApiModelProperty(name = "code", value = "选项编码")
    private String code;

    @ApiModelProperty(name = "name", value = "选项名称")
    private String name;

    @ApiModelProperty(name = "optionValue", value = "选项值")
    private String optionValue;

    @ApiModelProperty(name = "descr", value = "选项描述")
    private String descr;

    /**
     * isDefault is a String here, unlike the Integer flags on SettingBaseDto, so callers have to
     * agree on its text form. Nothing in this class validates it or ensures that only one option
     * per setting is marked as the default.
     */
    @ApiModelProperty(name = "isDefault", value = "是否默认")
    private String isDefault;

    @ApiModelProperty(name = "sort", value = "排序")
    private Integer sort;

    public String getSettingCode() {
        return settingCode;
    }

    public void setSettingCode(String settingCode) {
        this.settingCode = settingCode;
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

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getBundleCode() {
        return bundleCode;
    }

    public void setBundleCode(String bundleCode) {
        this.bundleCode = bundleCode;
    }
}
