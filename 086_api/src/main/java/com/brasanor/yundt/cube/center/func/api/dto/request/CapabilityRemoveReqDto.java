/*
 * Request for removing a capability, carrying its code and name plus a bundleCode and a
 * domainCode. None of the four fields is marked required or checked here, so which of them the
 * removal actually uses is decided by the handler.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CapabilityRemoveReqDto")
public class CapabilityRemoveReqDto extends BaseReqDto {

    @ApiModelProperty("code")
    private String code;

    @ApiModelProperty("name")
    private String name;

    @ApiModelProperty("bundleCode")
    private String bundleCode;

    @ApiModelProperty("domainCode")
    private String domainCode;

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
}
