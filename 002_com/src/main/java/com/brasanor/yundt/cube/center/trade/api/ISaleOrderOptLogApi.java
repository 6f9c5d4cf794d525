package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderOptLogReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 销售订单操作日志表 服务类
 * </p>
 */
@Api(tags = "销售订单操作日志表服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/sale/order/optLog", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-ISaleOrderOptLogApi")
public interface ISaleOrderOptLogApi {


    /**
     * 新增销售订单操作日志表
     *
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "新增销售订单操作日志表", notes = "新增销售订单操作日志表")
    RestResponse<Long> addSaleOrderOptLog(@RequestBody SaleOrderOptLogReqDto saleOrderOptLogReqDto);

    /**
     * 修改销售订单操作日志表
     *
     */
    @PostMapping(value = "/modify")
    @ApiOperation(value = "修改销售订单操作日志表", notes = "修改销售订单操作日志表")
    RestResponse<Void> modifySaleOrderOptLog(@RequestBody SaleOrderOptLogReqDto saleOrderOptLogReqDto);

    /**
     * 删除销售订单操作日志表
     *
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除销售订单操作日志表", notes = "删除销售订单操作日志表")
    RestResponse<Void> removeSaleOrderOptLog(@PathVariable(value = "ids") String ids,@RequestParam(value = "instanceId") Long instanceId);
}
