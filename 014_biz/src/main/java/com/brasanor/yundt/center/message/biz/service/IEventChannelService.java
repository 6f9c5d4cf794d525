/*
 * Declares the event channel operations: create, update by id, delete, lookup by id, and paged
 * query with a free-text condition.
 */
package com.brasanor.yundt.center.message.biz.service;

import com.brasanor.yundt.center.message.api.dto.request.EventChannelReqDto;
import com.brasanor.yundt.center.message.api.dto.response.EventChannelRespDto;
import com.github.pagehelper.PageInfo;

public interface IEventChannelService {

    public Long add(EventChannelReqDto eventChannelReqDto);

    /**
     * The target id is passed separately from the request DTO, unlike the channel and event
     * services, where the DTO alone is passed.
     */
    public void update(Long id, EventChannelReqDto eventChannelReqDto);

    public void delete(Long id);

    public EventChannelRespDto queryById(Long id);

    public PageInfo<EventChannelRespDto> queryByPage(String condition, Integer pageNum, Integer pageSize);
}
