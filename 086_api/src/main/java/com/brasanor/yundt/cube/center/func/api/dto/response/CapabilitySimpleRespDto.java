/*
 * Returns one capability's basic fields, inherited from the shared capability base. It adds the
 * code and name of the capability's domain and the parent code of the bundle it came from. All of
 * these are plain settable properties with no logic.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.base.CapabilityBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 根据编码查询能力基本信息返回参数
 * </p>
 *
 */
@ApiModel(value = "CapabilitySimpleRespDto", description = "根据编码查询能力基本信息返回参数")
public class CapabilitySimpleRespDto extends CapabilityBaseDto {

    @ApiModelProperty("领域编码")
    private String domainCode;
    @ApiModelProperty("领域名称")
    private String domainName;
    /**
     * This value is separate from the inherited capability fields: it holds the parent code of the
     * source bundle, not of the capability itself.
     */
    @ApiModelProperty("来源功能包父编码，为了与前端交互方便")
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

    public void setBundleParentCode(String bundleParentCode) {
        this.bundleParentCode = bundleParentCode;
    }
}
