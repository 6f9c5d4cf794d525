/*
 * Carries the criteria for an entity lookup: a bundle code and version to match, plus a page
 * number and page size for paging the result. All four fields are wrapper or string types set and
 * read through plain accessors, so any unset value is null.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import com.brasanor.yundt.cube.center.meta.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>实体查询dto</p>
 */
@ApiModel(value = "EntityQueryDto", description = "实体查询dto")
public class EntityQueryDto extends BaseDto {

    /**
     * 功能包编码
     */
    @ApiModelProperty(value = "功能包编码")
    private String bundleCode;

    /**
     * 功能包版本号
     */
    @ApiModelProperty(value = "功能包版本号")
    private String version;

    @ApiModelProperty(value = "分页序号")
    private Integer pageNum;

    @ApiModelProperty(value = "分页大小")
    private Integer pageSize;

    public String getBundleCode() {
        return bundleCode;
    }

    public void setBundleCode(String bundleCode) {
        this.bundleCode = bundleCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns the page number as sent; it is null when omitted, and nothing here bounds it to
     * positive values.
     */
    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
