/*
 * Carries one marketing task's event code and its timing rule, which is a trigger type plus a day
 * offset; it holds values through getters and setters and has no logic.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import io.swagger.annotations.ApiModelProperty;

/**
 * @Description: 达芬奇的营销时间dto
 */
public class DavinciExecuteTimeDto {

    @ApiModelProperty(value = "营销id")
    private Long taskId;

    @ApiModelProperty(value = "事件码")
    private String eventCode;
    /**
     * This is boxed, so a trigger type that was never set arrives as null rather than 0, unlike
     * the int type field in ExecuteTimeDto.
     */
    @ApiModelProperty(value = "营销时机类型、（0：事件触发时（立即进行事件营销） 1：事件触发前X天（前x天进行） 2：事件触发后X天（后x天进行））")
    private Integer triggerType;
    /**
     * For example, an event on day 10 with triggerType 1 and subDay 3 gives day 7; with
     * triggerType 2 it gives day 13.
     */
    @ApiModelProperty(value = "事件触发前后的天数差值（当type为1时应该减去这个数值，当type为2时应该加上这个数值）")
    private Integer subDay;

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public Integer getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(Integer triggerType) {
        this.triggerType = triggerType;
    }

    public Integer getSubDay() {
        return subDay;
    }

    public void setSubDay(Integer subDay) {
        this.subDay = subDay;
    }
}
