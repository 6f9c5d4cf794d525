/*
 * Declares a Spring Cloud OpenFeign client for claim reissue order extension fields on the
 * transform service, under /v1/platform/spExt. Add, modify and updateTargetLogistics all POST the
 * same request DTO type, each to its own sub-path. So the path alone selects the server-side
 * action.
 */
package com.brasanor.yundt.cube.center.transform.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderSpExtReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 〈索赔补发订单扩展字段〉
 */
@Api(tags = "索赔补发订单扩展字段服务")
@FeignClient(
name = "${yundt.cube.center.transform.api.name:yundt-cube-center-transform}",
contextId = "com-brasanor-yundt-cube-center-transform-api-IPlatformOrderSpExtApi",
path = "/v1/platform/spExt",
url = "${yundt.cube.center.transform.api:}"
)
public interface IPlatformOrderSpExtApi {

    
    /**
     * POSTs the DTO to /add and returns a Long in the RestResponse.
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "新增索赔补发订单扩展字段", notes = "新增索赔补发订单扩展字段")
    RestResponse<Long> addPlatformOrderSpExt(@RequestBody PlatformOrderSpExtReqDto reqDto);

    
    /**
     * POSTs the same DTO type to /modify, so the server tells add from modify only by path.
     */
    @PostMapping(value = "/modify")
    @ApiOperation(value = "修改索赔补发订单扩展字段", notes = "修改索赔补发订单扩展字段")
    RestResponse<Void> modifyPlatformOrderSpExt(@RequestBody PlatformOrderSpExtReqDto reqDto);

    
    /**
     * DELETE with ids as a single path segment. instanceId is a required query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除索赔补发订单扩展字段", notes = "删除索赔补发订单扩展字段")
    RestResponse<Void> removePlatformOrderSpExt(@PathVariable(value = "ids") String ids,@RequestParam("instanceId") Long instanceId);

    /**
     * Reuses the full extension DTO as the body, posted to its own /updateTargetLogistics path
     * rather than /modify.
     */
    @PostMapping(value = "/updateTargetLogistics")
    @ApiOperation(value = "修改物流商", notes = "修改物流商")
    RestResponse<Void> updateTargetLogistics(@RequestBody PlatformOrderSpExtReqDto reqDto);
}
