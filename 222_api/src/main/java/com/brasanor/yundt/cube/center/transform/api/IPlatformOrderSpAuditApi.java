/*
 * Declares a Spring Cloud OpenFeign client for claim reissue order audit records on the transform
 * service, under /v1/platform/spAudit. It uses the same name and url properties as the other
 * transform clients, with a distinct contextId so each interface gets its own client bean. Unlike
 * the remark client, add and modify both use POST and are separated by their own sub-paths.
 */
package com.brasanor.yundt.cube.center.transform.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderSpAuditReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 〈索赔补发订单审核记录〉
 */
@Api(tags = "索赔补发订单审核记录服务")
@FeignClient(
name = "${yundt.cube.center.transform.api.name:yundt-cube-center-transform}",
contextId = "com-brasanor-yundt-cube-center-transform-api-IPlatformOrderSpAuditApi",
path = "/v1/platform/spAudit",
url = "${yundt.cube.center.transform.api:}"
)
public interface IPlatformOrderSpAuditApi {

    
    /**
     * POSTs the DTO to /add and returns a Long wrapped in the RestResponse.
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "新增索赔补发订单审核记录", notes = "新增索赔补发订单审核记录")
    RestResponse<Long> addPlatformOrderSpAudit(@RequestBody PlatformOrderSpAuditReqDto reqDto);

    
    /**
     * POSTs to /modify rather than using PUT. Callers choose between add and modify only by which
     * method they call.
     */
    @PostMapping(value = "/modify")
    @ApiOperation(value = "修改索赔补发订单审核记录", notes = "修改索赔补发订单审核记录")
    RestResponse<Void> modifyPlatformOrderSpAudit(@RequestBody PlatformOrderSpAuditReqDto reqDto);

    
    /**
     * DELETE with ids as one path segment and a required instanceId query parameter. This matches
     * the remark client's delete shape.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除索赔补发订单审核记录", notes = "删除索赔补发订单审核记录")
    RestResponse<Void> removePlatformOrderSpAudit(@PathVariable(value = "ids") String ids,@RequestParam("instanceId") Long instanceId);
}
