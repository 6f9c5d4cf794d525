/*
 * Request to reorder a directory: sourceDirId names the directory being moved, targetDirId names
 * the directory it moves relative to, and sortType names the kind of move.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DirectorySortUpdateDto", description = "目录排序更新Dto")
public class DirectorySortUpdateDto extends BaseReqDto {

    /**
     * 排序类型
     */
    @ApiModelProperty(name = "sortType", value = "排序类型(BOTTOM：置底，INCR：升序，DECR：降序，TOP：置顶)，必填")
    private String sortType;
    /**
     * 原目录ID
     */
    @ApiModelProperty(name = "sourceDirId", value = "原目录ID,要操作目录ID，必填")
    private Long sourceDirId;
    /**
     * 位移目录ID
     */
    @ApiModelProperty(name = "targetDirId", value = "位移目录ID,要移动到的目标目录ID，必填")
    private Long targetDirId;

    /**
     * sortType is a plain string, not an enum. The documented values are BOTTOM, INCR, DECR and
     * TOP, and any other string passes through this class unchecked.
     */
    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public Long getSourceDirId() {
        return sourceDirId;
    }

    public void setSourceDirId(Long sourceDirId) {
        this.sourceDirId = sourceDirId;
    }

    /**
     * Described as required, like sourceDirId, though neither field carries a validation
     * annotation.
     */
    public Long getTargetDirId() {
        return targetDirId;
    }

    public void setTargetDirId(Long targetDirId) {
        this.targetDirId = targetDirId;
    }
}
