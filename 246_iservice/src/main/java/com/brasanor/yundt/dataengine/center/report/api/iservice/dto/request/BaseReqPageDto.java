/*
 * Adds a page number and a page size to the inherited BaseReqDto fields for paged requests.
 */
package com.brasanor.yundt.dataengine.center.report.api.iservice.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BaseReqPageDto", description = "分页请求")
public class BaseReqPageDto extends BaseReqDto {

    /**
     * Both paging fields are boxed Integers, so an unset value stays null rather than becoming
     * zero. This class applies no default, lower bound or cap.
     */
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
