/*
 * Declares a Feign client for strategy operation log entries, under /v1/sale/strategy/opt/log/.
 * Each log entry can be read by id or listed in pages selected by a text filter, and the two calls
 * are independent of each other.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.StrategyOptLogRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 策略操作日志表 Query接口
 * </p>
 *
 */
@Api(tags = "策略操作日志表服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}",path="/v1/sale/strategy/opt/log/", url = "${yundt.cube.center.trade.api:}",contextId = "com-brasanor-yundt-cube-center-trade-api-query-IStrategyOptLogQueryApi")
public interface IStrategyOptLogQueryApi {


    /**
     * Reads one log entry by the id placed in the path.
     */
    @ApiOperation(value="根据id查询策略操作日志表", notes = "根据id查询策略操作日志表")
    @GetMapping(value = "/{id}")
    public RestResponse<StrategyOptLogRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Listing works like the other paged clients: filter text is required, pageNum and pageSize
     * are optional with declared defaults of 1 and 10, and results come back in a PageInfo.
     */
    @ApiOperation(value="策略操作日志表分页数据", notes = "根据filter查询条件查询策略操作日志表数据，filter=StrategyOptLogReqDto")
    @GetMapping(value = "/page")
    public RestResponse<PageInfo<StrategyOptLogRespDto>> queryByPage(@RequestParam(name = "filter") String filter, @RequestParam(name="pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(name="pageSize", required = false, defaultValue = "10") Integer pageSize);


}
