/*
 * Carries one receipt strategy back to callers as a response object: its identity, enable state,
 * validity window, priority, a day count and the channels it applies to. Each field is a plain
 * private value that is read and written only through its own getter and setter. There is no
 * validation or derived state, so whatever the service layer sets is exactly what gets serialized.
 * Channels appear twice, as a single string in channels and as a list of
 * ReceiveStrategyChannelRespDto entries in channelList, and nothing here keeps the two in step.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.receive;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * Inherits from BaseRespDto, so any fields declared there are serialized alongside these.
 */
@ApiModel(value = "ReceiveStrategyRespDto", description = "收货策略Eo对象")
public class ReceiveStrategyRespDto extends BaseRespDto {

	/**
	 * 主键id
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
	private Integer priority;

	/**
	 * 策略配置，天
	 */
	@ApiModelProperty(name = "strategyDay", value = "策略配置，天")
	private Integer strategyDay;

	/**
	 * 适用渠道的范围，all-全部渠道，part部分渠道
	 */
	@ApiModelProperty(name = "channelScope", value = "适用渠道的范围，all-全部渠道，part部分渠道")
	private String channelScope;

	/**
	 * Holds the channel set as one string; its format is decided by whoever fills it, since this
	 * class neither parses nor checks it.
	 */
	@ApiModelProperty(name = "channels", value = "适用渠道集合字符串")
	private String channels;

	/**
	 * Free-form tag for the validity period; no set of allowed values is enforced here.
	 */
	@ApiModelProperty(name = "effectiveTag", value = "有效期标签")
	private String effectiveTag;

	/**
	 * Holds per-channel detail entries; it may be null or empty, because the setter stores
	 * whatever list it is given.
	 */
	@ApiModelProperty(name = "channelList", value = "适用渠道列表")
	private List<ReceiveStrategyChannelRespDto> channelList;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public void setStrategyCode(String strategyCode) {
		this.strategyCode = strategyCode;
	}

	public String getStrategyCode() {
		return this.strategyCode;
	}

	public void setStrategyName(String strategyName) {
		this.strategyName = strategyName;
	}

	public String getStrategyName() {
		return this.strategyName;
	}

	public void setStrategyStatus(String strategyStatus) {
		this.strategyStatus = strategyStatus;
	}

	public String getStrategyStatus() {
		return this.strategyStatus;
	}

	/**
	 * Stores the Date reference as passed, so later changes the caller makes to that same Date
	 * object show through here.
	 */
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getStartTime() {
		return this.startTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public Date getEndTime() {
		return this.endTime;
	}

	/**
	 * No range is checked, and because the field is a boxed Integer it can be null when never set.
	 */
	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	public Integer getPriority() {
		return this.priority;
	}

	public void setStrategyDay(Integer strategyDay) {
		this.strategyDay = strategyDay;
	}

	public Integer getStrategyDay() {
		return this.strategyDay;
	}

	public void setChannelScope(String channelScope) {
		this.channelScope = channelScope;
	}

	public String getChannelScope() {
		return this.channelScope;
	}

	public String getChannels() {
		return channels;
	}

	public void setChannels(String channels) {
		this.channels = channels;
	}

	public String getEffectiveTag() {
		return effectiveTag;
	}

	public void setEffectiveTag(String effectiveTag) {
		this.effectiveTag = effectiveTag;
	}

	public List<ReceiveStrategyChannelRespDto> getChannelList() {
		return channelList;
	}

	public void setChannelList(List<ReceiveStrategyChannelRespDto> channelList) {
		this.channelList = channelList;
	}
}
