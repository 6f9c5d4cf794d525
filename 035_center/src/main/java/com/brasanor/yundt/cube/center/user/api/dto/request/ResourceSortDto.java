/*
 * Requests moving one resource up, down, to the top or to the bottom of its ordering. It builds on
 * the shared BaseDto.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ResourceSortDto", description = "上移、下移、置顶、置底 资源请求dto")
public class ResourceSortDto extends BaseDto {

    /**
     * A resource can be named by code or by id; no constraint says which one must be present.
     */
    @ApiModelProperty(value = "资源code")
    private String resourceCode;

    @ApiModelProperty(value = "资源id")
    private Long resourceId;

    /**
     * A free-form string expected to be UP, DOWN, TOP or BOTTOM; nothing in this class checks the
     * value or its letter case.
     */
    @ApiModelProperty(value = "移动类型：UP 上移 DOWN 下移 TOP 置顶 BOTTOM 置底")
    private String sortType;

    public String getResourceCode() {
        return resourceCode;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }

    public Long getResourceId() {
        return resourceId;
    }

    public void setResourceId(Long resourceId) {
        this.resourceId = resourceId;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }
}
