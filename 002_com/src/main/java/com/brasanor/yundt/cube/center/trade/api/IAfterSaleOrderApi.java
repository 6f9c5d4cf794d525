package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AfterSaleOrderReqDto;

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
 * @Description : 内部销售售后单表服务
 */
@Api(tags = "内部销售售后单表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-IAfterSaleOrderApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/aftersaleorder", url = "${yundt.cube.center.trade.api:}")
public interface IAfterSaleOrderApi {

    /**
     * 新增
     * @param aftersaleorderReqDto
     * @return
     */
    @PostMapping
    @ApiOperation(value = "新增内部销售售后单表", notes = "新增内部销售售后单表")
    RestResponse<Long> addAfterSaleOrder(@RequestBody AfterSaleOrderReqDto aftersaleorderReqDto);

    /**
     * 修改
     * @param aftersaleorderReqDto
     * @return
     */
    @PutMapping
    @ApiOperation(value = "修改内部销售售后单表", notes = "修改内部销售售后单表")
    RestResponse<Void> modifyAfterSaleOrder(@RequestBody AfterSaleOrderReqDto aftersaleorderReqDto);

  /**
  * 删除
  *
  * @param ids
  * @return
  */
  @DeleteMapping(value = "/{ids}")
  @ApiOperation(value = "删除内部销售售后单表", notes = "删除内部销售售后单表")
  RestResponse<Void> removeAfterSaleOrder(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);
}
