/*
 * Declares a Feign client for adding, modifying, removing and changing the status of order channel
 * records, each as one HTTP call to the trade center under /v1/dg/order/channel. Its contextId
 * differs from the channel query client's, which is what allows both to target the same service
 * name.
 */
package com.ralrorix.dg.base.center.trade.api.order;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.orderreq.OrderChannelReqDto;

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
 * OrderChannel 接口
 *
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/order/channel", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-IOrderChannelApi")
@Api(tags = "订单渠道表服务")
public interface IDgOrderChannelApi {

    /**
     * POST /v1/dg/order/channel/add with the DTO serialized as a JSON body, answered with a Long
     * payload.
     */
    @PostMapping(path = "/add")
    @ApiOperation(value = "新增订单渠道表", notes = "新增订单渠道表")
    RestResponse<Long> addOrderChannel(@RequestBody OrderChannelReqDto reqDto);

    @PutMapping(path = "/modify")
    @ApiOperation(value = "修改订单渠道表", notes = "修改订单渠道表")
    RestResponse<Void> modifyOrderChannel(@RequestBody OrderChannelReqDto reqDto);

    /**
     * The ids string is put into one path segment as given, so its separator is whatever the
     * server parses.
     */
    @DeleteMapping(path = "/{ids}")
    @ApiOperation(value = "删除订单渠道表", notes = "删除订单渠道表")
    RestResponse<Void> removeOrderChannel(@PathVariable(value = "ids") String ids);

    /**
     * Status changes send ids and status as query parameters, so the call looks like PUT
     * /updateStatus?ids=...&status=1.
     */
    @PutMapping(path = "/updateStatus")
    @ApiOperation(value = "修改订单渠道状态", notes = "修改订单渠道状态")
    RestResponse<Void> updateOrderChannelStatus(@RequestParam(value = "ids") String ids, @RequestParam(value = "status") Integer status);

}
