/*
 * Declares a Feign client that asks the data center how bundles are loaded and deployed. Unlike
 * the GET-based clients, it sends the request DTO as a JSON body in a POST to
 * /v1/bundle/bundle-loaded-info.
 */
package com.brasanor.yundt.cube.center.data.api.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.request.BundleLoadedQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.BundleLoadedRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags="基础数据中心：功能包服务")
@FeignClient(value = "${yundt.cube.center.data.api.name:yundt-cube-center-data}",
        path = "/v1/bundle",
        url =  "${yundt.cube.center.data.api:}",
        contextId = "com-brasanor-yundt-cube-center-data-api-query-IWeakReferenceQueryApi")
public interface IWeakReferenceQueryApi {

    /**
     * 查询功能包的加载部署情况
     */
    @PostMapping("/bundle-loaded-info")
    @ApiOperation(value = "查询功能包的加载部署情况", notes = "查询功能包的加载部署情况")
    @Capability(capabilityCode = "basicdata.bundle.query-bundle-base-info")
    RestResponse<BundleLoadedRespDto> queryBundleLoadedInfo(@RequestBody BundleLoadedQueryReqDto reqDto);




}
