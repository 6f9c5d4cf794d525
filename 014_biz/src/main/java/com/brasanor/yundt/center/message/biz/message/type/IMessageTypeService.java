package com.brasanor.yundt.center.message.biz.message.type;

import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.center.message.biz.message.vo.AbstractMessage;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageEo;

/**
 * 消息类型处理service
 */
public interface IMessageTypeService {
    /**
     * 消息类型，对应messageType
     */
    Integer getMsgType();

    /**
     * 组织消息体
     */
    AbstractMessage buildMessage(MessageEo messageEo, MessageReqDto messageDto);
}
