/*
 * Declares how events are managed: CRUD, status changes, linking message templates, paging users
 * per event, and running an event by its code. Paging comes in two forms, a free-text condition
 * string or a structured query DTO, each with a page number and size.
 */
package com.brasanor.yundt.center.message.biz.service;

import com.brasanor.yundt.center.message.api.dto.request.EventModifyReqDto;
import com.brasanor.yundt.center.message.api.dto.request.EventQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.request.EventReqDto;
import com.brasanor.yundt.center.message.api.dto.request.EventUserDto;
import com.brasanor.yundt.center.message.api.dto.response.EventRespDto;
import com.github.pagehelper.PageInfo;

import java.text.ParseException;

/**
 * 事件消息
 *
 **/
public interface IEventService {

    public Long add(EventReqDto eventReqDto);

    public void update(EventModifyReqDto eventReqDto);

    public void delete(Long id);

    public EventRespDto queryById(Long id);

    public PageInfo<EventRespDto> queryByPage(String condition, Integer pageNum, Integer pageSize);

    public void modifyStatus(Long id, Integer status);

    /**
     * Links one message template to an event by both its id and its code, together with a publish
     * type and a channel id.
     */
    public void relateMsgTemp(Integer pubType, Long eventId, Long msgTempId, String msgTempCode, Long channelId);

    /**
     * Pages through the users tied to the given event.
     */
    public PageInfo<EventUserDto> queryUserListByEventId(Long eventId, Integer pageNum, Integer pageSize);

    PageInfo<EventRespDto> queryPage(EventQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * 不带入参事件,直接调用事件编码消费
     *
     * @param eventCode
     * @throws ParseException
     */
    public void doEvent(String eventCode) throws ParseException;

}
