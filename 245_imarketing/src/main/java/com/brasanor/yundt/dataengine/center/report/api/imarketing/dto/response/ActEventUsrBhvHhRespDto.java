/*
 * Response for hourly activity statistics: one activity ID and a single dayTime string, alongside
 * a list of ActEventUsrBhvHhResp rows.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import com.brasanor.yundt.dataengine.center.report.api.imarketing.entity.ActEventUsrBhvHhResp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ActEventUsrBhvHhRespDto", description = "H5活动分析-活动数据按小时统计返回")
public class ActEventUsrBhvHhRespDto extends BaseRespDto {
	
    //活动ID
	@ApiModelProperty(name = "actId", value = "活动ID")
	private Long actId;
	
    //日期
	@ApiModelProperty(name = "dayTime", value = "日期")
	private String dayTime;
    
	//返回列表
	@ApiModelProperty(name = "actEventUsrBhvHhRespList", value = "活动数据按小时统计")
	private List<ActEventUsrBhvHhResp> actEventUsrBhvHhRespList;

	public Long getActId() {
		return actId;
	}

	public void setActId(Long actId) {
		this.actId = actId;
	}

	public String getDayTime() {
		return dayTime;
	}

	public void setDayTime(String dayTime) {
		this.dayTime = dayTime;
	}

	/**
	 * The getter and setter pass the list reference through unchanged, so the caller and this
	 * object share one list. It stays null if never set.
	 */
	public List<ActEventUsrBhvHhResp> getActEventUsrBhvHhRespList() {
		return actEventUsrBhvHhRespList;
	}

	public void setActEventUsrBhvHhRespList(
			List<ActEventUsrBhvHhResp> actEventUsrBhvHhRespList) {
		this.actEventUsrBhvHhRespList = actEventUsrBhvHhRespList;
	}
	
}
