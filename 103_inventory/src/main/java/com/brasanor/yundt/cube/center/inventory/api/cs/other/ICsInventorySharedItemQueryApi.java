/*
 * Declares a read-only OpenFeign client for inventory-sharing item records under
 * /v1/csInventorySharedItem, offering a single lookup by id and a paged search, each wrapped in
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.other;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventorySharedItemQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsInventorySharedItemRespDto;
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

@Api(tags = "CsInventorySharedItem接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/csInventorySharedItem", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInventorySharedItemQueryApi {

    /**
     * The id goes in the path and the GET answers with one item DTO.
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsInventorySharedItemRespDto> queryByPrimaryKey(@PathVariable(name = "id") Long id);

    /**
     * The search uses POST so the query DTO can travel as a validated JSON body; the reply is a
     * PageHelper PageInfo carrying the page rows together with the paging totals.
     */
    @PostMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<CsInventorySharedItemRespDto>> queryByPage(@Validated @RequestBody CsInventorySharedItemQueryDto queryDto);
}
