/*
 * Declares a Feign client for store area endpoints under /v1/storeArea, located via the
 * mj.center.customer properties. Single-record add and modify are POSTs with a JSON body, and
 * remove is a GET whose two query parameters are both optional. Two list operations, sync and
 * init, post a JSON array of StoreAreaReqDto and return a String payload chosen by the server.
 * Each operation has its own action-named path.
 */
package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreAreaReqDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.List;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "客商中心:门店区域服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-IStoreAreaApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/storeArea", url = "${mj.center.customer.api:}")
public interface IStoreAreaApi {

    @PostMapping(value = "/addStoreArea")
    @ApiOperation(value = "addStoreArea", notes = "addStoreArea")
    RestResponse<Long> addStoreArea(@RequestBody StoreAreaReqDto addReqDto);

    @PostMapping(value = "/modifyStoreArea")
    @ApiOperation(value = "modifyStoreArea", notes = "modifyStoreArea")
    RestResponse<Void> modifyStoreArea(@RequestBody StoreAreaReqDto modifyReqDto);

    /**
     * Either query parameter may be null because both are marked not required, so the client does
     * not stop a call with missing values.
     */
    @GetMapping(value = "/removeStoreArea")
    @ApiOperation(value = "removeStoreArea", notes = "removeStoreArea")
    RestResponse<Void> removeStoreArea(@RequestParam(name = "ids", required = false) String ids, @RequestParam(name = "instanceId", required = false) Long instanceId);

    /**
     * The entire list goes in one request body. The String payload in the response is whatever
     * text the server reports.
     */
    @PostMapping(value = "/syncStoreArea")
    @ApiOperation(value = "syncStoreArea", notes = "syncStoreArea")
    RestResponse<String> syncStoreArea(@RequestBody List<StoreAreaReqDto> reqDtoList);

    /**
     * Shares the request and response shape of syncStoreArea but posts to a separate
     * /initStoreArea path, so the server can treat the two lists differently.
     */
    @PostMapping(value = "/initStoreArea")
    @ApiOperation(value = "initStoreArea", notes = "initStoreArea")
    RestResponse<String> initStoreArea(@RequestBody List<StoreAreaReqDto> reqDtoList);
}
