// Stand-in for the platform class com.brasanor.dto.BasePageDto.
package com.brasanor.dto;

import io.swagger.annotations.ApiModelProperty;

public class BasePageDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum = 1;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize = 10;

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
