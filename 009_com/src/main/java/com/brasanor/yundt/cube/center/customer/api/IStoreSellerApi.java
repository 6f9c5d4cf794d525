/*
 * Declares a Feign client for merchant and pharmacy relation endpoints under /v1/storeSeller. Add
 * and modify post a StoreSellerReqDto, and remove is a GET with optional ids and instanceId query
 * parameters. A batch update takes its own request type, UpdateStoreSellerReqDto. The service name
 * and optional url come from the mj.center.customer properties.
 */
package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.UpdateStoreSellerReqDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "客商中心:商家药店关系服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-IStoreSellerApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/storeSeller", url = "${mj.center.customer.api:}")
public interface IStoreSellerApi {

    @PostMapping(value = "/addStoreSeller")
    @ApiOperation(value = "addStoreSeller", notes = "addStoreSeller")
    RestResponse<Long> addStoreSeller(@RequestBody StoreSellerReqDto addReqDto);

    @PostMapping(value = "/modifyStoreSeller")
    @ApiOperation(value = "modifyStoreSeller", notes = "modifyStoreSeller")
    RestResponse<Void> modifyStoreSeller(@RequestBody StoreSellerReqDto modifyReqDto);

    /**
     * Both parameters are optional on this client, so a call may leave out ids or instanceId. The
     * request is then sent without them.
     */
    @GetMapping(value = "/removeStoreSeller")
    @ApiOperation(value = "removeStoreSeller", notes = "removeStoreSeller")
    RestResponse<Void> removeStoreSeller(@RequestParam(name = "ids", required = false) String ids, @RequestParam(name = "instanceId", required = false) Long instanceId);

    /**
     * Uses a different DTO from add and modify, so batch updates cannot be built from a
     * StoreSellerReqDto. The whole update is sent in one POST.
     */
    @PostMapping(value = "/batchUpdateStoreSeller")
    @ApiOperation(value = "batchUpdateStoreSeller", notes = "batchUpdateStoreSeller")
    RestResponse<Void> batchUpdateStoreSeller(@RequestBody UpdateStoreSellerReqDto updateStoreSellerReqDto);
}
