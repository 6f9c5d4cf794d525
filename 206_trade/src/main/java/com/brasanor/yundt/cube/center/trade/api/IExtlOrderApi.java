/*
 * Feign client for the trade service's external order endpoints under /v1/extl/order, covering
 * single creation, update by trade number and batch creation.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ExtlOrderModifyReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ExtlOrderReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "交易中心:外部订单操作")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", url = "${yundt.cube.center.trade.api:}", path = "/v1/extl/order")
public interface IExtlOrderApi {

  /**
   * The mapping is "/", so the request goes to /v1/extl/order/ with a trailing slash; it returns
   * the new order's Long id.
   */
  @PostMapping("/")
  @ApiOperation(value = "新增外部订单/新增外部订单", notes = "新增外部订单/新增外部订单")
  RestResponse<Long> addExtlOrder(@Valid @RequestBody ExtlOrderReqDto extlOrder);

  /**
   * tradeNo comes from the path and the changes from ExtlOrderModifyReqDto, and the response also
   * carries a Long.
   */
  @PutMapping("/{tradeNo}")
  @ApiOperation(value = "修改外部订单", notes = "修改外部订单")
  RestResponse<Long> updateExtlOrder(@PathVariable("tradeNo") @NotNull(message = "tradeNo不能为空") String tradeNo,@Valid @RequestBody ExtlOrderModifyReqDto extlOrder);

  /**
   * The whole list goes in one request body and the call returns no ids, so the response cannot be
   * used to match created orders to list entries.
   */
  @PostMapping("/batch")
  @ApiOperation(value = "批量新增外部订单", notes = "批量新增外部订单")
  RestResponse<Void> addBatchExtlOrder(@Valid @RequestBody List<ExtlOrderReqDto> extlOrderList);

}
