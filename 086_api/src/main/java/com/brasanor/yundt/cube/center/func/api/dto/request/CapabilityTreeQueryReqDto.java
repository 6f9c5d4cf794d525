/*
 * Filter for a capability tree query by domain code and name and by capability code and name. It
 * also carries a flag documented as restricting the result to first-level capabilities. The four
 * String filters are nullable, while the flag is a primitive boolean.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CapabilityTreeQueryReqDto", description = "能力树查询")
public class CapabilityTreeQueryReqDto extends BaseReqDto {

    @ApiModelProperty(name = "domainCode", value = "领域编码")
    private String domainCode;

    @ApiModelProperty(name = "domainName", value = "领域名称")
    private String domainName;

    @ApiModelProperty(name = "capabilityCode", value = "能力编码")
    private String capabilityCode;

    @ApiModelProperty(name = "capabilityName", value = "能力名称")
    private String capabilityName;

    /**
     * Primitive boolean: a request that never sets it yields false, never null, so the receiver
     * cannot tell "not given" apart from an explicit false.
     */
    @ApiModelProperty(name = "firstCapabilityOnly", value = "是否只查一级能力")
    private boolean firstCapabilityOnly;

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

    public String getCapabilityCode() {
        return capabilityCode;
    }

    public void setCapabilityCode(String capabilityCode) {
        this.capabilityCode = capabilityCode;
    }

    public String getCapabilityName() {
        return capabilityName;
    }

    public void setCapabilityName(String capabilityName) {
        this.capabilityName = capabilityName;
    }

    /**
     * The is prefix follows the JavaBean rule for primitive boolean properties. If the field
     * became Boolean, bean-based mappers would expect a get prefix instead.
     */
    public boolean isFirstCapabilityOnly() {
        return firstCapabilityOnly;
    }

    public void setFirstCapabilityOnly(boolean firstCapabilityOnly) {
        this.firstCapabilityOnly = firstCapabilityOnly;
    }
}
