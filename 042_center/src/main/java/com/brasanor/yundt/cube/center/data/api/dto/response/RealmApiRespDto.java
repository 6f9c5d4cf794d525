/*
 * Lists one API group within a domain for the ability map: the group's name and description plus
 * its API entries, each held as an ApiDto.
 */
package com.brasanor.yundt.cube.center.data.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description 能力地图-领域下的api清单
 */
@ApiModel(value="RealmApiRespDto", description="能力地图-领域下的api清单")
public class RealmApiRespDto extends BaseRespDto {
	
	@ApiModelProperty(name="groupName", value="分组名")
	private String groupName;
	
	@ApiModelProperty(name="groupDesc", value="分组描述")
	private String groupDesc;
	
	/**
	 * ApiDtos has no initializer, so it is null until setApiDtos runs, and the getter returns the
	 * stored list itself.
	 */
	@ApiModelProperty(name="apiDtos", value="api清单信息")
	private List<ApiDto> apiDtos;

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupDesc() {
		return groupDesc;
	}

	public void setGroupDesc(String groupDesc) {
		this.groupDesc = groupDesc;
	}

	public List<ApiDto> getApiDtos() {
		return apiDtos;
	}

	public void setApiDtos(List<ApiDto> apiDtos) {
		this.apiDtos = apiDtos;
	}
}
