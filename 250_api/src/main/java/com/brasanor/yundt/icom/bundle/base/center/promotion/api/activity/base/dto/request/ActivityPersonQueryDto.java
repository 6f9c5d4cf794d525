/*
 * Carries a paged query for the people in one activity, with an optional filter on group-leader
 * ids and a sort code. The activity id, page number and page size are marked @NotNull. These
 * checks run only when a Bean Validation validator processes the object, and the setters
 * themselves accept null.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;

/**
 * @ClassName ActivityPersonQueryDto
 * 活动人员查询dto
 */
@Validated
public class ActivityPersonQueryDto extends RequestDto {

    /**
     * 活动id
     */
    @NotNull
    @ApiModelProperty(name = "actId", value = "活动id")
    private Long actId;

    /**
     * 组长id
     */
    @ApiModelProperty(name = "groupPersonId", value = "组长id")
    private List<Long> groupPersonId;

    /**
     * 页数
     */
    @NotNull
    @ApiModelProperty(name = "pageNum", value = "页数")
    private Integer pageNum;

    /**
     * 排序类型
     */
    @ApiModelProperty(name = "orderBy", value = "排序类型")
    private Integer orderBy;


    /**
     * 页数量
     */
    @NotNull
    @ApiModelProperty(name = "pageSize", value = "页数量")
    private Integer pageSize;

    /**
     * Returns the leader id list as stored. It may be null or empty, and the field is optional,
     * unlike actId.
     */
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

    /**
     * Also only checked for null, so a zero or negative page size is not rejected by these
     * constraints.
     */
    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * An optional Integer sort code whose meanings are not defined in this class; null means no
     * code was sent.
     */
    public Integer getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(Integer orderBy) {
        this.orderBy = orderBy;
    }
}
