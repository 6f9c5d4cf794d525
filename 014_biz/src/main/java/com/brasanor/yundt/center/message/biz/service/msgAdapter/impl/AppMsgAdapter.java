/*
 * Adapts the event's app list: each AppUniqueReqDto with non-blank targets becomes one message,
 * and any other entry is skipped.
 */
package com.brasanor.yundt.center.message.biz.service.msgAdapter.impl;

import com.brasanor.yundt.center.message.api.dto.request.AppUniqueReqDto;
import com.brasanor.yundt.center.message.api.dto.request.EventMsgReqDto;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AppMsgAdapter extends AbstractMsgAdapter<AppUniqueReqDto> {


    @Override
    protected boolean isNotValidate(AppUniqueReqDto appUniqueReqDto) {
        // isBlank counts null, empty and whitespace-only as blank.
        return StringUtils.isBlank(appUniqueReqDto.getTargets());
    }

    @Override
    protected List<AppUniqueReqDto> getInnerMsgList(EventMsgReqDto eventMsgReqDto) {
        return eventMsgReqDto.getAppUniqueReqDtoList();
    }
}
