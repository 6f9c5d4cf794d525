package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Dependency query and result row for a task, with paging. Every field is boxed, so any of them
 * may be null.
 */
public class TaskDependReqDto implements Serializable {
    @ApiModelProperty(value = "任务id", notes = "任务id")
    private Long targetId;

    /**
     * 1 is active marketing, 2 is marketing canvas and 3 is crowd package. For example, 2 means
     * event marketing in PersonalizedCouponReqDto, so these values must not be copied across.
     */
    @ApiModelProperty(value = "任务类型(1:主动营销, 2:营销画布, 3:人群包)", notes = "任务类型")
    private Integer taskType;

    /**
     * The status codes are not listed in this class.
     */
    @ApiModelProperty(value = "任务状态", notes = "任务状态")
    private Integer status;

    /**
     * 1 is tag group and 2 is crowd package.
     */
    @ApiModelProperty(value = "依赖类型(1:标签组, 2:人群包)", notes = "依赖类型")
    private Integer type;

    /**
     * 1 means yes and -1 means no. 0 is not one of the listed values, so a check for 0 will not
     * detect "no".
     */
    @ApiModelProperty(value = "是否可删除(1:可以, -1:不可以)", notes = "是否可删除")
    private Integer deletable;

    /**
     * Not bounded or defaulted here; null or non-positive values pass through.
     */
    @ApiModelProperty(value = "页数量", notes = "页数量")
    private Integer pageSize;

    @ApiModelProperty(value = "第几页", notes = "第几页")
    private Integer pageNum;

    /**
     * Uses the same 1 / -1 convention as deletable.
     */
    @ApiModelProperty(value = "是否可开启(1:可以, -1:不可以)", notes = "是否可开启")
    private Integer startable;

    /**
     * Getter method for property <tt>status</tt>.
     *
     * @return property value of status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * Setter method for property <tt>status</tt>.
     *
     * @param status value to be assigned to property status
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Getter method for property <tt>taskType</tt>.
     *
     * @return property value of taskType
     */
    public Integer getTaskType() {
        return taskType;
    }

    /**
     * Setter method for property <tt>taskType</tt>.
     *
     * @param taskType value to be assigned to property taskType
     */
    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    /**
     * Getter method for property <tt>type</tt>.
     *
     * @return property value of type
     */
    public Integer getType() {
        return type;
    }

    /**
     * Setter method for property <tt>type</tt>.
     *
     * @param type value to be assigned to property type
     */
    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Getter method for property <tt>pageSize</tt>.
     *
     * @return property value of pageSize
     */
    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * Setter method for property <tt>pageSize</tt>.
     *
     * @param pageSize value to be assigned to property pageSize
     */
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Getter method for property <tt>pageNum</tt>.
     *
     * @return property value of pageNum
     */
    public Integer getPageNum() {
        return pageNum;
    }

    /**
     * Setter method for property <tt>pageNum</tt>.
     *
     * @param pageNum value to be assigned to property pageNum
     */
    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Getter method for property <tt>deletable</tt>.
     *
     * @return property value of deletable
     */
    public Integer getDeletable() {
        return deletable;
    }

    /**
     * Setter method for property <tt>deletable</tt>.
     *
     * @param deletable value to be assigned to property deletable
     */
    public void setDeletable(Integer deletable) {
        this.deletable = deletable;
    }

    /**
     * Getter method for property <tt>startable</tt>.
     *
     * @return property value of startable
     */
    public Integer getStartable() {
        return startable;
    }

    /**
     * Setter method for property <tt>startable</tt>.
     *
     * @param startable value to be assigned to property startable
     */
    public void setStartable(Integer startable) {
        this.startable = startable;
    }

    /**
     * Getter method for property <tt>targetId</tt>.
     *
     * @return property value of targetId
     */
    public Long getTargetId() {
        return targetId;
    }

    /**
     * Setter method for property <tt>targetId</tt>.
     *
     * @param targetId value to be assigned to property targetId
     */
    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

}
