package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderLabelReqDto;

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
 * @Description : 订单标识表服务
 */
@Api(tags = "订单标识表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-IOrderLabelApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/orderLabel", url = "${yundt.cube.center.trade.api:}")
public interface IOrderLabelApi {

    /**
     * 新增
     * @param orderlabelReqDto
     * @return
     */
    @PostMapping
    @ApiOperation(value = "新增订单标识表", notes = "新增订单标识表")
    RestResponse<Long> addOrderLabel(@RequestBody OrderLabelReqDto orderlabelReqDto);

    /**
     * 修改
     * @param orderlabelReqDto
     * @return
     */
    @PutMapping
    @ApiOperation(value = "修改订单标识表", notes = "修改订单标识表")
    RestResponse<Void> modifyOrderLabel(@RequestBody OrderLabelReqDto orderlabelReqDto);

  /**
  * 删除
  *
  * @param ids
  * @return
  */
  @DeleteMapping(value = "/{ids}")
  @ApiOperation(value = "删除订单标识表", notes = "删除订单标识表")
  RestResponse<Void> removeOrderLabel(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);
}
