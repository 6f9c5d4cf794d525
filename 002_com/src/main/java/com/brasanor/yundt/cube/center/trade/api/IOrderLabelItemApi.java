package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderLabelItemReqDto;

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
 * @Description : 订单标识商品关联表服务
 */
@Api(tags = "订单标识商品关联表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-IOrderLabelItemApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/orderLabelItem", url = "${yundt.cube.center.trade.api:}")
public interface IOrderLabelItemApi {

    /**
     * 新增
     * @param orderlabelitemReqDto
     * @return
     */
    @PostMapping
    @ApiOperation(value = "新增订单标识商品关联表", notes = "新增订单标识商品关联表")
    RestResponse<Long> addOrderLabelItem(@RequestBody OrderLabelItemReqDto orderlabelitemReqDto);

    /**
     * 修改
     * @param orderlabelitemReqDto
     * @return
     */
    @PutMapping
    @ApiOperation(value = "修改订单标识商品关联表", notes = "修改订单标识商品关联表")
    RestResponse<Void> modifyOrderLabelItem(@RequestBody OrderLabelItemReqDto orderlabelitemReqDto);

  /**
  * 删除
  *
  * @param ids
  * @return
  */
  @DeleteMapping(value = "/{ids}")
  @ApiOperation(value = "删除订单标识商品关联表", notes = "删除订单标识商品关联表")
  RestResponse<Void> removeOrderLabelItem(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * 删除
     * @param id
     * @return
     */
    @DeleteMapping(value = "/removeOrderLabelItemById/{id}")
    @ApiOperation(value = "删除订单标识商品关联表", notes = "删除订单标识商品关联表")
    RestResponse<Void> removeOrderLabelItemById(@PathVariable(value = "id") Long id);
}
