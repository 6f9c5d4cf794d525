package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderOutNoticeSyncRecordReqDto;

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
 * <p>Description: [销售订单出库结果同步记录服务]</p>
 *
 */
@Api(tags = "销售订单出库结果同步记录服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-ISaleOrderOutNoticeSyncRecordApi", value = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/sale/order/notice/sync/", url = "${yundt.cube.center.trade.api:}")
public interface ISaleOrderOutNoticeSyncRecordApi {

    /**
     * 新增销售订单出库结果同步记录
     *
     * @param reqDto 请求参数dto
     * @return 返回响应dto
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增销售订单出库结果同步记录", notes = "新增销售订单出库结果同步记录")
    RestResponse<Long> addSaleOrderOutNoticeSyncRecord(@RequestBody SaleOrderOutNoticeSyncRecordReqDto reqDto);

    /**
     * 修改销售订单出库结果同步记录
     *
     * @param reqDto 请求参数dto
     * @return 返回响应dto
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改销售订单出库结果同步记录", notes = "修改销售订单出库结果同步记录")
    RestResponse<Void> modifySaleOrderOutNoticeSyncRecord(@RequestBody SaleOrderOutNoticeSyncRecordReqDto reqDto);

    /**
     * 根据id删除销售订单出库结果同步记录
     *
     * @param ids 数据库ids
     * @return 返回响应dto
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除销售订单出库结果同步记录", notes = "删除销售订单出库结果同步记录")
    RestResponse<Void> removeSaleOrderOutNoticeSyncRecord(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
