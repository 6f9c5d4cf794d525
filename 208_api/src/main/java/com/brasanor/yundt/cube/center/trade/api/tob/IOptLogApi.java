/*
 * Declares a Feign client that writes order and return operation logs on the trade-center service,
 * with add, modify and delete calls under the /v1/optLog prefix. A property supplies the service
 * name, with a fallback default. The url property defaults to empty, so the target is found by
 * that name.
 */
package com.brasanor.yundt.cube.center.trade.api.tob;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OptLogReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 订货、退货操作日志接口
 * </p>
 *
 */
@Api(tags = "交易中心:订货、退货操作日志服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/optLog", url = "${yundt.cube.center.trade.api:}")
public interface IOptLogApi {

    
    /**
     * Posts the whole log DTO as the request body and gets a Long back inside the RestResponse
     * wrapper.
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "新增订货、退货操作日志", notes = "新增订货、退货操作日志")
    RestResponse<Long> addBoOptLog(@RequestBody OptLogReqDto optLogReqDto);
    
    /**
     * Uses PUT with the same DTO type as the add call; only the wrapper's status comes back.
     */
    @PutMapping(value = "/modify")
    @ApiOperation(value = "修改订货、退货操作日志", notes = "修改订货、退货操作日志")
    RestResponse<Void> modifyBoOptLog(@RequestBody OptLogReqDto optLogReqDto);
    
    /**
     * All ids travel as one string in a single path segment, so their joined format must match
     * what the handler for DELETE /v1/optLog/{ids} expects.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除订货、退货操作日志", notes = "删除订货、退货操作日志")
    RestResponse<Void> removeBoOptLog(@PathVariable(name = "ids") String ids);
}
