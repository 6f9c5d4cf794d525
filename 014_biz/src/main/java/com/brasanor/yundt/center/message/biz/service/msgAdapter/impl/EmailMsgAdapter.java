/*
 * Adapts the event's email list: each EmailUniqueReqDto with non-blank targets becomes one
 * message, and any other entry is skipped.
 */
package com.brasanor.yundt.center.message.biz.service.msgAdapter.impl;

import com.brasanor.yundt.center.message.api.dto.request.EmailUniqueReqDto;
import com.brasanor.yundt.center.message.api.dto.request.EventMsgReqDto;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class EmailMsgAdapter extends AbstractMsgAdapter<EmailUniqueReqDto> {

    @Override
    protected boolean isNotValidate(EmailUniqueReqDto emailUniqueReqDto) {
        // isBlank counts null, empty and whitespace-only targets as blank.
        return StringUtils.isBlank(emailUniqueReqDto.getTargets());
    }

    @Override
    protected List<EmailUniqueReqDto> getInnerMsgList(EventMsgReqDto eventMsgReqDto) {
        return eventMsgReqDto.getEmailUniqueReqDtoList();
    }
}
