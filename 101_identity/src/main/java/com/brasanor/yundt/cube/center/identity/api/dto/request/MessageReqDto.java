/*
 * Request asking for a verification code: type 1 sends an SMS to the phone number in target, and
 * type 2 sends an email to the address in target. Neither field has a validation constraint.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 描述:验证码消息dto
 */
@ApiModel(value = "MessageReqDto", description = "验证码消息dto")
public class MessageReqDto extends RequestDto{
	
	@ApiModelProperty("类型 1 短信 2 邮箱, 必填")
	private Integer type;
	
	@ApiModelProperty("发送实体 如 手机：13800000000, 根据类型选填手机或邮箱")
	private String target;

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}
	
}
