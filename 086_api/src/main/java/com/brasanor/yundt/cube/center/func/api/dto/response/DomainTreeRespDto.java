/*
 * Forms the middle level of the capability tree response: one domain, identified by code and name,
 * holding a list of capability nodes, each of which can nest further sub-capabilities.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description 获取能力树的领域列表返回参数
 */
@ApiModel(value = "DomainTreeRespDto", description = "获取能力树的领域列表返回参数")
public class DomainTreeRespDto extends BaseReqDto {

	@ApiModelProperty("领域编码")
    private String domainCode;
    @ApiModelProperty("领域名称")
    private String domainName;
    /**
     * The list elements are tree nodes themselves, so the entire capability subtree of this domain
     * hangs below this one field.
     */
    @ApiModelProperty("领域下的能力列表")
    private List<CapabilityRespDto> children;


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

    public java.util.List<CapabilityRespDto> getChildren() {
        return children;
    }

    public void setChildren(java.util.List<CapabilityRespDto> children) {
        this.children = children;
    }
}
