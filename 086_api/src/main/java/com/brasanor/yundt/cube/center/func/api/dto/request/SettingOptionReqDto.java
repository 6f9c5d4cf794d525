/*
 * Adds nothing to SettingOptionBaseDto; it gives option requests their own type and API model
 * name.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.SettingOptionBaseDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "SettingOptionReqDto", description = "新增配置项选项请求参数")
public class SettingOptionReqDto extends SettingOptionBaseDto {

}
