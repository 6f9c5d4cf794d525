/*
 * Declares message type CRUD, status changes and paged queries, along with a paged lookup of the
 * templates under one message type. add returns the generated id. modify takes the whole DTO, with
 * no separate id.
 */
package com.brasanor.yundt.center.message.biz.service;

import com.brasanor.yundt.center.message.api.dto.request.MessageTypeQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageTypeReqDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageTemplateRespDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageTypeRespDto;
import com.github.pagehelper.PageInfo;

public interface IMessageTypeService {

    public Long add(MessageTypeReqDto msgQueueTypeReqDto);

    public void modify(MessageTypeReqDto msgQueueTypeReqDto);

    public void delete(Long id);

    public void changeStatus(Long id, Integer status);

    public MessageTypeRespDto queryById(Long id);

    /**
     * Filters with the given request DTO and pages the results by pageNum and pageSize.
     */
    public PageInfo<MessageTypeRespDto> queryByCondition(MessageTypeQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 根据消息类型查询消息模板（支持分页）
     *
     * @param msgTypeId
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<MessageTemplateRespDto> queryMsgTempByMsgType(Long msgTypeId, Integer pageNum, Integer pageSize);
}
