/*
 * Carries the four values needed to open an Alipay member card: member number, external user id,
 * channel number and token, each with a getter and setter.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "openMemberCardReqDto", description = "支付宝会员卡开卡")
public class OpenMemberCardReqDto extends RequestDto {
	
	@ApiModelProperty(name = "memberNo", value = "会员编号")
	@NotNull(message="会员编号")
	private String memberNo;
	
	@ApiModelProperty(name = "channelUserId", value = "外部openid")
	@NotNull(message="外部openid")
	private String channelUserId;
	
	@ApiModelProperty(name = "channelNo", value = "渠道编号")
	@NotNull(message="渠道编号")
	private String channelNo;
	
	@ApiModelProperty(name = "token", value = "alitoken")
	@NotNull(message="alitoken")
	private String token;
	

	
	
	public String getMemberNo() {
		return memberNo;
	}

	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}

	public String getChannelUserId() {
		return channelUserId;
	}

	public void setChannelUserId(String channelUserId) {
		this.channelUserId = channelUserId;
	}

	public String getChannelNo() {
		return channelNo;
	}

	public void setChannelNo(String channelNo) {
		this.channelNo = channelNo;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
	
	
	

}
