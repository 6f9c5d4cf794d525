/*
 * Carries one event-driven message send: shared fields (event code, type, title, content,
 * schedule, template) plus one list per delivery kind, each entry holding that channel's own
 * settings. Lombok generates a getter and setter for every instance field, so values pass through
 * this class unchanged and unchecked.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.util.List;
import java.util.Map;

/**
 * 描述: 发送事件消息请求Dto. <br>
 */
@Setter
@Getter
@ApiModel(value = "EventMsgReqDto", description = "发送事件消息请求Dto")
public class EventMsgReqDto extends RequestDto {

	private static final long serialVersionUID = 3125823201325150219L;

	@ApiModelProperty(name = "eventCode", value = "事件编码")
	private String eventCode;

	@ApiModelProperty(name = "msgType", value = "消息类型")
	private Integer msgType;

	@ApiModelProperty(name = "title", value = "消息标题")
	private String title;

	@ApiModelProperty(name = "content", value = "消息内容")
	private String content;

	@ApiModelProperty(name = "sendTime", value = "发送时间")
	private String sendTime;

	@ApiModelProperty(name = "templateCode", value = "模板编码")
	private String templateCode;

	/**
	 * Keyed by template variable name; values are untyped Objects, so their types are left to
	 * whoever fills the template.
	 */
	@ApiModelProperty(name = "templateParam", value = "模板变量参数")
	private Map<String, Object> templateParam;

	/**
	 * Boxed Integer, so an unset delay stays null rather than zero.
	 */
	@ApiModelProperty(name = "delaySecond", value = "延时秒数")
	private Integer delaySecond;

	/**
	 * Each per-channel list below may be null or empty; nothing here requires one to match
	 * msgType.
	 */
	@ApiModelProperty(name = "messageTargetReqDtoList", value = "消息发送目标dto")
	private List<MessageTargetReqDto> messageTargetReqDtoList;

	@ApiModelProperty(name = "wechatUniqueReqDtoList", value = "微信独有req")
	private List<WechatUniqueReqDto> wechatUniqueReqDtoList;

	@ApiModelProperty(name = "smsUniqueReqDtoList", value = "短信独有req")
	private List<SmsUniqueReqDto> smsUniqueReqDtoList;

	@ApiModelProperty(name = "appUniqueReqDtoList", value = "app独有req")
	private List<AppUniqueReqDto> appUniqueReqDtoList;

	@ApiModelProperty(name = "inMailUniqueReqDtoList", value = "站内信独有req")
	private List<InMailUniqueReqDto> inMailUniqueReqDtoList;

	@ApiModelProperty(name = "emailUniqueReqDtoList", value = "邮箱独有req")
	private List<EmailUniqueReqDto> emailUniqueReqDtoList;

}
