/*
 * Declares a Feign client for merchant and pharmacy governance content under
 * /v1/storeSellerGovernContent. It has four update calls, one each for governance by area, store,
 * store parent and blacklist. All of them post the same StoreGovernAllotReqDto as a JSON body and
 * return no payload. The service name and optional url come from the mj.center.customer
 * properties.
 */
package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreGovernAllotReqDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "客商中心:商家药店管辖内容服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-IStoreSellerGovernContentApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/storeSellerGovernContent", url = "${mj.center.customer.api:}")
public interface IStoreSellerGovernContentApi {

    /**
     * Since all four updates take the same DTO type, the path alone decides which kind of
     * governance the server updates. Posting to the wrong path is not caught on the client.
     */
    @PostMapping(value = "/updateStoreSellerGovernArea")
    @ApiOperation(value = "updateStoreSellerGovernArea", notes = "updateStoreSellerGovernArea")
    RestResponse<Void> updateStoreSellerGovernArea(@RequestBody StoreGovernAllotReqDto storeGovernAllotReqDto);

    @PostMapping(value = "/updateStoreSellerGovernStore")
    @ApiOperation(value = "updateStoreSellerGovernStore", notes = "updateStoreSellerGovernStore")
    RestResponse<Void> updateStoreSellerGovernStore(@RequestBody StoreGovernAllotReqDto storeGovernAllotReqDto);

    @PostMapping(value = "/updateStoreSellerGovernStoreParent")
    @ApiOperation(value = "updateStoreSellerGovernStoreParent", notes = "updateStoreSellerGovernStoreParent")
    RestResponse<Void> updateStoreSellerGovernStoreParent(@RequestBody StoreGovernAllotReqDto storeGovernAllotReqDto);

    @PostMapping(value = "/updateStoreSellerGovernBlacklist")
    @ApiOperation(value = "updateStoreSellerGovernBlacklist", notes = "updateStoreSellerGovernBlacklist")
    RestResponse<Void> updateStoreSellerGovernBlacklist(@RequestBody StoreGovernAllotReqDto storeGovernAllotReqDto);
}
