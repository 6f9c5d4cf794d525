/*
 * Implements the interface-management API as a thin layer over IApiService, registered as bean
 * "apiApi". The API method names differ from the service methods they reach. onShelf calls
 * modifyApi, bind calls addApi and unBind calls removeApi, so shelving and binding logic must be
 * looked for under those service names. The two batch methods pass their whole payload in a single
 * service call.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.dto.ApiBatchDto;
import com.brasanor.yundt.cube.center.data.dto.ErrorCodeDto;
import com.brasanor.yundt.cube.center.func.api.IApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.BindApiReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.ShelfStatusReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.UnBindApiReqDto;
import com.brasanor.yundt.cube.center.func.biz.service.IApiService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Title: 接口实现<br>
 * Description: 接口实现<br>
 *
 */
@Service("apiApi")
public class ApiImpl implements IApi {

    /**
     * Injected by the container and shared by all five methods.
     */
    @Resource
    private IApiService apiService;

    @Override
    public RestResponse<Void> onShelf(ShelfStatusReqDto statusReqDto) {
        // A shelf-status change goes through the service's general modifyApi rather than a
        // dedicated shelf method.
        this.apiService.modifyApi(statusReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> bind(BindApiReqDto bindApReqDto) {
        // Binding is carried out by the service's addApi.
        this.apiService.addApi(bindApReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> unBind(UnBindApiReqDto unBindApiReqDto) {
        // Unbinding is carried out by the service's removeApi.
        this.apiService.removeApi(unBindApiReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addErrorCodeBatch(List<ErrorCodeDto> errorCodeDtos) {
        // The list is handed over as-is; empty or null lists are left to the service.
        apiService.addErrorCodeBatch(errorCodeDtos);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addApiBatch(ApiBatchDto apiBatchDto) {
        // The whole batch DTO goes to the service in one call.
        apiService.addApiBatch(apiBatchDto);
        return RestResponse.VOID;
    }

}
