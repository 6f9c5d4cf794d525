/*
 * Carries query parameters for finding what depends on a bundle setting option. Four strings
 * together point at one option: the bundle, its version, the setting within that bundle, and the
 * option within that setting. No field has a validation annotation, so any of them can arrive null
 * alongside the BaseReqDto fields.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BundleDepdSettingReqDto", description = "查询功能包配置项依赖项请求参数")
public class BundleDepdSettingReqDto extends BaseReqDto {

    /**
     * Names the bundle the setting comes from, which is not necessarily a bundle that depends on
     * it.
     */
    @ApiModelProperty(value = "配置项的来源功能包")
    private String bundleCode;

    @ApiModelProperty(value = "功能包版本")
    private String version;

    @ApiModelProperty(value = "配置项编码")
    private String settingCode;

    /**
     * Narrows the lookup from a whole setting down to one of its options.
     */
    @ApiModelProperty(value = "配置项选项编码")
    private String optionCode;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSettingCode() {
        return settingCode;
    }

    public void setSettingCode(String settingCode) {
        this.settingCode = settingCode;
    }

    public String getOptionCode() {
        return optionCode;
    }

    public void setOptionCode(String optionCode) {
        this.optionCode = optionCode;
    }

    public String getBundleCode() {
        return bundleCode;
    }

    public void setBundleCode(String bundleCode) {
        this.bundleCode = bundleCode;
    }
}
