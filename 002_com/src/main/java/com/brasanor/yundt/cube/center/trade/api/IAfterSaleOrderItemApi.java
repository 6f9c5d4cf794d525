package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AfterSaleOrderItemReqDto;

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
 * @Description : 内部销售售后申请商品表服务
 */
@Api(tags = "内部销售售后申请商品表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-IAfterSaleOrderItemApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/aftersaleorder/item", url = "${yundt.cube.center.trade.api:}")
public interface IAfterSaleOrderItemApi {

    /**
     * 新增
     * @param aftersaleorderitemReqDto
     * @return
     */
    @PostMapping
    @ApiOperation(value = "新增内部销售售后申请商品表", notes = "新增内部销售售后申请商品表")
    RestResponse<Long> addAfterSaleOrderItem(@RequestBody AfterSaleOrderItemReqDto aftersaleorderitemReqDto);

    /**
     * 修改
     * @param aftersaleorderitemReqDto
     * @return
     */
    @PutMapping
    @ApiOperation(value = "修改内部销售售后申请商品表", notes = "修改内部销售售后申请商品表")
    RestResponse<Void> modifyAfterSaleOrderItem(@RequestBody AfterSaleOrderItemReqDto aftersaleorderitemReqDto);

  /**
  * 删除
  *
  * @param ids
  * @return
  */
  @DeleteMapping(value = "/{ids}")
  @ApiOperation(value = "删除内部销售售后申请商品表", notes = "删除内部销售售后申请商品表")
  RestResponse<Void> removeAfterSaleOrderItem(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);
}
