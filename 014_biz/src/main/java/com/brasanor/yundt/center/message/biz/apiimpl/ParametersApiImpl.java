/*
 * Exposes message-parameter maintenance as the parametersApi bean. Each call is forwarded to
 * IParametersService and the result is wrapped in a RestResponse.
 */
package com.brasanor.yundt.center.message.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.IParametersApi;
import com.brasanor.yundt.center.message.api.dto.request.ParametersReqDto;
import com.brasanor.yundt.center.message.biz.service.IParametersService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 消息参数 服务
 *
 */
@Service("parametersApi")
public class ParametersApiImpl implements IParametersApi {

    @Resource
    IParametersService parametersService;

    @Override
    public RestResponse<Long> add(ParametersReqDto parametersReqDto) {
        // The id the service returns for the new parameter becomes the response body.
        return new RestResponse<>(parametersService.add(parametersReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, ParametersReqDto parametersReqDto) {
        // The update endpoint maps to the service's modify method. The id is passed alongside the
        // DTO rather than written into it.
        parametersService.modify(id, parametersReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        parametersService.delete(id);
        return RestResponse.VOID;
    }

}
