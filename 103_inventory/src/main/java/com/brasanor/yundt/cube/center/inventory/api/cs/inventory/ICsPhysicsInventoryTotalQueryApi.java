/*
 * Declares a Feign client with a single lookup of a physical warehouse total-stock record by id,
 * under the /v1/csPhysicsInventoryTotal path.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsPhysicsInventoryTotalRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * <p>
 * ICsPhysicsInventoryTotalApi 查询接口
 * </p>
 *
 */
@Api(tags = "CsPhysicsInventoryTotal接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csPhysicsInventoryTotal",
        url = "${yundt.cube.center.inventory.api:}")
public interface ICsPhysicsInventoryTotalQueryApi {

    /**
     * The id is taken from the path, so id 3 requests
     * /v1/csPhysicsInventoryTotal/3/queryByPrimaryKey, and the record comes back wrapped in
     * RestResponse.
     */
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<CsPhysicsInventoryTotalRespDto> queryByPrimaryKey(@PathVariable("id") Long id);
}
