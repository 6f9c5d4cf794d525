/*
 * Models one node of a category tree. Each Category holds its parent's id and name and a list of
 * child Category objects, so a whole tree can be nested in one object graph; Lombok generates the
 * accessors.
 */
package com.brasanor.yundt.module.item.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "Category", description = "目录")
public class Category {
    @ApiModelProperty(name = "id", value = "目录id")
    private Long id;

    @ApiModelProperty(name = "code", value = "目录编码")
    private String code;

    @ApiModelProperty(name = "name", value = "目录名称")
    private String name;

    /**
     * By the stated rule, a parentId of 0 marks a root; the shape of the tree is not checked here.
     */
    @ApiModelProperty(name = "parentId", value = "父目录id, 0 为根目录")
    private Long parentId;

    @ApiModelProperty(name = "parentName", value = "父目录名称")
    private String parentName;

    @ApiModelProperty(name = "dirUsage", value = "目录用途: back/front/shop")
    private String dirUsage;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "sort", value = "排序")
    private Integer sort;

    @ApiModelProperty(name = "attrs", value = "目录属性")
    private String attrs;

    @ApiModelProperty(name = "imageUrl", value = "目录图片")
    private String imageUrl;

    @ApiModelProperty(name = "links", value = "关联目录id")
    private List<Long> links;

    @ApiModelProperty(name = "backNames", value = "关联后台目录id")
    private List<Long> backNames;

    /**
     * The generated equals, hashCode and toString recurse into children, so a node placed among
     * its own descendants makes them recurse without end.
     */
    @ApiModelProperty(name = "children", value = "子目录")
    private List<Category> children;
}
