/*
 * Holds a registration channel and a query month for member asset statistics, alongside the fields
 * BaseReqDto provides.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberAssetsReqDto", description = "会员资产统计请求")
public class MemberAssetsReqDto extends BaseReqDto {
	
	@ApiModelProperty(name = "registerChannel", value = "注册渠道")
	private String registerChannel;
	
	@ApiModelProperty(name = "mon", value = "查询月份")
	private String mon;

	public String getRegisterChannel() {
		return registerChannel;
	}

	public void setRegisterChannel(String registerChannel) {
		this.registerChannel = registerChannel;
	}

	/**
	 * The month is kept as free text, and this class neither parses it nor enforces a format.
	 */
	public String getMon() {
		return mon;
	}

	public void setMon(String mon) {
		this.mon = mon;
	}

}
