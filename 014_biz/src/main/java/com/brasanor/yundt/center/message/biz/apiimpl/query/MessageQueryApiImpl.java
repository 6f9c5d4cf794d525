/*
 * Exposes message queries for IMessageQueryApi on top of IMessageService. It pages messages either
 * by a filter string or by a MessageQueryReqDto, and it answers a status query for in-mail
 * messages. Each method passes its arguments straight to the service and wraps whatever comes back
 * in a RestResponse. The class itself holds only the injected service.
 */
package com.brasanor.yundt.center.message.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.request.InMailStatusReqDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.response.InMailStatusRespDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageRespDto;
import com.brasanor.yundt.center.message.api.query.IMessageQueryApi;
import com.brasanor.yundt.center.message.biz.service.IMessageService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("messageQueryApi")
public class MessageQueryApiImpl implements IMessageQueryApi {

    @Resource
    private IMessageService messageService;

    @Override
    public RestResponse<PageInfo<MessageRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        PageInfo<MessageRespDto> pageInfo = this.messageService.queryByPage(filter, pageNum, pageSize);
        return new RestResponse<>(pageInfo);
    }

    /**
     * Takes a single request DTO and returns one InMailStatusRespDto rather than a page, so no
     * paging arguments are involved.
     */
    @Override
    public RestResponse<InMailStatusRespDto> queryInMailStatus(InMailStatusReqDto inMailStatusReqDto) {
        InMailStatusRespDto res = this.messageService.queryInMailStatus(inMailStatusReqDto);
        return new RestResponse<>(res);
    }

    @Override
    public RestResponse<PageInfo<MessageRespDto>> queryPage(MessageQueryReqDto messageQueryReqDto, Integer pageNum,
        Integer pageSize) {
        PageInfo<MessageRespDto> pageInfo = this.messageService.queryPage(messageQueryReqDto, pageNum, pageSize);
        return new RestResponse<>(pageInfo);
    }

}
