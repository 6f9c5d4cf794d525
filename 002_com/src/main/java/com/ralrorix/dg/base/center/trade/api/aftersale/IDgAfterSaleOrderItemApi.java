/*
 * Declares a Spring Cloud OpenFeign client that adds, changes and deletes after-sale application
 * item records in the trade center service under /v1/dg/aftersaleorder/item. The service name and
 * base URL are read from configuration properties, and the contextId keeps this client apart from
 * the query client that uses the same path.
 */
package com.ralrorix.dg.base.center.trade.api.aftersale;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.aftersale.DgAfterSaleOrderItemReqDto;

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
 * @Name IDgAfterSaleOrderItemApi
 * @Description 内部销售售后申请商品表
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/aftersaleorder/item", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-IAfterSaleOrderItemApi")
@Api(tags = "内部销售售后申请商品表服务")
public interface IDgAfterSaleOrderItemApi {

    /**
     * Posts the DTO as the JSON body to the bare base path and gets back a Long in the response.
     */
    @ApiOperation(value = "新增内部销售售后申请商品表",notes = "新增内部销售售后申请商品表")
    @PostMapping("")
    RestResponse<Long> addAfterSaleOrderItem(@RequestBody DgAfterSaleOrderItemReqDto dto);

    /**
     * Uses the same path and body type as the add call; only the PUT method tells them apart.
     */
    @ApiOperation(value = "修改内部销售售后申请商品表",notes = "修改内部销售售后申请商品表")
    @PutMapping("")
    RestResponse<Void> modifyAfterSaleOrderItem(@RequestBody DgAfterSaleOrderItemReqDto dto);

    /**
     * All ids travel as one string in a single path segment, and instanceId is a required query
     * parameter.
     */
    @ApiOperation(value = "删除内部销售售后申请商品表",notes = "删除内部销售售后申请商品表")
    @DeleteMapping("/{ids}")
    RestResponse<Void> removeAfterSaleOrderItem(@PathVariable(name = "ids") String ids, @RequestParam(name = "instanceId") Long instanceId);
 
}
