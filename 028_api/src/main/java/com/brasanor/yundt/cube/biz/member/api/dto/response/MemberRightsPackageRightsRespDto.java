/*
 * Join record that ties one right to one rights package, scoped to a tenant and an application
 * instance, with an opaque extension string; its accessors only set and read fields.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberRightsPackageRightsRepDto", description = "权益包与权益关系表")
public class MemberRightsPackageRightsRespDto extends BaseVo {

    /**
     * rightId and rightPackageId are the two ends of the link; neither is checked for null, so a
     * half-filled record passes through unchanged.
     */
    @ApiModelProperty(name = "rightId", value = "权益id")
    private Long rightId;

    @ApiModelProperty(name = "rightPackageId", value = "权益包id")
    private Long rightPackageId;

    /**
     * Tenant and application instance that own this link.
     */
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;
	@ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;
	/**
	 * Business-defined extension value; nothing here interprets it.
	 */
	@ApiModelProperty(name = "extension", value = "业务定义扩展值")
    private String extension;

    public Long getRightId(){ 
	   return this.rightId;
	}
	
    public void setRightId(Long rightId){
	  this.rightId = rightId;
	}
	
    public Long getRightPackageId(){ 
	   return this.rightPackageId;
	}
	
    public void setRightPackageId(Long rightPackageId){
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
