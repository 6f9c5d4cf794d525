/*
 * Adapts the event's SMS list: each SmsUniqueReqDto with non-blank targets becomes one message,
 * and any other entry is skipped.
 */
package com.brasanor.yundt.center.message.biz.service.msgAdapter.impl;

import com.brasanor.yundt.center.message.api.dto.request.EventMsgReqDto;
import com.brasanor.yundt.center.message.api.dto.request.SmsUniqueReqDto;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SmsMsgAdapter extends AbstractMsgAdapter<SmsUniqueReqDto> {


    @Override
    protected boolean isNotValidate(SmsUniqueReqDto smsUniqueReqDto) {
        // isBlank counts null, empty and whitespace-only as blank.
        return StringUtils.isBlank(smsUniqueReqDto.getTargets());
    }

    @Override
    protected List<SmsUniqueReqDto> getInnerMsgList(EventMsgReqDto eventMsgReqDto) {
        return eventMsgReqDto.getSmsUniqueReqDtoList();
    }
}
