/*
 * State of a point-clearing job as sent in a request: its ID and code, start, end and expiry
 * times, progress counters for members and points, a status code and a version number. The three
 * times are Dates bound with a fixed pattern, while the counters mix nullable Integer fields and
 * primitive int fields. Nothing here relates the counters to each other or checks them.
 */
package com.brasanor.yundt.cube.biz.member.api.point.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

@ApiModel(value = "PointClearJobReqDto", description = "积分清零任务")
public class PointClearJobReqDto extends RequestDto {

	@ApiModelProperty(name = "id", value = "id")
	private Long id;

	@ApiModelProperty(name = "code", value = "任务编号")
	private String code;

	/**
	 * Spring applies this pattern when it binds request parameters or form fields, but Jackson
	 * does not read this annotation when it reads a JSON body.
	 */
	@ApiModelProperty(name = "startTime", value = "开始时间")
	@DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
	private java.util.Date startTime;

	@ApiModelProperty(name = "endTime", value = "结束时间")
	@DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
	private java.util.Date endTime;

	@ApiModelProperty(name = "effectiveTime", value = "积分有效期时间")
	@DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
	private java.util.Date effectiveTime;

	/**
	 * These three counters are nullable Integers, so a value left out stays null rather than
	 * becoming 0.
	 */
	@ApiModelProperty(name = "executedNum", value = "已执行会员数量")
	private Integer executedNum;

	@ApiModelProperty(name = "clearedNum", value = "已清零会员数量")
	private Integer clearedNum;

	@ApiModelProperty(name = "clearedPoints", value = "已清零积分总量")
	private Integer clearedPoints;

	/**
	 * The five counters from here on are primitive ints, so a value left out becomes 0, and a
	 * missing total looks the same as a real total of zero.
	 */
	@ApiModelProperty(name = "totalNum", value = "会员总数量")
	private int totalNum;

	@ApiModelProperty(name = "noExecutedNum", value = "不执行会员数量")
	private int noExecutedNum;

	@ApiModelProperty(name = "executedNormalNum", value = "执行正常会员数量")
	private int executedNormalNum;

	@ApiModelProperty(name = "executedAbnormalNum", value = "执行异常会员数量")
	private int executedAbnormalNum;

	@ApiModelProperty(name = "noClearedNum", value = "不清零会员数")
	private int noClearedNum;

	/**
	 * The status is a raw Integer code, and this class declares no allowed values for it.
	 */
	@ApiModelProperty(name = "status", value = "状态")
	private Integer status;

	/**
	 * The version is an Integer with no constraint here, and this class does not decide how it is
	 * compared or incremented.
	 */
	@ApiModelProperty(name = "version", value = "版本")
	private Integer version;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Returns the stored Date object itself, so a caller who changes it also changes this object.
	 */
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

	public Date getEffectiveTime() {
		return effectiveTime;
	}

	public void setEffectiveTime(Date effectiveTime) {
		this.effectiveTime = effectiveTime;
	}

	public Integer getExecutedNum() {
		return executedNum;
	}

	public void setExecutedNum(Integer executedNum) {
		this.executedNum = executedNum;
	}

	public Integer getClearedNum() {
		return clearedNum;
	}

	public void setClearedNum(Integer clearedNum) {
		this.clearedNum = clearedNum;
	}

	public Integer getClearedPoints() {
		return clearedPoints;
	}

	public void setClearedPoints(Integer clearedPoints) {
		this.clearedPoints = clearedPoints;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

	public int getNoExecutedNum() {
		return noExecutedNum;
	}

	public void setNoExecutedNum(int noExecutedNum) {
		this.noExecutedNum = noExecutedNum;
	}

	public int getExecutedNormalNum() {
		return executedNormalNum;
	}

	public void setExecutedNormalNum(int executedNormalNum) {
		this.executedNormalNum = executedNormalNum;
	}

	public int getExecutedAbnormalNum() {
		return executedAbnormalNum;
	}

	public void setExecutedAbnormalNum(int executedAbnormalNum) {
		this.executedAbnormalNum = executedAbnormalNum;
	}

	public int getNoClearedNum() {
		return noClearedNum;
	}

	public void setNoClearedNum(int noClearedNum) {
		this.noClearedNum = noClearedNum;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}
}
