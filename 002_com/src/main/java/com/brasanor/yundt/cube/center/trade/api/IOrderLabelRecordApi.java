package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderLabelRecordReqDto;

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
 * @Description : 订单标识记录表服务
 */
@Api(tags = "订单标识记录表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-IOrderLabelRecordApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/orderLabelRecord", url = "${yundt.cube.center.trade.api:}")
public interface IOrderLabelRecordApi {

    /**
     * 新增
     * @param orderlabelrecordReqDto
     * @return
     */
    @PostMapping
    @ApiOperation(value = "新增订单标识记录表", notes = "新增订单标识记录表")
    RestResponse<Long> addOrderLabelRecord(@RequestBody OrderLabelRecordReqDto orderlabelrecordReqDto);

    /**
     * 修改
     * @param orderlabelrecordReqDto
     * @return
     */
    @PutMapping
    @ApiOperation(value = "修改订单标识记录表", notes = "修改订单标识记录表")
    RestResponse<Void> modifyOrderLabelRecord(@RequestBody OrderLabelRecordReqDto orderlabelrecordReqDto);

  /**
  * 删除
  *
  * @param ids
  * @return
  */
  @DeleteMapping(value = "/{ids}")
  @ApiOperation(value = "删除订单标识记录表", notes = "删除订单标识记录表")
  RestResponse<Void> removeOrderLabelRecord(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * 删除
     * @param id
     * @return
     */
    @DeleteMapping(value = "/removeOrderLabelRecordById/{id}")
    @ApiOperation(value = "删除订单标识记录表", notes = "删除订单标识记录表")
    RestResponse<Void> removeOrderLabelRecordById(@PathVariable(value = "id") Long id);
}
