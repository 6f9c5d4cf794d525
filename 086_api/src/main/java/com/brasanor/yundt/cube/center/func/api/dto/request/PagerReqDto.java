/*
 * Paging parameters, page number and page size, held as Integer so either may be null when
 * omitted. No default, lower bound or maximum is applied here, and whether pages count from 0 or 1
 * is decided by the code that reads them. It implements Serializable directly and does not extend
 * BaseReqDto.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;

@ApiModel(value = "PagerReqDto", description = "分页参数")
public class PagerReqDto implements Serializable {

    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;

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
