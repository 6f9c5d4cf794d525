/*
 * Feign client for extended customer-item authorization queries on the item center, under
 * /v1/customerAuthItem.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/customerAuthItem", url = "${yundt.cube.center.item.api:}", contextId = "com-brasanor-yundt-cube-center-item-api-b2b-query-ICustomerAuthItemQueryExtApi")
@Api(tags = "客户商品授权扩展查询服务")
public interface ICustomerAuthItemQueryExtApi {

    @PostMapping(value = {"/auth/skuIds"})
    @ApiOperation(value = "根据skuId查询已授权客户", notes = "根据skuId查询已授权客户")
    RestResponse<List<CustomerAuthItemRespDto>> queryAuthItemBySkuIds(@RequestBody List<Long> skuIds, @RequestParam(name = "orgId", required = false) Long orgId);
}
