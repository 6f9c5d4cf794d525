/*
 * Answers message-type queries for IMessageTypeQueryApi by delegating to IMessageTypeService. It
 * covers lookup by id, paging by a MessageTypeQueryReqDto, and paging of the templates that belong
 * to one message type. Results are returned unchanged, wrapped in a RestResponse.
 */
package com.brasanor.yundt.center.message.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.request.MessageTypeQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageTemplateRespDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageTypeRespDto;
import com.brasanor.yundt.center.message.api.query.IMessageTypeQueryApi;
import com.brasanor.yundt.center.message.biz.service.IMessageTypeService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("messageTypeQueryApi")
public class MessageTypeQueryApiImpl implements IMessageTypeQueryApi {

    @Resource
    IMessageTypeService messageTypeService;

    @Override
    public RestResponse<MessageTypeRespDto> queryById(Long id) {
        return new RestResponse<MessageTypeRespDto>(this.messageTypeService.queryById(id));
    }

    /**
     * The API name is queryByPage, but the service method called is queryByCondition, given the
     * criteria DTO and the paging values.
     */
    @Override
    public RestResponse<PageInfo<MessageTypeRespDto>> queryByPage(MessageTypeQueryReqDto messageTypeQueryReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse(messageTypeService.queryByCondition(messageTypeQueryReqDto, pageNum, pageSize));
    }

    /**
     * Pages MessageTemplateRespDto entries, not message types, for the message type whose id is
     * passed.
     */
    @Override
    public RestResponse<PageInfo<MessageTemplateRespDto>> queryMsgTempByMsgType(Long messageTypeId, Integer pageNum, Integer pageSize) {
        return new RestResponse(messageTypeService.queryMsgTempByMsgType(messageTypeId, pageNum, pageSize));
    }

}
