/*
 * Declares a Spring Cloud OpenFeign client for the transform service's platform order remark
 * records, rooted at /v1/platform/orderRemark. The service name comes from a property with a
 * default. The url property defaults to empty, so Feign falls back to the name. Add and modify
 * share the same empty sub-path and are told apart only by HTTP verb.
 */
package com.brasanor.yundt.cube.center.transform.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderRemarkReqDto;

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
 * 〈平台订单备注表〉
 */
@Api(tags = "平台订单备注表服务")
@FeignClient(
name = "${yundt.cube.center.transform.api.name:yundt-cube-center-transform}",
contextId = "com-brasanor-yundt-cube-center-transform-api-IPlatformOrderRemarkApi",
path = "/v1/platform/orderRemark",
url = "${yundt.cube.center.transform.api:}"
)
public interface IPlatformOrderRemarkApi {

    
    /**
     * POSTs the DTO as the JSON body to the base path and returns a Long inside the RestResponse.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增平台订单备注表", notes = "新增平台订单备注表")
    RestResponse<Long> addPlatformOrderRemark(@RequestBody PlatformOrderRemarkReqDto reqDto);

    
    /**
     * Same path as add but sent with PUT, so the two calls must keep distinct verbs to stay
     * distinguishable.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改平台订单备注表", notes = "修改平台订单备注表")
    RestResponse<Void> modifyPlatformOrderRemark(@RequestBody PlatformOrderRemarkReqDto reqDto);

    
    /**
     * ids is sent as one path segment exactly as given. instanceId is a required query parameter,
     * so passing null fails before any request is sent.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除平台订单备注表", notes = "删除平台订单备注表")
    RestResponse<Void> removePlatformOrderRemark(@PathVariable(value = "ids") String ids,@RequestParam("instanceId") Long instanceId);
}
