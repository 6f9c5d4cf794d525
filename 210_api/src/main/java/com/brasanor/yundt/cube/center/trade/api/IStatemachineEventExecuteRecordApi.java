package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.StatemachineEventExecuteRecordReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>Description: [状态机事件执行记录表服务]</p>
 *
 */
@Api(tags = "状态机事件执行记录表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-IStatemachineEventExecuteRecordApi", value = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/statemachine/event/record/", url = "${yundt.cube.center.trade.api:}")
public interface IStatemachineEventExecuteRecordApi {

    /**
     * 新增状态机事件执行记录表
     *
     * @param reqDto 请求参数dto
     * @return 返回响应dto
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增状态机事件执行记录表", notes = "新增状态机事件执行记录表")
    RestResponse<Long> addStatemachineEventExecuteRecord(@RequestBody StatemachineEventExecuteRecordReqDto reqDto);

    /**
     * 修改状态机事件执行记录表
     *
     * @param reqDto 请求参数dto
     * @return 返回响应dto
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改状态机事件执行记录表", notes = "修改状态机事件执行记录表")
    RestResponse<Void> modifyStatemachineEventExecuteRecord(@RequestBody StatemachineEventExecuteRecordReqDto reqDto);

    /**
     * 根据id删除状态机事件执行记录表
     *
     * @param ids 数据库ids
     * @return 返回响应dto
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除状态机事件执行记录表", notes = "删除状态机事件执行记录表")
    RestResponse<Void> removeStatemachineEventExecuteRecord(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
