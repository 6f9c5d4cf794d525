/*
 * Carries filters for a task query: code, name, type, status and an update-time window, on top of
 * what BaseVo holds. Nothing here combines or checks the filters, so each may be null and the
 * query side decides what an absent one means.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request;

import com.brasanor.vo.BaseVo;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 任务管理查询信息
 */
@ApiModel(value = "TaskQueryReqDto", description = "任务管理查询信息")
public class TaskQueryReqDto extends BaseVo {

    @ApiModelProperty(name = "taskCode", value = "任务编码")
    private String taskCode;

    @ApiModelProperty(name = "taskName", value = "任务名称")
    private String taskName;

    @ApiModelProperty(name = "type", value = "任务类型")
    private Integer type;

    /**
     * Plain string; the description lists NEW, ENABLE and DISABLE, but any value is accepted.
     */
    @ApiModelProperty(name = "status", value = "状态（NEW:新建,ENABLE:启用,DISABLE:停用）")
    private String status;

    /**
     * Both date fields carry two formats: JsonFormat governs JSON bodies read by Jackson and
     * DateTimeFormat governs Spring binding of request parameters, so either way the text must
     * follow year-month-day hour:minute:second. No time zone is named, so each binder's configured
     * default applies.
     */
    @ApiModelProperty(name = "updateTimeStart", value = "更新开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date updateTimeStart;

    /**
     * Nothing checks that the end falls after the start; an inverted window is passed on as given.
     */
    @ApiModelProperty(name = "updateTimeEnd", value = "更新结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date updateTimeEnd;

    public void setTaskCode(final String taskCode) {
        this.taskCode = taskCode;
    }

    public void setTaskName(final String taskName) {
        this.taskName = taskName;
    }

    public void setType(final Integer type) {
        this.type = type;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    /**
     * Repeats the field's pattern on the setter so Jackson uses the same format when it
     * deserializes through this method.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    public void setUpdateTimeStart(final Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    public void setUpdateTimeEnd(final Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    public String getTaskCode() {
        return this.taskCode;
    }

    public String getTaskName() {
        return this.taskName;
    }

    public Integer getType() {
        return this.type;
    }

    public String getStatus() {
        return this.status;
    }

    public Date getUpdateTimeStart() {
        return this.updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return this.updateTimeEnd;
    }

}
