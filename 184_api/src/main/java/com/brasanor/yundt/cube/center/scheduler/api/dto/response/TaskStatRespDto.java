/*
 * Feeds a task statistics report with three overall totals (tasks, task instances and schedule
 * runs), a list of x-axis labels, and one TaskInstStatRespDto per execution status holding
 * per-point counts and a total. It only holds data, and nothing here checks list sizes or sums, so
 * whoever builds it must keep them consistent.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @description: 任务统计报表返回Dto
 */
@ApiModel(value = "TaskStatRespDto", description = "任务统计报表返回Dto")
public class TaskStatRespDto {

    /**
     * The totals are Long, so counts beyond the int range still fit, while per-status counts use
     * Integer.
     */
    @ApiModelProperty(name = "taskCount", value = "任务数量")
    private Long taskCount;

    @ApiModelProperty(name = "taskInstCount", value = "任务实例数量")
    private Long taskInstCount;

    @ApiModelProperty(name = "schedulerCount", value = "调度次数")
    private Long schedulerCount;

    @ApiModelProperty(name = "xList", value = "X轴坐标")
    private List<String> xList;

    @ApiModelProperty(name = "taskInstStatList", value = "任务实例统计详情")
    private List<TaskInstStatRespDto> taskInstStatList;

    /**
     * Per-status series. The count is stored independently of countDetail, so a countDetail of [2,
     * 0, 5] leaves count null or unchanged unless the builder sets it to 7.
     */
    public static class TaskInstStatRespDto {

        @ApiModelProperty(name = "status", value = "执行状态")
        private String status;

        @ApiModelProperty(name = "countDetail", value = "统计详情")
        private List<Integer> countDetail;

        @ApiModelProperty(name = "count", value = "执行总次数")
        private Integer count;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<Integer> getCountDetail() {
            return countDetail;
        }

        public void setCountDetail(List<Integer> countDetail) {
            this.countDetail = countDetail;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }
    }

    public Long getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(Long taskCount) {
        this.taskCount = taskCount;
    }

    public Long getTaskInstCount() {
        return taskInstCount;
    }

    public void setTaskInstCount(Long taskInstCount) {
        this.taskInstCount = taskInstCount;
    }

    public Long getSchedulerCount() {
        return schedulerCount;
    }

    public void setSchedulerCount(Long schedulerCount) {
        this.schedulerCount = schedulerCount;
    }

    /**
     * The lowercase x in getxList and setxList gives the JavaBeans property name xList, matching
     * the field and the annotation; getXList would yield XList instead.
     */
    public List<String> getxList() {
        return xList;
    }

    public void setxList(List<String> xList) {
        this.xList = xList;
    }

    public List<TaskInstStatRespDto> getTaskInstStatList() {
        return taskInstStatList;
    }

    public void setTaskInstStatList(List<TaskInstStatRespDto> taskInstStatList) {
        this.taskInstStatList = taskInstStatList;
    }
}
