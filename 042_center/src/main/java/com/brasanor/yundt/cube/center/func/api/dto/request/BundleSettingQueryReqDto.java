/*
 * Selects the configuration items of a function bundle, narrowed by bundle code, bundle version
 * and first-level capability code. All three are optional strings with no validation, so the
 * consumer decides how a null filter is treated.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BundleSettingQueryReqDto", description = "查询功能包配置项请求参数")
public class BundleSettingQueryReqDto extends BaseReqDto {

    @ApiModelProperty(name = "bundleCode", value = "配置项的来源功能包")
    private String bundleCode;

    /**
     * Narrows the items to those under one first-level capability within the bundle.
     */
    @ApiModelProperty(name = "firstCapabilityCode", value = "一级能力编码")
    private String firstCapabilityCode;

    /**
     * Lets one bundle code match a single version rather than every version.
     */
    @ApiModelProperty(name = "version", value = "功能包版本")
    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getFirstCapabilityCode() {
        return firstCapabilityCode;
    }

    public void setFirstCapabilityCode(String firstCapabilityCode) {
        this.firstCapabilityCode = firstCapabilityCode;
    }

    public String getBundleCode() {
        return this.bundleCode;
    }

    public void setBundleCode(String bundleCode) {
        this.bundleCode = bundleCode;
    }

}
