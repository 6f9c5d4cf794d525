/*
 * Response for per-day statistics of one H5 activity: the activity ID, the start and end dates of
 * the range, and a list of ActEventUsrBhv1dResp rows.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import com.brasanor.yundt.dataengine.center.report.api.imarketing.entity.ActEventUsrBhv1dResp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ActEventUsrBhv1dRespDto", description = "H5活动分析-活动数据按天统计返回")
public class ActEventUsrBhv1dRespDto extends BaseRespDto {
	
    //活动ID
	@ApiModelProperty(name = "actId", value = "活动ID")
	private Long actId;
    
	//开始日期
	@ApiModelProperty(name = "startTime", value = "开始日期")
	private String startTime;
	
	//结束日期
	@ApiModelProperty(name = "endTime", value = "结束日期")
	private String endTime;
    
	//返回列表
	@ApiModelProperty(name = "actEventUsrBhv1dRespList", value = "活动数据按天统计")
	private List<ActEventUsrBhv1dResp> actEventUsrBhv1dRespList;

	/**
	 * The dates are plain strings passed back in the response, and this class does not check that
	 * the start comes before the end.
	 */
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

	public Long getActId() {
		return actId;
	}

	public void setActId(Long actId) {
		this.actId = actId;
	}

	/**
	 * Returns the stored list reference itself, so changes a caller makes to it show up in this
	 * DTO. It stays null until the setter runs.
	 */
	public List<ActEventUsrBhv1dResp> getActEventUsrBhv1dRespList() {
		return actEventUsrBhv1dRespList;
	}

	/**
	 * Stores the given list as is, without copying it.
	 */
	public void setActEventUsrBhv1dRespList(
			List<ActEventUsrBhv1dResp> actEventUsrBhv1dRespList) {
		this.actEventUsrBhv1dRespList = actEventUsrBhv1dRespList;
	}
	
}
