/*
 * Feign client for creating, updating and deleting platform order addresses under
 * /v1/platform/orderAddr on the transform center service. The service name and URL come from
 * configuration with the same defaults as the other transform clients. Create and update share
 * PlatformOrderAddrReqDto and differ only by HTTP verb.
 */
package com.brasanor.yundt.cube.center.transform.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderAddrReqDto;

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
 * <p>平台订单地址服务接口</p>
 *
 *
 */
@Api(tags="平台订单地址服务")
@FeignClient(name="${yundt.cube.center.transform.api.name:yundt-cube-center-transform}",
        path = "/v1/platform/orderAddr",url="${yundt.cube.center.transform.api:}",
        contextId = "com-brasanor-yundt-cube-center-transform-api-IPlatformOrderAddrApi")
public interface IPlatformOrderAddrApi {

    /**
     * A POST to the bare prefix creates the address, and the service's Long result comes back
     * inside RestResponse.
     */
    @PostMapping("")
    @ApiOperation(value="新增平台订单地址", notes="新增平台订单地址")
    RestResponse<Long> addPlatformOrderAddr(@RequestBody PlatformOrderAddrReqDto platformOrderAddrDto);

    /**
     * A PUT to the same path with the same DTO performs the update.
     */
    @PutMapping("")
    @ApiOperation(value="修改平台订单地址", notes="修改平台订单地址")
    RestResponse<Void> modifyPlatformOrderAddr(@RequestBody PlatformOrderAddrReqDto platformOrderAddrDto);

    /**
     * The ids string goes as one path segment, and instanceId goes as a query parameter.
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value="删除平台订单地址", notes="删除平台订单地址")
    RestResponse<Void> removePlatformOrderAddr(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId );


}
