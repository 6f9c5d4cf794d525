/*
 * Declares a read-only OpenFeign client for inventory-shared warehouse records under
 * /v1/csInventorySharedWarehouse, mirroring the shared-item query client with a lookup by id and a
 * paged search.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.other;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventorySharedWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsInventorySharedWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "CsInventorySharedWarehouse接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/csInventorySharedWarehouse", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInventorySharedWarehouseQueryApi {

    /**
     * A GET with the id in the path returns one warehouse response DTO inside RestResponse.
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsInventorySharedWarehouseRespDto> queryByPrimaryKey(@PathVariable(name = "id") Long id);

    /**
     * The search is a POST whose query DTO is sent as a validated JSON body; the reply is a
     * PageInfo holding the matching warehouse rows and the paging totals.
     */
    @PostMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<CsInventorySharedWarehouseRespDto>> queryByPage(@Validated @RequestBody CsInventorySharedWarehouseQueryDto queryDto);
}
