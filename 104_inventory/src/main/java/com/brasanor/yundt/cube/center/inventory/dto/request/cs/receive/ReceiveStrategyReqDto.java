/*
 * Carries a receive strategy's fields between caller and service: its id and code, name, status,
 * validity window, priority, day setting and channel scope. It also carries search filters
 * (channel codes and an update-time range held as strings) and the channel objects used when
 * adding or editing a strategy. It extends RequestDto, so it also carries whatever that base class
 * holds. Every accessor reads or writes one field with no checks, so nulls pass through and lists
 * are stored by reference; a caller that changes a list after passing it to a setter changes this
 * object too.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * ReceiveStrategy请求Dto
 *
 */
@ApiModel(value = "ReceiveStrategyReqDto", description = "收货策略Eo对象")
public class ReceiveStrategyReqDto extends RequestDto {

    /**
     * ID
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * 规则编码
     */
    @ApiModelProperty(name = "strategyCode", value = "规则编码")
    private String strategyCode;

    /**
     * 规则名称
     */
    @ApiModelProperty(name = "strategyName", value = "规则名称")
    private String strategyName;

    /**
     * 状态  enable-启用  disable-禁用
     */
    @ApiModelProperty(name = "strategyStatus", value = "状态,enable-启用,disable-禁用")
    private String strategyStatus;

    /**
     * 有效周期开始时间
     */
    @ApiModelProperty(name = "startTime", value = "有效周期开始时间")
    private Date startTime;

    /**
     * 有效周期结束时间
     */
    @ApiModelProperty(name = "endTime", value = "有效周期结束时间")
    private Date endTime;

    /**
     * 优先级
     */
    @ApiModelProperty(name = "priority", value = "优先级")
    private Integer priority;

    /**
     * 策略配置，天
     */
    @ApiModelProperty(name = "strategyDay", value = "策略配置，天")
    private Integer strategyDay;

    /**
     * 适用渠道范围  all-全部渠道 part-部分渠道
     */
    @ApiModelProperty(name = "channelScope", value = "适用渠道的范围，all-全部渠道，part部分渠道")
    private String channelScope;

    /**
     * 搜索的渠道编码
     */
    @ApiModelProperty(name = "channelCodeList", value = "搜索的渠道编码")
    private List<String> channelCodeList;

    /**
     * 更新时间开始时间
     */
    @ApiModelProperty(name = "upadateStartTime", value = "更新时间开始时间")
    private String upadateStartTime;

    /**
     * 更新时间结束时间
     */
    @ApiModelProperty(name = "updateEndTime", value = "更新时间结束时间")
    private String updateEndTime;

    /**
     * 新增编辑的渠道对象
     */
    @ApiModelProperty(name = "channelList", value = "新增编辑的渠道对象")
    private List<ReceiveStrategyChannelReqDto> channelList;

    /**
     * The id is a boxed Long, so it may be null; nothing here ties it to strategyCode, and either
     * may be set alone.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setStrategyCode(String strategyCode) {
        this.strategyCode = strategyCode;
    }

    public String getStrategyCode() {
        return strategyCode;
    }

    public void setStrategyName(String strategyName) {
        this.strategyName = strategyName;
    }

    public String getStrategyName() {
        return strategyName;
    }

    public void setStrategyStatus(String strategyStatus) {
        this.strategyStatus = strategyStatus;
    }

    public String getStrategyStatus() {
        return strategyStatus;
    }

    /**
     * Stores the Date reference itself rather than a copy, so later changes to the passed Date
     * show through getStartTime; nothing here checks that it falls before endTime.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    /**
     * Priority is a boxed Integer and may be null or any int; this class sets no range or ordering
     * rule.
     */
    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getPriority() {
        return priority;
    }

    /**
     * The day count is not range-checked here, so zero, negative or null values are kept as given.
     */
    public void setStrategyDay(Integer strategyDay) {
        this.strategyDay = strategyDay;
    }

    public Integer getStrategyDay() {
        return strategyDay;
    }

    /**
     * Scope is free text; nothing here forces channelList to be empty or filled to match the
     * chosen scope.
     */
    public void setChannelScope(String channelScope) {
        this.channelScope = channelScope;
    }

    public String getChannelScope() {
        return channelScope;
    }

    public List<String> getChannelCodeList() {
        return channelCodeList;
    }

    /**
     * Keeps the caller's list object; an empty list and null are stored as different values.
     */
    public void setChannelCodeList(List<String> channelCodeList) {
        this.channelCodeList = channelCodeList;
    }

    public String getUpadateStartTime() {
        return upadateStartTime;
    }

    /**
     * The update-time bounds are plain strings, unlike startTime and endTime, which are Dates, so
     * their format is not parsed or checked in this class.
     */
    public void setUpadateStartTime(String upadateStartTime) {
        this.upadateStartTime = upadateStartTime;
    }

    public String getUpdateEndTime() {
        return updateEndTime;
    }

    public void setUpdateEndTime(String updateEndTime) {
        this.updateEndTime = updateEndTime;
    }

    public List<ReceiveStrategyChannelReqDto> getChannelList() {
        return channelList;
    }

    /**
     * Stores the caller's list of channel DTOs by reference; edits to that list after the call are
     * seen through getChannelList.
     */
    public void setChannelList(List<ReceiveStrategyChannelReqDto> channelList) {
        this.channelList = channelList;
    }
}
