/*
 * Request body for creating or editing a marketing task: its id, name, type codes, status, time
 * window, remark and a list of PushChannelDto. The fields are plain and unchecked here, so
 * startTime may come after endTime and any value may be null; validation falls to whoever receives
 * the object. TaskDetailRespDto repeats these fields other than id on the response side, and
 * nothing in either class keeps the two sets of fields in step.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

@ApiModel(value = "TaskReqDto", description = "营销任务新增/编辑参数")
public class TaskReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "任务id")
    private Long id;

    @ApiModelProperty(name = "name", value = "任务名称")
    private String name;

    @ApiModelProperty(name = "taskType", value = "任务类型")
    private Integer taskType;

    /**
     * A bare Integer, so codes other than the two the annotation lists are accepted as they are.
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

    /**
     * The getter returns the stored list itself, so adding to it changes this request, and a null
     * list stays null instead of becoming empty.
     */
    @ApiModelProperty(name = "pushChannels", value = "推送渠道")
    private List<PushChannelDto> pushChannels;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public List<PushChannelDto> getPushChannels() {
        return pushChannels;
    }

    public void setPushChannels(List<PushChannelDto> pushChannels) {
        this.pushChannels = pushChannels;
    }
}
