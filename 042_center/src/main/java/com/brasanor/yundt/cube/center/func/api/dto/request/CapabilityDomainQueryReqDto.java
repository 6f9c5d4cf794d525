/*
 * Carries a single domain code used to look up capabilities. It extends BaseVo rather than
 * BaseReqDto, and the field is not validated.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CapabilityDomainQueryReqDto", description = "根据领域编码查询能力的请求参数")
public class CapabilityDomainQueryReqDto extends BaseVo
{
	@ApiModelProperty(name = "domainCode",value = "领域编码")
    private String domainCode;

	public String getDomainCode() {
		return domainCode;
	}

	public void setDomainCode(String domainCode) {
		this.domainCode = domainCode;
	}
}
