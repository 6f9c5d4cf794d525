/*
 * Requests one page of traffic-analysis rows by traffic source. It extends
 * ActivityOverviewBaseReqDto with a sort field, a sort direction code, a page number and a page
 * size. Each is a nullable value with plain accessors and no defaults or checks, so the handler
 * decides ordering and page bounds.
 */
package com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ActivityAnalyeBySourcePageReqDto", description = "流量分析分页请求dto")
public class ActivityAnalyeBySourcePageReqDto extends ActivityOverviewBaseReqDto {

    @ApiModelProperty(name = "sortField", value = "排序字段")
    private String sortField;

    @ApiModelProperty(name = "sortMethod", value = "排序方式")
    private Integer sortMethod;

    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;

    public String getSortField() {
        return sortField;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public Integer getSortMethod() {
        return sortMethod;
    }

    public void setSortMethod(Integer sortMethod) {
        this.sortMethod = sortMethod;
    }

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
