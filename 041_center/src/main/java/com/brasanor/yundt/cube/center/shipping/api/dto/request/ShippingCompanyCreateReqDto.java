/*
 * Carries the input for creating a shipping company: the application instance and tenant it
 * belongs to, plus the company's code and display name. All four fields carry @NotNull, so a Bean
 * Validation pass rejects the request if any of them is null. An empty string still passes,
 * because @NotNull checks only for null.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "ShippingCompanyCreateReqDto", description = "物流公司新建Dto")
public class ShippingCompanyCreateReqDto extends BaseVo {

	@NotNull(message = "实例ID不能为空")
	@ApiModelProperty(name = "instanceId", value = "应用实例ID 必填")
    private Long instanceId;
	
	@NotNull(message = "租户ID不能为空")
	@ApiModelProperty(name = "tenantId", value = "租户ID 必填")
    private Long tenantId;
	
    @NotNull(message = "物流编码code不能为空")
    @ApiModelProperty(name = "code", value = "物流公司编码 必填  编码唯一不重复")
    private String code;

    @NotNull(message = "物流公司名称不能为空")
    @ApiModelProperty(name = "name", value = "物流公司名称 必填")
    private String name;

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getInstanceId() {
        return this.instanceId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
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
