/*
 * Node of an area-group tree. Each node carries its code, parent code and name, and nests its
 * child nodes in children, so a whole tree serializes as one nested structure.
 */
package com.brasanor.yundt.cube.center.data.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "AreaGroupDetailRespDto", description = "区域分组详细信息Dto")
public class AreaGroupTreeRespDto extends BaseRespDto{
	@ApiModelProperty(name = "code", value = "编码")
	private String code;
	@ApiModelProperty(name = "parentCode", value = "父编码")
	private String parentCode;
	@ApiModelProperty(name = "name", value = "名称")
	private String name;
	/**
	 * A recursive list of the same type, so a leaf may hold either null or an empty list, and code
	 * walking the tree meets both cases.
	 */
	@ApiModelProperty(name = "children", value = "子区域分组")
	private List<AreaGroupTreeRespDto> children;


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
	public List<AreaGroupTreeRespDto> getChildren() {
		return children;
	}
	public void setChildren(List<AreaGroupTreeRespDto> children) {
		this.children = children;
	}
}
