package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReconciliationTaskReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 对账任务表服务
 *
 */
@Api(tags = "对账任务表服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/reconciliationTask", url = "${yundt.cube.center.trade.api:}")
public interface IReconciliationTaskApi {

    /**
     * 新增对账任务表
     *
     */
    @PostMapping("")
    @ApiOperation(value = "新增对账任务表", notes = "新增对账任务表")
    RestResponse<Long> addReconciliationTask(@RequestBody ReconciliationTaskReqDto reconciliationTaskReqDto);

    /**
     * 修改对账任务表
     *
     */
    @PutMapping("")
    @ApiOperation(value = "修改对账任务表", notes = "修改对账任务表")
    RestResponse<Void> modifyReconciliationTask(@RequestBody ReconciliationTaskReqDto reconciliationTaskReqDto);

    /**
     * 删除对账任务表
     *
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除对账任务表", notes = "删除对账任务表")
    RestResponse<Void> removeReconciliationTask(@PathVariable(value = "id") Long id);
}
