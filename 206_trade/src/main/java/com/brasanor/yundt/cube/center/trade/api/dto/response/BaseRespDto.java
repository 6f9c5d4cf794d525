/*
 * Base for service response objects: adds an extension string, a tenant id and an instance id on
 * top of BaseVo, each held as a plain field with a getter and setter and no checks.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

/**
 * service返回数据对象基类
 *
 */
public class BaseRespDto extends BaseVo {

	/**
	 * Free-form string; the class puts no format on it.
	 */
	@ApiModelProperty(name = "extension", value = "拓展字段")
	private String extension;

	@ApiModelProperty(name = "tenantId", value = "租户id")
	private Long tenantId;

	@ApiModelProperty(name = "instanceId", value = "应用实例ID实例id")
	private Long instanceId;

	public Long getTenantId() {
		return tenantId;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}

	public Long getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(Long instanceId) {
		this.instanceId = instanceId;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

}
