/*
 * Request data for building a directory tree: each node has the fields inherited from
 * DirectoryReqDto plus a list of child nodes of its own type, so a whole tree of any depth fits in
 * one object.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectoryReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description 自定义：初始化目录树的目录项请求信息
 */
@ApiModel(value = "ChildrenDirReqDto", description = "初始化目录树的目录项请求信息")
public class ChildrenDirReqDto extends DirectoryReqDto{

    /**
     * 子目录项
     */
    @ApiModelProperty(name = "childrenDirReqDtos", value = "初始化目录树的目录项请求信息")
    private List<ChildrenDirReqDto> childrenDirs;

    /**
     * Returns the stored list itself, with no copy; it is null until setChildrenDirs is called or
     * when the payload leaves it out.
     */
    public List<ChildrenDirReqDto> getChildrenDirs() {
        return childrenDirs;
    }

    public void setChildrenDirs(List<ChildrenDirReqDto> childrenDirs) {
        this.childrenDirs = childrenDirs;
    }
}
