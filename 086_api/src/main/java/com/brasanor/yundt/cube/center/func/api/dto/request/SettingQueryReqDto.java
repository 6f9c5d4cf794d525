/*
 * Filter for querying setting items by code, name, bundle code, domain code and capability code,
 * per its Swagger descriptions. All five are nullable Strings with no defaults, so the query code
 * must handle any mix of set and unset filters.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SettingQueryReqDto", description = "配置项查询")
public class SettingQueryReqDto extends BaseReqDto {

    @ApiModelProperty(name = "code", value = "配置项编码")
    private String code;

    @ApiModelProperty(name = "name", value = "配置项名称")
    private String name;

    @ApiModelProperty(name = "bundleCode", value = "功能包编码")
    private String bundleCode;

    @ApiModelProperty(name = "domainCode", value = "领域编码")
    private String domainCode;

    /**
     * capabilityCode here holds one code, whereas BundleApiQueryReqDto documents its
     * firstCapabilityCode field as a comma-separated list.
     */
    @ApiModelProperty(name = "capabilityCode", value = "能力编码")
    private String capabilityCode;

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

    public String getBundleCode() {
        return bundleCode;
    }

    public void setBundleCode(String bundleCode) {
        this.bundleCode = bundleCode;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public String getCapabilityCode() {
        return capabilityCode;
    }

    public void setCapabilityCode(String capabilityCode) {
        this.capabilityCode = capabilityCode;
    }
}
