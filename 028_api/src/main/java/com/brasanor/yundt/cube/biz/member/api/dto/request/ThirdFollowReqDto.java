/*
 * Request reporting whether the user behind a third-party openId follows or not, with the state
 * given as a ThirdFollowStatusEnum.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.biz.member.api.enums.ThirdFollowStatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ThirdFollowReqDto", description = "第三方关注请求")
public class ThirdFollowReqDto extends RequestDto{

	@ApiModelProperty(name="openId", value = "第三方openId")
	private String openId;

	/**
	 * Typed as an enum, so only that enum's constants are accepted; if unset it stays null.
	 */
	@ApiModelProperty(name="status", value = "是否关注")
	private ThirdFollowStatusEnum status;

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public ThirdFollowStatusEnum getStatus() {
		return status;
	}

	public void setStatus(ThirdFollowStatusEnum status) {
		this.status = status;
	}

}
