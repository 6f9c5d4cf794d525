/*
 * Extends the group header of AreaGroupRespDto with the group's member areas as full AreaDto
 * records.
 */
package com.brasanor.yundt.cube.center.data.api.dto.response;

import com.brasanor.yundt.cube.center.data.api.dto.AreaDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "AreaGroupDetailRespDto", description = "区域分组详细信息Dto")
public class AreaGroupDetailRespDto extends AreaGroupRespDto {
	/**
	 * Not initialized, so it stays null until it is set.
	 */
	@ApiModelProperty(name = "areas", value = "分组下的区域")
	private List<AreaDto> areas;

	public List<AreaDto> getAreas() {
		return areas;
	}
	public void setAreas(List<AreaDto> areas) {
		this.areas = areas;
	}
}
