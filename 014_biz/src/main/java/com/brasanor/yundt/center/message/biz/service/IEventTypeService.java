/*
 * Declares CRUD, status change and condition-based paging for event types. Create returns the new
 * record's id. Modify takes the whole request DTO and no separate id.
 */
package com.brasanor.yundt.center.message.biz.service;

import com.brasanor.yundt.center.message.api.dto.request.EventTypeQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.request.EventTypeReqDto;
import com.brasanor.yundt.center.message.api.dto.response.EventTypeRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 事件消息模块
 *
 **/
public interface IEventTypeService {


    Long add(EventTypeReqDto added);

    void modify(EventTypeReqDto modify);

    void delete(Long id);

    void changeStatus(Long id, Integer status);

    EventTypeRespDto queryById(Long id);

    /**
     * Filters with a query DTO rather than a free-text condition string.
     */
    PageInfo<EventTypeRespDto> queryByCondition(EventTypeQueryReqDto pageReq, Integer pageNum, Integer pageSize);
}
