/*
 * Adapts the event's generic target list: each MessageTargetReqDto with non-blank targets becomes
 * one message, and any other entry is skipped.
 */
package com.brasanor.yundt.center.message.biz.service.msgAdapter.impl;

import com.brasanor.yundt.center.message.api.dto.request.EventMsgReqDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageTargetReqDto;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class MsgAdpter extends AbstractMsgAdapter<MessageTargetReqDto> {


    @Override
    protected boolean isNotValidate(MessageTargetReqDto messageTargetReqDto) {
        // isBlank counts null, empty and whitespace-only targets as blank.
        return StringUtils.isBlank(messageTargetReqDto.getTargets());
    }

    @Override
    protected List<MessageTargetReqDto> getInnerMsgList(EventMsgReqDto eventMsgReqDto) {
        return eventMsgReqDto.getMessageTargetReqDtoList();
    }
}
