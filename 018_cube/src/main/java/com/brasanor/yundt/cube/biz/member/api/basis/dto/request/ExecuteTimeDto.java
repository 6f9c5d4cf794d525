/*
 * Describes when one event-marketing task fires: its event code, a timing type with a day offset,
 * a time of day, and the event rule it belongs to. It only holds values through getters and
 * setters. None of the date arithmetic that the annotations describe happens in this class.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description: 事件营销的触发时间dto
 */
@ApiModel(value="ExecuteTimeDto", description="事件营销触发时间dto")
public class ExecuteTimeDto {

    @ApiModelProperty(value = "事件营销id")
    private Long id;
    @ApiModelProperty(value = "营销名称")
    private String name;

    @ApiModelProperty(value = "事件码")
    private String eventCode;
    /**
     * This is a primitive int, so a DTO whose type was never set reads as 0, which is the
     * immediate-trigger case.
     */
    @ApiModelProperty(value = "营销时机类型、（0：事件触发时（立即进行事件营销） 1：事件触发前X天（前x天进行） 2：事件触发后X天（后x天进行））")
    private int type;
    /**
     * This also defaults to 0. For example, type 2 with subDay 0 adds nothing and lands on the
     * event day itself.
     */
    @ApiModelProperty(value = "事件触发前后的天数差值（当type为1时应该减去这个数值，当type为2时应该加上这个数值）")
    private int subDay;
    /**
     * This is kept as plain text, and nothing here checks the HH:mm:ss pattern, so a value such as
     * "9:00" passes through unchanged.
     */
    @ApiModelProperty(value = "触发指定时间点（格式：HH:mm:ss）")
    private String execTime;

    @ApiModelProperty(value = "触发事件池规则id")
    private Long eventRuleId;

    public Long getEventRuleId() {
        return eventRuleId;
    }

    public void setEventRuleId(Long eventRuleId) {
        this.eventRuleId = eventRuleId;
    }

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSubDay() {
        return subDay;
    }

    public void setSubDay(int subDay) {
        this.subDay = subDay;
    }

    public String getExecTime() {
        return execTime;
    }

    public void setExecTime(String execTime) {
        this.execTime = execTime;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    /**
     * Prints every field except eventRuleId.
     */
    @Override
    public String toString() {
        return "ExecuteTimeDto{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", eventCode='" + eventCode + '\'' +
                ", type=" + type +
                ", subDay=" + subDay +
                ", execTime='" + execTime + '\'' +
                '}';
    }
}
