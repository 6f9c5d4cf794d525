/*
 * Feign client that asks the item service for the supply prices of bundle items, given sub-item
 * codes and a customer code, and returns a list of ItemRundleSupplyPriceRespDto.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemRundleSupplyPriceRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "组合商品供货价查询服务")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/item/supplyPrice", url = "${yundt.cube.center.item.api:}", contextId = "com-brasanor-yundt-cube-center-item-api-query-IRItemRundleSupplyPriceQueryApi")
public interface IRItemRundleSupplyPriceQueryApi {

    /**
     * Both query parameters are optional, so either may reach the service absent. The code list
     * travels as query parameters of a GET request, not as a body.
     */
    @GetMapping(value = {"/queryBundleItemSupplyPriceList"})
    @ApiOperation(value = "queryBundleItemSupplyPriceList", notes = "queryBundleItemSupplyPriceList")
    RestResponse<List<ItemRundleSupplyPriceRespDto>> queryBundleItemSupplyPriceList(@RequestParam(name = "subItemCodes", required = false) List<String> subItemCodes, @RequestParam(name = "customerCode", required = false) String customerCode);
}
