/*
 * A node in the ability configuration tree. It adds a select type and a parameter value to the
 * shared tree fields, and it nests further nodes of the same type through its children list to
 * build the tree recursively.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.TreeDtoBase;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 能力配置树dto
 */
@ApiModel(value = "BizSpaceTreeDto", description = "能力配置项树dto")
public class BizSpaceTreeDto extends TreeDtoBase {

    /**
     * Its meaning depends on the node kind: edit mode for business parameters, and single or
     * parallel implementation for extension points. Other nodes leave it null.
     */
    @ApiModelProperty(value = "业务参数的选择类型(0:输入;1:单选;2:多选) ; 扩展点类型:  1: 单实现生效  2:并行实现生效；只有业务参数、扩展点，这个字段才有值")
    private Integer selectType;

    @ApiModelProperty(value = "业务参数选项值")
    private String paramValue;

    /**
     * Starts as an empty list, so a new leaf returns an empty list rather than null, but
     * setChildren can still replace it with null.
     */
    @ApiModelProperty(value = "子分组")
    private List<BizSpaceTreeDto> children = new ArrayList<BizSpaceTreeDto>();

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
