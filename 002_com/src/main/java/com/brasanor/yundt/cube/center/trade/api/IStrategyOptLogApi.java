package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.StrategyOptLogReqDto;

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
 * 策略操作日志表 API接口
 * </p>
 *
 *
 */
@Api(tags = "策略操作日志表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-IStrategyOptLogApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/sale/strategy/opt/log/", url = "${yundt.cube.center.trade.api:}")
public interface IStrategyOptLogApi {
    /**
     * 新增策略操作日志表dto
     * @param strategyOptLogReqDto 策略操作日志表Dto
     * @return
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增策略操作日志表", notes = "新增策略操作日志表")
    RestResponse<Long> addStrategyOptLog(@RequestBody StrategyOptLogReqDto strategyOptLogReqDto);
    /**
     * 修改策略操作日志表
     * @param strategyOptLogReqDto 策略操作日志表Dto
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改策略操作日志表", notes = "修改策略操作日志表")
    RestResponse<Void> modifyStrategyOptLog(@RequestBody StrategyOptLogReqDto strategyOptLogReqDto);
    /**
     * 删除策略操作日志表dto
     * @param ids
     * @param instanceId
     * @return
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除策略操作日志表", notes = "删除策略操作日志表")
    RestResponse<Void> removeStrategyOptLog(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
