/*
 * Gives paged read access to retry logs by handing the query DTO and the paging numbers to
 * IRetryLogService, then wrapping the returned PageInfo in a RestResponse.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.RetryLogQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.RetryLogRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.query.IRetryLogQueryApi;
import com.brasanor.yundt.cube.center.scheduler.biz.service.IRetryLogService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * IRetryLogQueryApi Service实现类
 */
@Service("retryLogQueryApi")
public class RetryLogQueryApiImpl implements IRetryLogQueryApi {

    @Resource
    private IRetryLogService retryLogService;

    @Override
    public RestResponse<PageInfo<RetryLogRespDto>> queryByPage(RetryLogQueryReqDto retryLogQueryReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<PageInfo<RetryLogRespDto>>(retryLogService.queryByPage(retryLogQueryReqDto, pageNum, pageSize));
    }


}
