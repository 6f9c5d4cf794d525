/*
 * Provides paged application-instance API queries and a DTO-information lookup as the bean
 * appInstanceApiQueryApi. Each call is forwarded to IAppInstanceApiService and the result is
 * wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.AppInstanceApiQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AppInstanceDtoQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AppInstanceApiQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AppInstanceDtoQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.query.IAppInstanceApiQueryApi;
import com.brasanor.yundt.cube.center.func.biz.service.IAppInstanceApiService;
import com.github.pagehelper.PageInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 应用实例功能点
 * <p/>
 * 
 */
@Service("appInstanceApiQueryApi")
public class AppInstanceApiQueryApiImpl implements IAppInstanceApiQueryApi {

    @Autowired
    private IAppInstanceApiService appInstanceApiService;

    @Override
    public RestResponse<PageInfo<AppInstanceApiQueryRespDto>> queryByPage(AppInstanceApiQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(appInstanceApiService.queryByPage(queryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<AppInstanceDtoQueryRespDto> queryDtoInfo(AppInstanceDtoQueryReqDto queryReqDto) {
        // queryDtoInfo has its own request and response pair and takes no paging arguments.
        return new RestResponse<>(appInstanceApiService.queryDtoInfo(queryReqDto));
    }
}
