/*
 * Describes one link between a membership level and a rights definition, scoped to a tenant and an
 * application instance, with a free-form extension string; the accessors only copy values in and
 * out.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberRightsLevelRepDto", description = "等级关联权益表")
public class MemberRightsLevelRespDto extends BaseVo {

	@ApiModelProperty(name = "id", value = "null")
    private Long id;

    /**
     * rightsDefineId and levelId together name the rights definition and the level that this row
     * joins.
     */
    @ApiModelProperty(name = "rightsDefineId", value = "权益定义id")
    private Long rightsDefineId;

    @ApiModelProperty(name = "levelId", value = "等级id")
    private Long levelId;

    /**
     * tenantId and instanceId scope the row to a tenant and to an application instance; neither is
     * checked for null here.
     */
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;
	@ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;
	/**
	 * Business-defined extension value kept as an opaque string; nothing in this class parses it.
	 */
	@ApiModelProperty(name = "extension", value = "业务定义扩展值")
    private String extension;

    public Long getId(){ 
	   return this.id;
	}
	
    public void setId(Long id){
	  this.id = id;
	}
	
    public Long getRightsDefineId(){ 
	   return this.rightsDefineId;
	}
	
    public void setRightsDefineId(Long rightsDefineId){
	  this.rightsDefineId = rightsDefineId;
	}
	
    public Long getLevelId(){ 
	   return this.levelId;
	}
	
    public void setLevelId(Long levelId){
	  this.levelId = levelId;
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
