/*
 * Supplies page number and size to the search DTOs that extend it, and substitutes defaults when a
 * value is unset.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <p>分页参数Dto</P>
 */
public class PageDto implements Serializable {

    @ApiModelProperty(name = "pageNum", value = "当前页")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页大小")
    private Integer pageSize;

    public PageDto() {
    }

    public Integer getPageNum() {
        // Falls back to page 1 only for null, so zero or negative values pass through unchanged.
        // Page size behaves the same way with 10.
        return null==pageNum?1:pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return null==pageSize?10:pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
