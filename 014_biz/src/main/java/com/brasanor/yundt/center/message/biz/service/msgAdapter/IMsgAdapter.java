/*
 * Contract for turning one event message request into a list of MessageReqDto entries for a given
 * message type.
 */
package com.brasanor.yundt.center.message.biz.service.msgAdapter;

import com.brasanor.yundt.center.message.api.constants.MsgConstants;
import com.brasanor.yundt.center.message.api.dto.request.EventMsgReqDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;

import java.util.List;

public interface IMsgAdapter {

    List<MessageReqDto> genMessageReqDto(EventMsgReqDto eventMsgReqDto, MsgConstants.MsgType msgType);
}
