/*
 * Declares a Feign client for relation warehouse records on the inventory service under
 * /v2/csRelWarehouse. It offers a single lookup by a primary key taken from the URL path, and a
 * paged query whose criteria are posted as a JSON body and checked by @Validated before use.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsRelWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Uses the same service-name and url properties as the physical warehouse clients, so all of them
 * call one service; with the url property left empty, the client is located by service name.
 */
@Api(tags = "CsRelWarehouse接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csRelWarehouse", url = "${yundt.cube.center.inventory.api:}")
public interface ICsRelWarehouseQueryApi {

    /**
     * 根据id查询信息
     *
     * @param id 主键
     * @return
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsRelWarehouseRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    /**
     * 分页查询
     *
     * @param queryDto 查询条件 
     * @return
     */
    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<CsRelWarehouseRespDto>> queryByPage(@Validated @RequestBody CsRelWarehouseQueryDto queryDto);

}
