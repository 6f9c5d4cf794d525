/*
 * Declares a Spring Cloud OpenFeign client whose single call POSTs a distribution-set request body
 * to /v1/distribution/queryList and returns the matching distribution sets as a list wrapped in a
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.item.api.distribution.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DistributionSetReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DistributionSetRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name falls back to yundt-cube-center-item when its property is unset, and the url
 * property defaults to empty, so the call goes to the named service rather than a fixed address;
 * contextId keeps this client's Feign beans distinct.
 */
@Api(tags = "分销查询服务")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/distribution", url = "${yundt.cube.center.item.api:}", contextId = "com-brasanor-yundt-cube-center-item-api-distribution-query-IDistributionQueryApi")
public interface IDistributionQueryApi {

    @PostMapping(value = {"/queryList"})
    @ApiOperation(value = "queryList", notes = "queryList")
    RestResponse<List<DistributionSetRespDto>> queryList(@RequestBody DistributionSetReqDto distributionSetReqDto);
}
