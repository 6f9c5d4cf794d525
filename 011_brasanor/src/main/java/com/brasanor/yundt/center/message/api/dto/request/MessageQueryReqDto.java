/*
 * Filter for listing messages by type, actual push channel, send status, update-time window and
 * instance id. Every field is optional here, and a field left null adds no constraint from this
 * class. Accessors are hand-written.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

public class MessageQueryReqDto extends RequestDto{

    private static final long serialVersionUID = -8837150556493485097L;

    /**
     * Uses the same numbering as MessageNotifyDto.msgType: 1 SMS, 2 email, 3 in-mail, 4 WeChat, 5
     * app push.
     */
    @ApiModelProperty(name = "msgType", value = "消息类型, 1:短信,2:邮件,3:站内信,4:微信,5:APP推送")
    private Integer msgType;

    @ApiModelProperty(name = "actualPushChannel", value = "推送渠道, ")
    private String actualPushChannel;

    /**
     * The note lists 0 not sent, 1 sent and 2 failed, but the field is a String, so a caller
     * passes "1", not 1.
     */
    @ApiModelProperty(name = "sendStatus", value = "发送状态, 0未发送, 1已发送, 2发送失败")
    private String sendStatus;

    /**
     * Both window bounds are text, with no format or order check here.
     */
    @ApiModelProperty(name = "updateTimeBegin", value = "更新查询起始时间")
    private String updateTimeBegin;
    
    @ApiModelProperty(name = "updateTimeEnd", value = "更新查询结束时间")
    private String updateTimeEnd;
    
    /**
     * Boxed Long, so null means no instance filter from this class.
     */
    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;

    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public String getActualPushChannel() {
        return actualPushChannel;
    }

    public void setActualPushChannel(String actualPushChannel) {
        this.actualPushChannel = actualPushChannel;
    }

    public String getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(String sendStatus) {
        this.sendStatus = sendStatus;
    }

	public String getUpdateTimeBegin() {
		return updateTimeBegin;
	}

	public void setUpdateTimeBegin(String updateTimeBegin) {
		this.updateTimeBegin = updateTimeBegin;
	}

	public String getUpdateTimeEnd() {
		return updateTimeEnd;
	}

	public void setUpdateTimeEnd(String updateTimeEnd) {
		this.updateTimeEnd = updateTimeEnd;
	}

	public Long getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(Long instanceId) {
		this.instanceId = instanceId;
	}
}
