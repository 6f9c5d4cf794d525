/*
 * Extends the base capability fields with the domain the capability belongs to, by code and name,
 * and with the parent code of the bundle it came from, as the answer to a lookup of one capability
 * by code. The extra fields are only stored, and nothing here derives them from one another.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.base.CapabilityBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CapabilitySimpleRespDto", description = "根据编码查询能力基本信息返回参数")
public class CapabilitySimpleRespDto extends CapabilityBaseDto {

    /**
     * 领域编码
     */
    @ApiModelProperty(name = "domainCode", value = "领域编码")
    private String domainCode;

    /**
     * 领域名称
     */
    @ApiModelProperty(name = "domainName", value = "领域名称")
    private String domainName;

    /**
     * 来源功能包父编码，为了与前端交互方便
     */
    @ApiModelProperty(name = "bundleParentCode", value = "来源功能包父编码，为了与前端交互方便")
    private String bundleParentCode;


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

    public String getBundleParentCode() {
        return bundleParentCode;
    }

    /**
     * Set by the producer alongside the capability; it is null if the producer leaves it out.
     */
    public void setBundleParentCode(String bundleParentCode) {
        this.bundleParentCode = bundleParentCode;
    }
}
