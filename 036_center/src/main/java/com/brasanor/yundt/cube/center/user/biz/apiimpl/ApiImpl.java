/*
 * Exposes maintenance of API records and the binding of an API to resources as the "apiApi" bean,
 * passing each call unchanged to the injected IApiService. Only addApi returns data, which is the
 * id produced by the service. Every other method returns RestResponse.VOID once the service call
 * returns without throwing.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IApiApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.ApiBindReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ApiReqDto;
import com.brasanor.yundt.cube.center.user.biz.service.IApiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p>
 * Description: API管理及资源绑定实现
 * </p>
 */
@Component("apiApi")
public class ApiImpl implements IApiApi {

    @Autowired
    private IApiService apiService;

    @Override
    public RestResponse<Long> addApi(ApiReqDto reqDto) {
        return new RestResponse<Long>(apiService.add(reqDto));
    }

    @Override
    public RestResponse<Void> modifyApi(Long id, ApiReqDto reqDto) {
        // The id in the path picks the record, and the body carries the new values; the service
        // gets both as they are.
        apiService.modify(id, reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeApi(Long id) {
        apiService.remove(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> bindResource(ApiBindReqDto bindReqDto) {
        // Binding and unbinding take the same request type, so the same DTO shape both creates and
        // removes a binding.
        apiService.bindResource(bindReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> unbindResource(ApiBindReqDto bindReqDto) {
        apiService.unbindResource(bindReqDto);
        return RestResponse.VOID;
    }
}
