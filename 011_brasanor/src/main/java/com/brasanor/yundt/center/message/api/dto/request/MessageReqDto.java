/*
 * Request to send one message, either from a template or from an explicit title and content. It
 * adds channel-specific settings on top of MessageReqBase: email content type and copies, APP push
 * credentials and extras, and enterprise WeChat app ids. Lombok generates every accessor, and no
 * field is validated here.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.util.Map;

/**
 * 描述: 发送消息请求Dto：按模板(templateId 或 templateCode + templateParam)或直接以标题、内容发给 targets. <br>
 */
@Setter
@Getter
@ApiModel(value = "MessageReqDto", description = "发送消息请求Dto")
public class MessageReqDto extends MessageReqBase {

	/**
	 * Keep fixed so that serialized forms stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(name = "id", value = "消息id，为空时发送前生成")
	private Long id;

	/**
	 * MsgConstants.MsgType.getMsgType maps codes 1 to 7 and returns null for anything else,
	 * including null, so a caller that resolves this field must handle null.
	 */
	@ApiModelProperty(name = "msgType", value = "消息类型，见 MsgConstants.MsgType")
	private Integer msgType;

	@ApiModelProperty(name = "priority", value = "优先级")
	private Integer priority;

	@ApiModelProperty(name = "templateId", value = "消息模板id")
	private Long templateId;

	@ApiModelProperty(name = "templateCode", value = "消息模板编码")
	private String templateCode;

	@ApiModelProperty(name = "templateParam", value = "模板参数")
	private Map<String, Object> templateParam;

	/**
	 * A single string; nothing in this class splits it or checks its parts.
	 */
	@ApiModelProperty(name = "targets", value = "接收者，多个以逗号分隔")
	private String targets;

	@ApiModelProperty(name = "sender", value = "发送者")
	private String sender;

	@ApiModelProperty(name = "title", value = "消息标题")
	private String title;

	@ApiModelProperty(name = "content", value = "消息内容")
	private String content;

	@ApiModelProperty(name = "contentType", value = "邮件内容类型")
	private Integer contentType;

	@ApiModelProperty(name = "cc", value = "邮件抄送")
	private String cc;

	@ApiModelProperty(name = "bcc", value = "邮件密送")
	private String bcc;

	@ApiModelProperty(name = "appId", value = "APP推送 appId")
	private String appId;

	@ApiModelProperty(name = "appSecret", value = "APP推送 appSecret")
	private String appSecret;

	/**
	 * MsgConstants.PushType defines only ALL, code 0.
	 */
	@ApiModelProperty(name = "pushType", value = "APP推送类型，见 MsgConstants.PushType")
	private Integer pushType;

	/**
	 * extrasMap, templateParam and extFields are stored by reference without copying.
	 */
	@ApiModelProperty(name = "extrasMap", value = "APP消息推送类型的扩展字段")
	private Map<String, Object> extrasMap;

	@ApiModelProperty(name = "agentId", value = "企业微信应用id")
	private String agentId;

	@ApiModelProperty(name = "corpId", value = "企业微信企业id")
	private String corpId;

	@ApiModelProperty(name = "corpSecret", value = "企业微信应用secret")
	private String corpSecret;

	@ApiModelProperty(name = "extFields", value = "扩展字段")
	private Map<String, Object> extFields;
}
