/*
 * Carries the timing settings of one event-marketing rule: which rule and event code it belongs
 * to, whether it runs when the event fires or some days before or after it, and the clock time to
 * run at. It is a plain mutable bean with getters, setters and a toString, and nothing here checks
 * or computes any value.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request.event.marketing;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 事件营销执行时间
 */
@ApiModel(value = "ExecuteTimeDto", description = "事件营销触发时间dto")
public class ExecuteTimeDto {

    @ApiModelProperty(value = "事件营销id")
    private Long id;

    @ApiModelProperty(value = "营销名称")
    private String name;

    @ApiModelProperty(value = "事件码")
    private String eventCode;

    /**
     * The annotation documents 0, 1 and 2. Nothing here checks the range, and as a primitive int
     * an unset type reads as 0.
     */
    @ApiModelProperty(value = "营销时机类型、（0：事件触发时（立即进行事件营销） 1：事件触发前X天（前x天进行） 2：事件触发后X天（后x天进行））")
    private int type;

    /**
     * For an event on day 10 with subDay 3, type 1 gives day 7 and type 2 gives day 13. As an int,
     * an unset subDay reads as 0.
     */
    @ApiModelProperty(value = "事件触发前后的天数差值（当type为1时应该减去这个数值，当type为2时应该加上这个数值）")
    private int subDay;

    /**
     * Kept as raw text; nothing here parses it or checks the HH:mm:ss form.
     */
    @ApiModelProperty(value = "触发指定时间点（格式：HH:mm:ss）")
    private String execTime;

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

    @Override
    public String toString() {
        // The string fields are wrapped in single quotes, so a null name prints as 'null'. The
        // numeric fields print bare.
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
