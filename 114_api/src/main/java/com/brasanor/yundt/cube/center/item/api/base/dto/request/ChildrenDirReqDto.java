/*
 * Directory request node that holds a list of child nodes of its own type, so a whole directory
 * tree, nested to any depth, can be sent in one request.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Description: 初始化目录树的目录项
 *
 */
@ApiModel(value = "ChildrenDirReqDto", description = "初始化目录树的目录项请求信息")
public class ChildrenDirReqDto extends DirectoryReqDto {

    /**
     * 初始化目录树的目录项
     */
    @ApiModelProperty(name = "childrenDirReqDtos", value = "初始化目录树的目录项请求信息")
    private List<ChildrenDirReqDto> childrenDirs;

    /**
     * A null or empty list marks a leaf node. The list is returned as stored, not copied, so
     * changes to it alter this node.
     */
    public List<ChildrenDirReqDto> getChildrenDirs() {
        return childrenDirs;
    }

    public void setChildrenDirs(List<ChildrenDirReqDto> childrenDirs) {
        this.childrenDirs = childrenDirs;
    }
}
