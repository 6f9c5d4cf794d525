/*
 * One node of an area group tree, holding a code, name and tag. Sub-areas nest in children, and
 * parentCode names the parent. The class has plain accessors only; nothing here builds the tree or
 * checks that parentCode matches the enclosing node.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

@ApiModel(value = "AreaGroupRespDto", description = "区域分组树")
public class AreaGroupRespDto {

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "parentCode", value = "上级编码")
    private String parentCode;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "tag", value = "标签")
    private TagRespDto tag;

    /**
     * Recursive list of nodes of the same type. Nothing initialises it, so a tree walk must check
     * for null as well as for an empty list.
     */
    @ApiModelProperty(name = "children", value = "下级")
    private List<AreaGroupRespDto> children;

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

    public TagRespDto getTag() {
        return tag;
    }

    public void setTag(TagRespDto tag) {
        this.tag = tag;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this node.
     */
    public List<AreaGroupRespDto> getChildren() {
        return children;
    }

    public void setChildren(List<AreaGroupRespDto> children) {
        this.children = children;
    }

}
