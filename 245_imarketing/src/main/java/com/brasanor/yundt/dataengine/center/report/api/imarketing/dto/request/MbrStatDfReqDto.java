/*
 * Carries the query for real-time member statistics: a dimension type plus start and end times, on
 * top of whatever BaseReqDto holds.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MbrStatDfReqDto", description = "会员总览-查询实时会员数据请求")
public class MbrStatDfReqDto extends BaseReqDto {
	
	/**
	 * Its description gives 2 for grouping by channel and 3 for grouping by level. As a plain Long
	 * it can also be null or any other number, and this class checks none of them.
	 */
	@ApiModelProperty(name = "dimType", value = "维度类型,2按渠道,3按等级")
	private Long dimType;
	
	@ApiModelProperty(name = "startTime", value = "开始时间")
	private String startTime;
	
	@ApiModelProperty(name = "endTime", value = "结束时间")
	private String endTime;

	public Long getDimType() {
		return dimType;
	}

	public void setDimType(Long dimType) {
		this.dimType = dimType;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

}
