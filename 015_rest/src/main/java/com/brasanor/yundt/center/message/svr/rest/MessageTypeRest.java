/*
 * Handles message types under /v1/message-type and forwards each call unchanged to an injected
 * service. add, modify, changeStatus and delete go to the IMessageTypeApi bean. The lookups,
 * including listing the templates that belong to a type, go to the IMessageTypeQueryApi bean. No
 * request body here carries @Valid, so the only checks in this layer are Spring's handling of
 * required path and query parameters. The paged lookups default to page 1 with 10 rows.
 */
package com.brasanor.yundt.center.message.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.IMessageTypeApi;
import com.brasanor.yundt.center.message.api.dto.request.MessageTypeQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageTypeReqDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageTemplateRespDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageTypeRespDto;
import com.brasanor.yundt.center.message.api.query.IMessageTypeQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>消息类型的rest服务</p>
 *
 */
@Deprecated
@RestController
@RequestMapping("/v1/message-type")
public class MessageTypeRest implements IMessageTypeApi, IMessageTypeQueryApi {

    @Resource
    private IMessageTypeQueryApi messageTypeQueryApi;

    @Resource
    private IMessageTypeApi messageTypeApi;

    /**
     * The body is forwarded without Bean Validation, and the Long returned is whatever the service
     * produces.
     */
    @Override
    public RestResponse<Long> add(@RequestBody MessageTypeReqDto messageTypeReqDto) {
        return messageTypeApi.add(messageTypeReqDto);
    }

    @Override
    public RestResponse<Void> modify(@RequestBody MessageTypeReqDto messageTypeReqDto) {
        return messageTypeApi.modify(messageTypeReqDto);
    }

    /**
     * status is a required query parameter; a missing value makes Spring reject the request before
     * delegation.
     */
    @Override
    public RestResponse<Void> changeStatus(@PathVariable("id") Long id, @RequestParam("status") Integer status) {
        return messageTypeApi.changeStatus(id, status);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable("id") Long id) {
        return messageTypeApi.delete(id);
    }

    @Override
    public RestResponse<MessageTypeRespDto> queryById(@PathVariable("id") Long id) {
        return messageTypeQueryApi.queryById(id);
    }

    /**
     * Query parameters are bound onto the DTO's fields. Omitting both pageNum and pageSize gives
     * page 1 with 10 rows.
     */
    @Override
    public RestResponse<PageInfo<MessageTypeRespDto>> queryByPage(@SpringQueryMap MessageTypeQueryReqDto messageTypeQueryReqDto,
                                                        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return messageTypeQueryApi.queryByPage(messageTypeQueryReqDto, pageNum, pageSize);
    }

    /**
     * messageTypeId comes from the path and scopes the page, and the result is a page of
     * templates, not of types.
     */
    @Override
    public RestResponse<PageInfo<MessageTemplateRespDto>> queryMsgTempByMsgType(@PathVariable("messageTypeId") Long messageTypeId,
                                                                      @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                      @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return messageTypeQueryApi.queryMsgTempByMsgType(messageTypeId, pageNum, pageSize);
    }
}
