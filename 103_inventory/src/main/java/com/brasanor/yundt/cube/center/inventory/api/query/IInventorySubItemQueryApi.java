/*
 * Feign client for the gift-box sub-product relation records at /v1/subitem/rel. It offers lookup
 * by id, a filtered page, and a POST query that takes a SubItemRelationReqDto body and returns a
 * SubItemRelationRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InventorySubItemRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.SubItemRelationReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.SubItemRelationRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name is the literal yundt-cube-center-inventory, while the base URL comes from
 * yundt.cube.center.inventory.api and is empty by default.
 */
@Api(tags = "礼盒子产品关联表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-query-IInventorySubItemQueryApi", value = "yundt-cube-center-inventory", path = "/v1/subitem/rel", url = "${yundt.cube.center.inventory.api:}")
public interface IInventorySubItemQueryApi {

    /**
     * Sends GET /v1/subitem/rel/{id}; the id argument fills the path segment.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询礼盒子产品关联表", notes = "根据id查询礼盒子产品关联表")
    RestResponse<InventorySubItemRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * filter is mandatory; pageNum and pageSize default to 1 and 10. The notes name
     * InventorySubItemReqDto as the filter shape.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "礼盒子产品关联表分页数据", notes = "根据filter查询条件查询礼盒子产品关联表数据，filter=InventorySubItemReqDto")
    RestResponse<PageInfo<InventorySubItemRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * "/rel" is appended to the client path /v1/subitem/rel, so this call posts its JSON body to
     * /v1/subitem/rel/rel.
     */
    @PostMapping("/rel")
    @ApiOperation(value = "查询礼盒产品关联子产品明细", notes = "查询礼盒产品关联子产品明细")
    RestResponse<SubItemRelationRespDto> querySubItemRelation(@RequestBody SubItemRelationReqDto reqDto);

}
