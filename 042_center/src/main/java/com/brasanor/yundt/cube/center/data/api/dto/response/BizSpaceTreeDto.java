/*
 * Forms a recursive tree of ability config items: each node extends TreeDtoBase and holds its own
 * child nodes. Only business parameter and extension point nodes fill the select type and option
 * value.
 */
package com.brasanor.yundt.cube.center.data.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.TreeDtoBase;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "BizSpaceTreeDto", description = "能力配置项树dto")
public class BizSpaceTreeDto extends TreeDtoBase {
	/**
	 * Business parameters use 0 for input, 1 for single select and 2 for multi select; extension
	 * points use 1 when one implementation takes effect and 2 when implementations run in
	 * parallel.
	 */
	@ApiModelProperty(name = "selectType", value = "业务参数的选择类型(0:输入;1:单选;2:多选) ; 扩展点类型:  1: 单实现生效  2:并行实现生效；只有业务参数、扩展点，这个字段才有值")
	private Integer selectType;

    @ApiModelProperty(name = "paramValue", value = "业务参数选项值")
	private String paramValue;

	/**
	 * Children starts as an empty ArrayList, so a leaf can be walked without a null check unless
	 * setChildren replaces the list with null.
	 */
	@ApiModelProperty(name = "children", value = "子分组")
	private List<BizSpaceTreeDto> children = new ArrayList<>();


	public Integer getSelectType() {
		return selectType;
	}

	public void setSelectType(Integer selectType) {
		this.selectType = selectType;
	}

	public List<BizSpaceTreeDto> getChildren() {
		return children;
	}

	public void setChildren(List<BizSpaceTreeDto> children) {
		this.children = children;
	}

	public String getParamValue() {
		return paramValue;
	}

	public void setParamValue(String paramValue) {
		this.paramValue = paramValue;
	}
}
