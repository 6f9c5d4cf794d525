/*
 * Declares a Feign client for cost-price management records, which Spring turns into a proxy that
 * sends each call as an HTTP request under /v1/cost/price/manage. It shares the property-driven
 * service name and base URL with the other price clients. The three calls cover create, update and
 * delete on one root path, told apart by HTTP verb.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.CostPriceManageReqDto;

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
 * <p>
 * 成本价格管理表 服务类
 * </p>
 *
 */
@Api(tags = "成本价格管理表服务")
@FeignClient(name = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", path = "/v1/cost/price/manage", url = "${yundt.cube.center.price.api:}", contextId = "com-brasanor-yundt-cube-center-price-api-ICostPriceManageApi")
public interface ICostPriceManageApi {

    /**
     * An empty value maps the call to the client's root path, and the Long result comes back
     * wrapped in RestResponse.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增成本价格管理表", notes = "新增成本价格管理表")
    RestResponse<Long> addCostPriceManage(@RequestBody CostPriceManageReqDto costPriceManageReqDto);


    /**
     * Same path as the add call but sent as PUT, so the server routes the two by verb alone.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改成本价格管理表", notes = "修改成本价格管理表")
    RestResponse<Void> modifyCostPriceManage(@RequestBody CostPriceManageReqDto costPriceManageReqDto);

    /**
     * ids travels as one path segment, so any list of identifiers must already be packed into a
     * single string. instanceId is sent as a query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除成本价格管理表", notes = "删除成本价格管理表")
    RestResponse<Void> removeCostPriceManage(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);
}
