/*
 * Declares one Feign client for both the writes and the by-id read of state machine event
 * execution records under /v1/statemachine/event/record/. Create and update target the base path
 * itself and differ only by HTTP method. Remove and read work the same way on the /{ids} and /{id}
 * templates.
 */
package com.ralrorix.dg.base.center.trade.api.order;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.entity.StatemachineEventExecuteRecordDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 状态机事件执行记录表 服务类
 * </p>
 *
 */
@Api(tags = "状态机事件执行记录表服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/statemachine/event/record/", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-IStatemachineEventExecuteRecordApi")
public interface IDgStatemachineEventExecuteRecordApi {

    /**
     * The empty value maps this POST onto the base path. The same
     * StatemachineEventExecuteRecordDto type serves as the request here and as the response in
     * queryById.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增状态机事件执行记录表", notes = "新增状态机事件执行记录表")
    RestResponse<Long> addStatemachineEventExecuteRecord(@RequestBody StatemachineEventExecuteRecordDto reqDto);

    /**
     * PUT to the base path with the full record DTO as the body.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改状态机事件执行记录表", notes = "修改状态机事件执行记录表")
    RestResponse<Void> modifyStatemachineEventExecuteRecord(@RequestBody StatemachineEventExecuteRecordDto reqDto);

    /**
     * Requires instanceId as a query parameter in addition to the ids path segment.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除状态机事件执行记录表", notes = "删除状态机事件执行记录表")
    RestResponse<Void> removeStatemachineEventExecuteRecord(@PathVariable("ids") String ids,
                                                            @RequestParam("instanceId") Long instanceId);


    /**
     * Returns the record in the same DTO type that is used to create and modify it.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询状态机事件执行记录表", notes = "根据id查询状态机事件执行记录表")
    RestResponse<StatemachineEventExecuteRecordDto> queryById(@PathVariable("id") Long id);

}
