/*
 * Declares how messages are sent and read: immediate, delayed, persisted and event-driven sending,
 * notification callbacks, in-mail status checks, and two styles of paged query. sendMsgPersistent
 * returns the stored message entity, while send returns nothing.
 */
package com.brasanor.yundt.center.message.biz.service;

import com.brasanor.yundt.center.message.api.dto.request.EventMsgReqDto;
import com.brasanor.yundt.center.message.api.dto.request.InMailStatusReqDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageNotifyDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.center.message.api.dto.response.InMailStatusRespDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageRespDto;
import com.brasanor.yundt.cube.center.message.dao.eo.MessageEo;
import com.github.pagehelper.PageInfo;

/**
 * 消息发送管理
 *
 **/
public interface IMessageService {

    public void send(MessageReqDto queueReqDto);

    /**
     * Here the delay is given in whole minutes, while OrgMsgDispatcher takes its delay in seconds.
     */
    void sendDelay(int delayMinute, MessageReqDto messageReqDto);

    void notify(MessageNotifyDto notifyDto);

    PageInfo<MessageRespDto> queryByPage(String condition, Integer pageNum, Integer pageSize);

    public InMailStatusRespDto queryInMailStatus(InMailStatusReqDto inMailStatusReqDto);

    public MessageEo sendMsgPersistent(MessageReqDto messageReqDto);

    /**
     * Takes a retry count and may throw InterruptedException, so implementations may wait between
     * attempts.
     */
    public void sendEventMsg(EventMsgReqDto eventMsgReqDto, Integer retryCount) throws InterruptedException;

    PageInfo<MessageRespDto> queryPage(MessageQueryReqDto pageReq, Integer pageNum, Integer pageSize);
}
