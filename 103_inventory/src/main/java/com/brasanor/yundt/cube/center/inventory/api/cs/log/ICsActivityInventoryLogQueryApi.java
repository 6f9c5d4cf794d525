/*
 * Declares a Feign client that fetches one activity inventory log record by id from the inventory
 * service and returns it wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.log;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsActivityInventoryLogRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

@Api(tags = "CsActivityInventoryLog接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csActivityInventoryLog", url = "${yundt.cube.center.inventory.api:}")
public interface ICsActivityInventoryLogQueryApi {
    /**
     * Resolves to GET /v1/csActivityInventoryLog/{id}/queryByPrimaryKey, with the id filling the
     * path segment. This client uses the v1 prefix, while the other log clients use v2.
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    public RestResponse<CsActivityInventoryLogRespDto> queryByPrimaryKey(@PathVariable("id") Long id);
}
