/*
 * Declares the read side of inventory-sharing configurations as an OpenFeign client with the same
 * service name and /v1/csInventoryShared path as ICsInventorySharedApi, so reads and writes reach
 * one controller path. Records can be fetched by numeric id, by share code, or as a PageInfo page
 * filtered by a query DTO sent in a POST body.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.other;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventorySharedQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsInventorySharedRespDto;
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

@Api(tags = "CsInventoryShared接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/csInventoryShared", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInventorySharedQueryApi {

    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsInventorySharedRespDto> queryByPrimaryKey(@PathVariable(name = "id") Long id);

    @PostMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<CsInventorySharedRespDto>> queryByPage(@Validated @RequestBody CsInventorySharedQueryDto queryDto);

    @GetMapping(value = "/{shareCode}/queryBySharedCode", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据编码查询信息", notes = "根据编码查询信息")
    RestResponse<CsInventorySharedRespDto> queryBySharedCode(@PathVariable(name = "shareCode") String shareCode);
}
