/*
 * Declares a Feign client for inspection records that need no release, at
 * /v1/inspectionNotRelease. One call saves a list of Long values sent as the body. The other
 * clears records addressed by longCode and batch in the URL.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>待检无需放行服务</p>
 */
@Api(tags = "待检无需放行服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-IInspectionNotReleaseApi", name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/inspectionNotRelease", url = "${yundt.cube.center.inventory.api:}")
public interface IInspectionNotReleaseApi {

    @PostMapping(value = "/saveInspectionNotRelease")
    @ApiOperation(value = "保存无需放行数量", notes = "保存无需放行数量")
    RestResponse<Void> saveInspectionNotRelease(@RequestBody List<Long> items);

    /**
     * Both values are placed into path segments, so a '/' inside either one would change the path
     * the server receives.
     */
    @PostMapping(value = "/clearInspectionNotRelease/{longCode}/{batch}")
    @ApiOperation(value = "清除无需放行记录", notes = "清除无需放行记录")
    RestResponse<Void> clearInspectionNotRelease(@PathVariable("longCode") String longCode ,
                                                 @PathVariable("batch") String batch );


}
