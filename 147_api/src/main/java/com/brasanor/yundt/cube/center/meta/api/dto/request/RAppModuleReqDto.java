/*
 * Carries one link between an application and a module: the link's own id, the application id, the
 * module id, and the names of the people who created it and last changed it. All five fields are
 * plain values behind accessors with no checks, so unset ones read as null.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RAppModuleReqDto", description = "应用模块关系Eo对象")
public class RAppModuleReqDto extends RequestDto {

    @ApiModelProperty(value = "主键")
    private Long id;

    @ApiModelProperty(value = "应用ID")
    private Long appId;

    @ApiModelProperty(value = "模块ID")
    private Long moduleId;

    @ApiModelProperty(value = "创建人")
    private String createPersion;

    @ApiModelProperty(value = "修改人")
    private String updatePersion;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setAppId(Long appId) {
		this.appId = appId;
	}

	public Long getAppId() {
		return appId;
	}

	/**
	 * Nothing here checks that appId and moduleId are both set or that the pair is unique.
	 */
	public void setModuleId(Long moduleId) {
		this.moduleId = moduleId;
	}

	public Long getModuleId() {
		return moduleId;
	}

	public void setCreatePersion(String createPersion) {
		this.createPersion = createPersion;
	}

	public String getCreatePersion() {
		return createPersion;
	}

	public void setUpdatePersion(String updatePersion) {
		this.updatePersion = updatePersion;
	}

	public String getUpdatePersion() {
		return updatePersion;
	}
	
}
