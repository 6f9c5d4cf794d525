/*
 * Exposes message-type maintenance as the messageTypeApi bean. Each call is passed unchanged to
 * IMessageTypeService and the result is wrapped in a RestResponse, matching the event-type API
 * method for method.
 */
package com.brasanor.yundt.center.message.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.IMessageTypeApi;
import com.brasanor.yundt.center.message.api.dto.request.MessageTypeReqDto;
import com.brasanor.yundt.center.message.biz.service.IMessageTypeService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("messageTypeApi")
public class MessageTypeApiImpl implements IMessageTypeApi {

    @Resource
    IMessageTypeService messageTypeService;

    @Override
    public RestResponse<Long> add(MessageTypeReqDto messageTypeReqDto) {
        return new RestResponse<>(messageTypeService.add(messageTypeReqDto));
    }

    @Override
    public RestResponse<Void> modify(MessageTypeReqDto messageTypeReqDto) {
        // No id argument is taken, so the DTO alone names the record to modify.
        messageTypeService.modify(messageTypeReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> changeStatus(Long id, Integer status) {
        // The status value goes to the service without a range check at this layer.
        messageTypeService.changeStatus(id, status);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        messageTypeService.delete(id);
        return RestResponse.VOID;
    }

}
