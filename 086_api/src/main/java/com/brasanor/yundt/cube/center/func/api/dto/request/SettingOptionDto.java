/*
 * Plain holder for one setting option that pairs an option code with its value as text. It has no
 * base class and no validation, unlike SettingOptionReqDto, which extends SettingOptionBaseDto.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

/**
 * @description 配置项选项
 */
public class SettingOptionDto {

    @ApiModelProperty(value = "选项编码")
    private String code;

    @ApiModelProperty(value = "选项值")
    private String settingValue;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSettingValue() {
        return settingValue;
    }

    public void setSettingValue(String settingValue) {
        this.settingValue = settingValue;
    }
}
