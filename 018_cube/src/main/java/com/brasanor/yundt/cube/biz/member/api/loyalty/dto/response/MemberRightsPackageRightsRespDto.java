/*
 * Carries one link between a rights entry and a rights package, given by rightId and
 * rightPackageId, with the tenant id, application instance id and an extension value. Each
 * accessor copies its Long or String in or out unchanged, so a missing id reads as null rather
 * than zero, and nothing checks that the two ids match existing records.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 权益包与权益关系表返回Dto
 */
@ApiModel(value = "MemberRightsPackageRightsRepDto", description = "权益包与权益关系表")
public class MemberRightsPackageRightsRespDto extends BaseVo {

    /**
     * 权益id
     */
	@ApiModelProperty(name = "rightId", value = "权益id")
    private Long rightId;

    /**
     * 权益包id
     */
	@ApiModelProperty(name = "rightPackageId", value = "权益包id")
    private Long rightPackageId;

    /**
     * 租户ID
     */
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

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
    

	public Long getRightId() {
		return rightId;
	}

	public void setRightId(Long rightId) {
		this.rightId = rightId;
	}

	/**
	 * Pairs with rightId; one object describes one package-to-right pairing, so a package with
	 * three rights needs three objects.
	 */
	public Long getRightPackageId() {
		return rightPackageId;
	}

	public void setRightPackageId(Long rightPackageId) {
		this.rightPackageId = rightPackageId;
	}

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
