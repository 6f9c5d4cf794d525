/*
 * Base class for the per-type handlers, with no-op defaults: fillMessageDto leaves the request
 * unchanged, and getMqInfoVo returns null unless a subclass overrides it.
 */
package com.brasanor.yundt.center.message.biz.message.type;

import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.center.message.biz.vo.MqInfoVo;

/**
 * 消息类型处理service
 */
public abstract class AbstractMessageTypeService implements IMessageTypeService {
    public void fillMessageDto(MessageReqDto messageDto) {

    }

    public MqInfoVo getMqInfoVo(MessageReqDto messageDto) {
        return null;
    }
}
