/*
 * Holds a receipt strategy: its code, name, status, validity window, priority, day setting,
 * channel scope and the channels it applies to, with an extension slot typed as
 * DgReceiveStrategyDtoExtension through CanExtensionDto. Values go in through the setters or the
 * all-fields constructor and come back unchanged through the getters. Nothing here validates a
 * field, derives one or links one field to another.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.ralrorix.dg.base.center.trade.dto.entity.DgReceiveStrategyDtoExtension;
import com.ralrorix.dg.base.center.trade.dto.orderresp.DgReceiveStrategyChannelRespDto;
import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * @description 收货策略传输对象
 */
@ApiModel(value = "DgReceiveStrategyDto", description = "收货策略传输对象")
public class DgReceiveStrategyDto extends CanExtensionDto<DgReceiveStrategyDtoExtension> {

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
     * 状态,enable-启用,disable-禁用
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
    private Long priority;

    /**
     * 策略配置，天
     */
    @ApiModelProperty(name = "strategyDay", value = "策略配置，天")
    private Long strategyDay;

    /**
     * 适用渠道的范围，all-全部渠道，part部分渠道
     */
    @ApiModelProperty(name = "channelScope", value = "适用渠道的范围，all-全部渠道，part部分渠道")
    private String channelScope;

    /**
     * 渠道编码
     */
    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    private String channelCode;

    /**
     * 渠道名称
     */
    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;

    /**
     * 适用渠道集合字符串
     */
    @ApiModelProperty(name = "channels", value = "适用渠道集合字符串")
    private String channels;

    /**
     * 有效期标签
     */
    @ApiModelProperty(name = "effectiveTag", value = "有效期标签")
    private String effectiveTag;

    /**
     * 适用渠道列表
     */
    @ApiModelProperty(name = "channelList", value = "适用渠道列表")
    private List<DgReceiveStrategyChannelRespDto> channelList;

    /**
     * Setters assign directly with no checks, so null or blank values pass through.
     */
    public void setStrategyCode(String strategyCode) {
        this.strategyCode = strategyCode;
    }

    public void setStrategyName(String strategyName) {
        this.strategyName = strategyName;
    }

    public void setStrategyStatus(String strategyStatus) {
        this.strategyStatus = strategyStatus;
    }

    /**
     * The Date is stored by reference, so later changes the caller makes to that object show
     * through getStartTime, and endTime behaves the same way.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setPriority(Long priority) {
        this.priority = priority;
    }

    /**
     * strategyDay is a Long here but an Integer in DgReceiveStrategyPageReqDto, so copying between
     * the two needs an explicit conversion.
     */
    public void setStrategyDay(Long strategyDay) {
        this.strategyDay = strategyDay;
    }

    /**
     * No check ties channelScope to channelList, so a scope of all with a non-empty list, or part
     * with an empty one, is stored as given.
     */
    public void setChannelScope(String channelScope) {
        this.channelScope = channelScope;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * channels and channelList are set separately, so a string set here is not reflected in
     * channelList, and a list set there is not reflected here.
     */
    public void setChannels(String channels) {
        this.channels = channels;
    }

    public void setEffectiveTag(String effectiveTag) {
        this.effectiveTag = effectiveTag;
    }

    /**
     * The list is kept by reference and not copied, so changes the caller makes afterwards are
     * visible through getChannelList.
     */
    public void setChannelList(List<DgReceiveStrategyChannelRespDto> channelList) {
        this.channelList = channelList;
    }

    public String getStrategyCode() {
        return strategyCode;
    }

    public String getStrategyName() {
        return strategyName;
    }

    public String getStrategyStatus() {
        return strategyStatus;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Long getPriority() {
        return priority;
    }

    public Long getStrategyDay() {
        return strategyDay;
    }

    public String getChannelScope() {
        return channelScope;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannels() {
        return channels;
    }

    public String getEffectiveTag() {
        return effectiveTag;
    }

    public List<DgReceiveStrategyChannelRespDto> getChannelList() {
        return channelList;
    }

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public DgReceiveStrategyDto() {

    }

    /**
     * Takes all thirteen fields in declared order. Several neighbouring parameters share a type,
     * such as the Strings or startTime and endTime, so swapped arguments still compile and are
     * stored as passed.
     */
    public DgReceiveStrategyDto(String strategyCode, String strategyName, String strategyStatus, Date startTime, Date endTime,
                                Long priority, Long strategyDay, String channelScope, String channelCode, String channelName,
                                String channels, String effectiveTag, List<DgReceiveStrategyChannelRespDto> channelList) {
        // Assigns each field one to one, with no check that startTime comes before endTime. The
        // extension part stays as the parent's no-argument constructor left it.
        this.strategyCode = strategyCode;
        this.strategyName = strategyName;
        this.strategyStatus = strategyStatus;
        this.startTime = startTime;
        this.endTime = endTime;
        this.priority = priority;
        this.strategyDay = strategyDay;
        this.channelScope = channelScope;
        this.channelCode = channelCode;
        this.channelName = channelName;
        this.channels = channels;
        this.effectiveTag = effectiveTag;
        this.channelList = channelList;
    }
}
