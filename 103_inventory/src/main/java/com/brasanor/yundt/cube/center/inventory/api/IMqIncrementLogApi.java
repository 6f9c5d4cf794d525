/*
 * Feign client for MQ increment log records at /v1/mq/increment/log in the inventory service.
 * Create and update post or put an MqIncrementLogReqDto as JSON, and delete uses an ids path
 * segment with an instanceId. Every reply comes back as a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.MqIncrementLogReqDto;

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
 * <p>
 * mq增量日志 服务类
 * </p>
 *
 */
@Api(tags = "mq增量日志服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}",
        url = "${brasanor.yundt.cube.center.inventory:}",
        path = "/v1/mq/increment/log",
        contextId = "com-mj-center-inventory-api-IMqIncrementLogApi")
public interface IMqIncrementLogApi {

    /**
     * POST to the base path, with the log DTO as the body; the reply carries a Long.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增mq增量日志", notes = "新增mq增量日志")
    RestResponse<Long> addMqIncrementLog(@RequestBody MqIncrementLogReqDto mqIncrementLogReqDto);

    /**
     * An empty mapping value puts the update on the base path.
     */
    @PutMapping(value = {""})
    @ApiOperation(value = "修改mq增量日志", notes = "修改mq增量日志")
    RestResponse<Void> modifyMqIncrementLog(@RequestBody MqIncrementLogReqDto mqIncrementLogReqDto);

    /**
     * Records are named by the ids path segment, plus a required instanceId query parameter.
     */
    @DeleteMapping(value = {"/{ids}"})
    @ApiOperation(value = "删除mq增量日志", notes = "删除mq增量日志")
    RestResponse<Void> removeMqIncrementLog(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
