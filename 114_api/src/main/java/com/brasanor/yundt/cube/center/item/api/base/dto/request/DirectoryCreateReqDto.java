/*
 * Creates a directory tree in one request from one RootDirectoryReqDto and a list of
 * ChildrenDirReqDto entries, along with the inherited base fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "DirectoryCreateReqDto", description = "DirectoryCreateReqDto")
public class DirectoryCreateReqDto extends BaseReqDto {

    @ApiModelProperty(name = "rootDir", value = "rootDir")
    private RootDirectoryReqDto rootDir;

    @ApiModelProperty(name = "childrenDirs", value = "childrenDirs")
    private List<ChildrenDirReqDto> childrenDirs;
}
