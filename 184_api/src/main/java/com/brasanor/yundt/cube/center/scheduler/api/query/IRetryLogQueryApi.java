/*
 * Declares a single remote paged query for retry records of task instances or instance shards. The
 * RetryLogQueryReqDto criteria are flattened into query parameters by @SpringQueryMap and sent
 * alongside pageNum and pageSize. The result comes back as a PageInfo inside RestResponse.
 */
package com.brasanor.yundt.cube.center.scheduler.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.RetryLogQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.RetryLogRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "调度中心：重试记录查询接口")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-scheduler-api-v3-query-IRetryLogQueryApi", name = "${yundt.cube.center.scheduler.api.name:yundt-cube-center-scheduler}", url = "${yundt.cube.center.scheduler.api:}", path = "/v3/retry/log")
public interface IRetryLogQueryApi {

    /**
     * 分页查询重试日志接口
     */
    @ApiOperation(value = "根据查询条件分页查询任务实例或实例分片重试记录", notes = "根据查询条件分页查询任务实例或实例分片重试记录")
    @GetMapping("")
    RestResponse<PageInfo<RetryLogRespDto>> queryByPage(@SpringQueryMap RetryLogQueryReqDto reqDto,
                                                      @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                      @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
