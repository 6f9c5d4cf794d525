/*
 * Carries a shipping company update. The instance and tenant are required by @NotNull, while the
 * name has no constraint and may be null. The class has no code field, so an update built from it
 * cannot carry a new company code.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value  = "ShippingCompanyQueryReqDto", description = "物流公司请求Dto")
public class ShippingCompanyUpdateReqDto extends BaseVo {

	@NotNull(message = "实例ID不能为空")
	@ApiModelProperty(name = "instanceId", value = "应用实例ID 必填")
    private Long instanceId;
	
	@NotNull(message = "租户ID不能为空")
	@ApiModelProperty(name = "tenantId", value = "租户ID 必填")
    private Long tenantId;
	
    @ApiModelProperty(name = "name", value = "物流公司名称 选填")
    private String name;

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getInstanceId() {
        return this.instanceId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

	public Long getTenantId() {
		return tenantId;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}
}
