/*
 * Feign client for the product-item details inside an inventory sharing configuration, under
 * /v1/inventorySharedItem. Its calls mirror the warning client. POST adds an
 * InventorySharedItemReqDto and returns a Long, PUT modifies using the same DTO type, DELETE
 * removes, and GET reads one record by Long id or a page of records, each wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.share.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedItemReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedItemRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Removing items requires ids in the path plus a mandatory instanceId query parameter, whereas the
 * parent configuration client deletes by ids alone. Page queries send their criteria as the single
 * filter string, which the documentation says represents InventorySharedItemReqDto. pageNum and
 * pageSize are optional, with declared defaults of 1 and 10. For example, filter f on page 1
 * yields GET /v1/inventorySharedItem/page with filter=f and pageNum=1. The contextId keeps this
 * bean apart from the other clients bound to the same service name.
 */
@Api(tags = "库存共享配置商品明细信息服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", path = "/v1/inventorySharedItem", url = "${cis.yundt.cube.center.inventory.share.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-share-api-IInventorySharedItemApi")
public interface IInventorySharedItemApi {

    /**
     * 新增库存共享配置商品明细信息
     * 
     * @param reqDto
     * @return RestResponse<Long>
     */
    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "新增库存共享配置商品明细信息", notes = "新增库存共享配置商品明细信息")
    RestResponse<Long> addInventorySharedItem(@RequestBody InventorySharedItemReqDto reqDto);

    /**
     * 修改库存共享配置商品明细信息
     * 
     * @param reqDto
     * @return RestResponse<Void>
     */
    @PutMapping(value = "", produces = "application/json")
    @ApiOperation(value = "修改库存共享配置商品明细信息", notes = "修改库存共享配置商品明细信息")
    RestResponse<Void> modifyInventorySharedItem(@RequestBody InventorySharedItemReqDto reqDto);

    /**
     * 根据id删除库存共享配置商品明细信息
     * 
     * @param ids
     * @param instanceId
     * @return RestResponse<Void>
     */
    @DeleteMapping(value = "/{ids}", produces = "application/json")
    @ApiOperation(value = "删除库存共享配置商品明细信息", notes = "删除库存共享配置商品明细信息")
    RestResponse<Void> removeInventorySharedItem(@PathVariable(value = "ids") String ids,@RequestParam(value = "instanceId") Long instanceId);

    /**
     * 根据id查询库存共享配置商品明细信息
     * 
     * @param id
     * @return RestResponse<InventorySharedItemRespDto>
     */
    @GetMapping(value = "/{id}", produces = "application/json")
    @ApiOperation(value = "根据id查询库存共享配置商品明细信息", notes = "根据id查询库存共享配置商品明细信息")
    RestResponse<InventorySharedItemRespDto> queryById(@PathVariable(value = "id") Long id);


    /**
     * 库存共享配置商品明细信息分页数据
     * 
     * @param filter
     *            filter=InventorySharedItemReqDto
     * @param pageNum
     *            页码
     * @param pageSize
     *            每页大小
     * @return RestResponse<PageInfo<InventorySharedItemRespDto>>
     */
    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "库存共享配置商品明细信息分页数据", notes = "根据filter查询条件查询库存共享配置商品明细信息数据，filter=InventorySharedItemReqDto")
    RestResponse<PageInfo<InventorySharedItemRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
