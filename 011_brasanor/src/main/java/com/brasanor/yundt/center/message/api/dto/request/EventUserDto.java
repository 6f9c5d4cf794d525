/*
 * Request payload that links a receiving user to an event by event code, with the user id, phone,
 * email, a status and an extension string. Lombok generates the accessors.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 描述: 事件关联的接收用户. <br>
 */
@Setter
@Getter
@ApiModel(value = "EventUserDto", description = "事件关联的接收用户")
public class EventUserDto extends RequestDto {

	/**
	 * Keep fixed so that serialized forms stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(name = "id", value = "主键")
	private Long id;

	@ApiModelProperty(name = "eventCode", value = "事件编码")
	private String eventCode;

	@ApiModelProperty(name = "userId", value = "用户id")
	private Long userId;

	@ApiModelProperty(name = "phone", value = "手机号")
	private String phone;

	@ApiModelProperty(name = "email", value = "邮箱")
	private String email;

	/**
	 * Boxed Integer, so it may be null; compare values with equals.
	 */
	@ApiModelProperty(name = "status", value = "状态")
	private Integer status;

	@ApiModelProperty(name = "extension", value = "扩展字段")
	private String extension;
}
