/*
 * Response header for an area group: code, parent code and name, with the common response fields
 * from BaseRespDto. AreaGroupDetailRespDto adds the member areas.
 */
package com.brasanor.yundt.cube.center.data.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AreaGroupRespDto", description = "区域分组信息Dto")
public class AreaGroupRespDto extends BaseRespDto {
	@ApiModelProperty(name = "code", value = "编码")
	private String code;
	/**
	 * Groups nest through this code, the same way areas nest through their parentCode.
	 */
	@ApiModelProperty(name = "parentCode", value = "父编码")
	private String parentCode;
	@ApiModelProperty(name = "name", value = "名称")
	private String name;

	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getParentCode() {
		return parentCode;
	}
	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
