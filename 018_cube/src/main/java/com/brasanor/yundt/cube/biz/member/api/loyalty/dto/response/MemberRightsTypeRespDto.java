/*
 * Carries one rights category with its id, name, tenant id, application instance id and an
 * extension value, each accessor copying its value in or out unchanged.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 权益分类表返回Dto
 */
@ApiModel(value = "MemberRightsTypeRepDto", description = "权益分类表")
public class MemberRightsTypeRespDto extends BaseVo {

	/**
	 * Has no access modifier, so code in the same package can read or assign it directly as well
	 * as through getId and setId.
	 */
	@ApiModelProperty(name = "id", value = "分类id")
	Long id;
    /**
     * 分类名称
     */
	@ApiModelProperty(name = "typeName", value = "分类名称")
    private String typeName;

	/**
	 * 应用实例ID
	 */
	@ApiModelProperty(name = "instanceId", value = "应用实例ID")
	private Long instanceId;

    /**
     * 业务定义扩展值
     */
    @ApiModelProperty(name = "extension", value = "业务定义扩展值")
    private String extension;

	@ApiModelProperty(name = "tenantId", value = "租户ID")
	private Long tenantId;

	public Long getInstanceId() {
		return instanceId;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public void setInstanceId(Long instanceId) {
		this.instanceId = instanceId;
	}

	/**
	 * Returns the stored name as is; it stays null until setTypeName is called.
	 */
	public String getTypeName() {

		return typeName;
	}

	public Long getTenantId() {
		return tenantId;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
