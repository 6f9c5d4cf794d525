/*
 * Request for a page of people in one activity, optionally limited to some group leaders and
 * sorted by a numeric order type.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;

@Validated
public class ActivityPersonQueryDto extends RequestDto {

    @NotNull
    @ApiModelProperty(name = "actId", value = "活动id")
    private Long actId;

    /**
     * Takes a list despite the singular name. It has no constraint, so both null and an empty list
     * pass validation.
     */
    @ApiModelProperty(name = "groupPersonId", value = "组长id")
    private List<Long> groupPersonId;

    @NotNull
    @ApiModelProperty(name = "pageNum", value = "页数")
    private Integer pageNum;

    /**
     * Unconstrained Integer. Nothing in this class defines which codes are valid.
     */
    @ApiModelProperty(name = "orderBy", value = "排序类型")
    private Integer orderBy;

    @NotNull
    @ApiModelProperty(name = "pageSize", value = "页数量")
    private Integer pageSize;


    public List<Long> getGroupPersonId() {
        return groupPersonId;
    }

    public void setGroupPersonId(List<Long> groupPersonId) {
        this.groupPersonId = groupPersonId;
    }

    public Long getActId() {
        return actId;
    }

    public void setActId(Long actId) {
        this.actId = actId;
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

    public Integer getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(Integer orderBy) {
        this.orderBy = orderBy;
    }
}
