/*
 * Describes one level-related event marketing rule together with the date its event occurred. It
 * gives what is needed to work out when the marketing runs: the timing type, a day offset and a
 * time of day.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "LevelEventMarketingExecuteTimeDto", description = "等级营销事件dto")
public class LevelEventMarketingExecuteTimeDto{

    @ApiModelProperty("事件营销id")
    private Long id;

    @ApiModelProperty("营销名称")
    private String name;

    @ApiModelProperty("事件码")
    private String eventCode;

    /**
     * type and subDay are primitive ints, so an unset value is 0, which for type means the
     * immediate case.
     */
    @ApiModelProperty("营销时机类型、（0：事件触发时（立即进行事件营销） 1：事件触发前X天（前x天进行） 2：事件触发后X天（后x天进行））")
    private int type;

    @ApiModelProperty("事件触发前后的天数差值（当type为1时应该减去这个数值，当type为2时应该加上这个数值）")
    private int subDay;

    /**
     * Kept as a String; nothing here parses it or checks the HH:mm form, so 9:5 or 25:00 would be
     * stored unchanged.
     */
    @ApiModelProperty("触发指定时间点（格式：HH:mm）")
    private String execTime;

    @ApiModelProperty("事件发生日期")
    private Date realExecuteTime;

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

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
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

    public Date getRealExecuteTime() {
        return realExecuteTime;
    }

    public void setRealExecuteTime(Date realExecuteTime) {
        this.realExecuteTime = realExecuteTime;
    }
}
