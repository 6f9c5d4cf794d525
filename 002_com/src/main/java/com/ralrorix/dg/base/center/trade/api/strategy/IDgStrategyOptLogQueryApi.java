/*
 * Declares the read side of the strategy operation log API as a separate Feign client. It uses the
 * same service name and base path as the write client, and only its contextId tells the two apart.
 * It fetches one record by id or a page of records matching a filter, and each result is wrapped
 * in RestResponse.
 */
package com.ralrorix.dg.base.center.trade.api.strategy;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.trade.dto.strategy.DgStrategyOptLogRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 *  策略操作日志表 查询接口
 * </p>
 *
 */
@Api(tags = "策略操作日志表服务")
@FeignClient(value = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/sale/strategy/opt/log/", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-query-IStrategyOptLogQueryApi")
public interface IDgStrategyOptLogQueryApi {

    /**
     * This has the same /{…} path shape as the write client's delete call, and only the GET method
     * routes it to a lookup instead.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询策略操作日志表", notes = "根据id查询策略操作日志表")
    public RestResponse<DgStrategyOptLogRespDto> queryById(@PathVariable(name = "id") Long id);

    /**
     * filter travels as one query-string value, so the caller must turn its criteria into text
     * first. pageNum and pageSize are optional with declared defaults of 1 and 10, and the page
     * comes back as a PageHelper PageInfo.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "策略操作日志表分页数据", notes = "根据filter查询条件查询策略操作日志表数据，filter=StrategyOptLogReqDto")
    public RestResponse<PageInfo<DgStrategyOptLogRespDto>> queryByPage(@RequestParam(name = "filter") String filter, @RequestParam(name = "pageNum",required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize",required = false, defaultValue = "10") Integer pageSize);

}
