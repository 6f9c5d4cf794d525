/*
 * Category tree node with id, code, name, parent link and parent name, status, sort order and
 * attributes as a string. Its list of children has the same type, so one object can hold a whole
 * subtree. Lombok @Data supplies the accessors.
 */
package com.brasanor.yundt.module.bitem.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "CategoryBo", description = "目录")
public class CategoryBo {
    @ApiModelProperty(name = "id", value = "目录id")
    private Long id;

    @ApiModelProperty(name = "code", value = "目录编码")
    private String code;

    @ApiModelProperty(name = "name", value = "目录名称")
    private String name;

    @ApiModelProperty(name = "parentId", value = "父目录id, 0 为根目录")
    private Long parentId;

    @ApiModelProperty(name = "parentName", value = "父目录名称")
    private String parentName;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "sort", value = "排序")
    private Integer sort;

    @ApiModelProperty(name = "attrs", value = "目录属性")
    private String attrs;

    /**
     * The generated equals, hashCode and toString walk children recursively, so the nodes must
     * form a tree without cycles.
     */
    @ApiModelProperty(name = "children", value = "子目录")
    private List<CategoryBo> children;
}
