/*
 * Extends the setting-option base DTO with two response-only strings, the name of the source
 * bundle and that bundle's parent code, both read and written directly.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.base.SettingOptionBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SettingOptionReqDto", description = "新增配置项选项请求参数")
public class SettingOptionRespDto extends SettingOptionBaseDto {

    @ApiModelProperty("来源功能包名称")
    private String bundleName;

    /**
     * The parent code is carried so the front end can use it easily, as the annotation says.
     * Nothing here derives it from bundleName.
     */
    @ApiModelProperty("来源功能包父编码，为了与前端交互方便")
    private String bundleParentCode;

    public String getBundleName() {
        return bundleName;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public String getBundleParentCode() {
        return bundleParentCode;
    }

    public void setBundleParentCode(String bundleParentCode) {
        this.bundleParentCode = bundleParentCode;
    }
}
