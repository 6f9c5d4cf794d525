/*
 * Summary of a marketing task in responses: name, type codes, status, time window and remark, on
 * top of what BaseRespDto supplies. TaskDetailRespDto repeats these fields and adds the push
 * channel list instead of extending this class, so the two are separate types, neither can stand
 * in for the other, and a change to one leaves the other as it was. The fields are plain and
 * unchecked, and the Date getters hand back the stored objects, so changing a returned Date
 * changes this response.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;

@ApiModel(value = "TaskAbstractRespDto", description = "营销任务概要")
public class TaskAbstractRespDto extends BaseRespDto {

    @ApiModelProperty(name = "name", value = "任务名称")
    private String name;

    @ApiModelProperty(name = "taskType", value = "任务类型")
    private Integer taskType;

    /**
     * An Integer, so any code is carried, not only the two the annotation lists.
     */
    @ApiModelProperty(name = "marketingType", value = "营销类型 0营销类 1通知类")
    private Integer marketingType;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "startTime", value = "开始时间")
    private Date startTime;

    @ApiModelProperty(name = "endTime", value = "结束时间")
    private Date endTime;

    @ApiModelProperty(name = "remark", value = "备注说明")
    private String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getTaskType() {
        return taskType;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    public Integer getMarketingType() {
        return marketingType;
    }

    public void setMarketingType(Integer marketingType) {
        this.marketingType = marketingType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
