/*
 * Exposes app-instance API operations under /v1/app-instance-api by implementing three service
 * interfaces and forwarding each call, arguments unchanged, to an injected bean of the same
 * interface. Adding entries and the paged and DTO queries go to the first two delegates. The
 * authorization-status check goes to the permission-query delegate from the data module. The class
 * keeps no state beyond the three references and returns each delegate's RestResponse exactly as
 * built.
 */
package com.brasanor.yundt.cube.center.func.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.IApiPermissionQueryApi;
import com.brasanor.yundt.cube.center.data.dto.AppInstanceApiAuthStatusReqDto;
import com.brasanor.yundt.cube.center.func.api.IAppInstanceApiApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.AppInstanceApiQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AppInstanceApiReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AppInstanceDtoQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AppInstanceApiQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AppInstanceDtoQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.query.IAppInstanceApiQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 系统API
 */
@RestController
@RequestMapping(value = "/v1/app-instance-api")
public class AppInstanceApiRest implements IAppInstanceApiApi, IAppInstanceApiQueryApi,IApiPermissionQueryApi {

    @Resource
    private IAppInstanceApiApi appInstanceApiApi;
    @Resource
    private IAppInstanceApiQueryApi appInstanceApiQueryApi;
    @Resource
    private IApiPermissionQueryApi apiPermissionQueryApi;

    @Override
    public RestResponse<Void> addAppInstanceApi(@RequestBody AppInstanceApiReqDto addReqDto) {
        return appInstanceApiApi.addAppInstanceApi(addReqDto);
    }

    /**
     * pageNum and pageSize are optional query parameters, so a request with neither asks for page
     * 1 of size 10, and ?pageSize=20 alone asks for page 1 of size 20.
     */
    @Override
    public RestResponse<PageInfo<AppInstanceApiQueryRespDto>> queryByPage(@SpringQueryMap AppInstanceApiQueryReqDto queryReqDto,
                                       @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                       @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return appInstanceApiQueryApi.queryByPage(queryReqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<Boolean> queryInstanceApiAuthStatus(@SpringQueryMap AppInstanceApiAuthStatusReqDto queryReqDto) {
        return apiPermissionQueryApi.queryInstanceApiAuthStatus(queryReqDto);
    }

    @Override
    public RestResponse<AppInstanceDtoQueryRespDto> queryDtoInfo(@Valid @SpringQueryMap AppInstanceDtoQueryReqDto queryReqDto) {
        return appInstanceApiQueryApi.queryDtoInfo(queryReqDto);
    }
}
