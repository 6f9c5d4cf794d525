/*
 * Models one node linked to a configuration view as a tree: each node has a code, a type, a sort
 * position and child nodes of the same class. Unlike the request classes around it, it extends no
 * base class.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

@ApiModel(value = "ViewSettingDto", description = "配置视图关联的节点")
public class ViewSettingDto {

    @ApiModelProperty(name = "code", value = "节点编码")
    private String code;

    @ApiModelProperty(name = "type", value = "节点类型")
    private Integer type;

    @ApiModelProperty(name = "sort", value = "排序")
    private Integer sort;

    /**
     * Nesting depth is not limited here, and a leaf may hold either null or an empty list.
     */
    @ApiModelProperty(name = "children", value = "子节点")
    private List<ViewSettingDto> children;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public List<ViewSettingDto> getChildren() {
        return children;
    }

    public void setChildren(List<ViewSettingDto> children) {
        this.children = children;
    }
}
