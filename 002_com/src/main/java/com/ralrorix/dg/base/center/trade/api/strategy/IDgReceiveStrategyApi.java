/*
 * Declares a Spring Cloud OpenFeign client for the receive-strategy table. Feign turns each method
 * into an HTTP POST under /v1/dgReceiveStrategy and returns the reply wrapped in a RestResponse.
 * The service name comes from a property that falls back to test, and the url property defaults to
 * empty.
 */
package com.ralrorix.dg.base.center.trade.api.strategy;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.trade.dto.entity.DgReceiveStrategyDto;
import com.ralrorix.dg.base.center.trade.dto.entity.DgReceiveStrategyPageReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "-表服务:收货策略表")
@FeignClient(name = "${com.ralrorix.dg.base.center.trade.api.name:test}", url = "${com.ralrorix.dg.base.center.trade.api:}")
public interface IDgReceiveStrategyApi {

    /**
     * Every endpoint here is a POST, even reads and the logical delete. The required path id is
     * the only input for this method and for get.
     */
    @PostMapping(value = "/v1/dgReceiveStrategy/logicDelete/{id}")
    @ApiOperation(value = "逻辑删除收货策略数据", notes = "逻辑删除收货策略数据")
    RestResponse<Void> logicDelete(@PathVariable(name = "id", required = true) Long id);

    @PostMapping(value = "/v1/dgReceiveStrategy/get/{id}")
    @ApiOperation(value = "根据id获取收货策略数据", notes = "根据id获取收货策略数据")
    RestResponse<DgReceiveStrategyDto> get(@PathVariable(name = "id", required = true) Long id);

    @PostMapping(value = "/v1/dgReceiveStrategy/page")
    @ApiOperation(value = "分页查询收货策略数据", notes = "分页查询收货策略数据")
    RestResponse<PageInfo<DgReceiveStrategyDto>> page(@RequestBody DgReceiveStrategyPageReqDto pageReqDto);

    /**
     * This takes the same request DTO as page, but the reply is a plain List with no PageInfo
     * wrapper, so callers receive no page totals.
     */
    @PostMapping(value = "/v1/dgReceiveStrategy/queryParam")
    @ApiOperation(value = "分页查询收货策略数据", notes = "分页查询收货策略数据")
    RestResponse<List<DgReceiveStrategyDto>> queryParam(@RequestBody DgReceiveStrategyPageReqDto pageReqDto);

    /**
     * insert answers with a Long and update with an Integer in the response body; the server
     * decides what those numbers hold.
     */
    @PostMapping(value = "/v1/dgReceiveStrategy/insert")
    @ApiOperation(value = "新增收货策略数据", notes = "新增收货策略数据")
    RestResponse<Long> insert(@RequestBody DgReceiveStrategyDto dto);

    @PostMapping(value = "/v1/dgReceiveStrategy/update")
    @ApiOperation(value = "修改收货策略数据", notes = "修改收货策略数据")
    RestResponse<Integer> update(@RequestBody DgReceiveStrategyDto dto);


}
