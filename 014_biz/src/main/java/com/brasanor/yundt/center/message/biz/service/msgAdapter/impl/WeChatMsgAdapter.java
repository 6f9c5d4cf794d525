/*
 * Adapts the event's WeChat list: each WechatUniqueReqDto with non-blank targets becomes one
 * message, and any other entry is skipped.
 */
package com.brasanor.yundt.center.message.biz.service.msgAdapter.impl;

import com.brasanor.yundt.center.message.api.dto.request.EventMsgReqDto;
import com.brasanor.yundt.center.message.api.dto.request.WechatUniqueReqDto;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class WeChatMsgAdapter extends AbstractMsgAdapter<WechatUniqueReqDto> {


    @Override
    protected boolean isNotValidate(WechatUniqueReqDto wechatUniqueReqDto) {
        // isBlank counts null, empty and whitespace-only targets as blank.
        return StringUtils.isBlank(wechatUniqueReqDto.getTargets());
    }

    @Override
    protected List<WechatUniqueReqDto> getInnerMsgList(EventMsgReqDto eventMsgReqDto) {
        return eventMsgReqDto.getWechatUniqueReqDtoList();
    }
}
