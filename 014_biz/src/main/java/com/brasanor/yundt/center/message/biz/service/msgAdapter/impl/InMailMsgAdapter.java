/*
 * Adapts the event's in-mail list: each InMailUniqueReqDto with non-blank targets becomes one
 * message, and any other entry is skipped.
 */
package com.brasanor.yundt.center.message.biz.service.msgAdapter.impl;

import com.brasanor.yundt.center.message.api.dto.request.EventMsgReqDto;
import com.brasanor.yundt.center.message.api.dto.request.InMailUniqueReqDto;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class InMailMsgAdapter extends AbstractMsgAdapter<InMailUniqueReqDto> {


    @Override
    protected boolean isNotValidate(InMailUniqueReqDto inMailUniqueReqDto) {
        // isBlank counts null, empty and whitespace-only targets as blank.
        return StringUtils.isBlank(inMailUniqueReqDto.getTargets());
    }

    @Override
    protected List<InMailUniqueReqDto> getInnerMsgList(EventMsgReqDto eventMsgReqDto) {
        return eventMsgReqDto.getInMailUniqueReqDtoList();
    }
}
