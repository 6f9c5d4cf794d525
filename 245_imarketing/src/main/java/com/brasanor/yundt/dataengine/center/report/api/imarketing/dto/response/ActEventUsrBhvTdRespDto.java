/*
 * Response for real-time activity statistics, pairing an activity ID with a list of
 * ActEventUsrBhvTdResp rows and no date fields.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import com.brasanor.yundt.dataengine.center.report.api.imarketing.entity.ActEventUsrBhvTdResp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ActEventUsrBhvTdRespDto", description = "H5活动分析-活动数据实时统计返回")
public class ActEventUsrBhvTdRespDto extends BaseRespDto {
	
    //活动ID
	@ApiModelProperty(name = "actId", value = "活动ID")
	private Long actId;
    
	//返回列表
	@ApiModelProperty(name = "actEventUsrBhvTdRespList", value = "活动数据实时时统计")
	private List<ActEventUsrBhvTdResp> actEventUsrBhvTdRespList;

	public Long getActId() {
		return actId;
	}

	public void setActId(Long actId) {
		this.actId = actId;
	}

	/**
	 * Returns the same list instance that was set, not a copy. A list that was never set comes
	 * back as null rather than empty.
	 */
	public List<ActEventUsrBhvTdResp> getActEventUsrBhvTdRespList() {
		return actEventUsrBhvTdRespList;
	}

	public void setActEventUsrBhvTdRespList(
			List<ActEventUsrBhvTdResp> actEventUsrBhvTdRespList) {
		this.actEventUsrBhvTdRespList = actEventUsrBhvTdRespList;
	}
	
}
