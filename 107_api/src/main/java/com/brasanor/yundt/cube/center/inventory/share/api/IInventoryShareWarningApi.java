/*
 * Feign client for inventory warning settings under /v1/inventoryShareWarning, following the same
 * add, modify, delete, get and page pattern as the other clients in this package. Adding POSTs an
 * InventoryShareWarningReqDto and returns a Long inside RestResponse. Modifying sends the same DTO
 * type with PUT to the same empty path, so only the HTTP method separates create from update.
 */
package com.brasanor.yundt.cube.center.inventory.share.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventoryShareWarningReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventoryShareWarningRespDto;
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
 * Deletion needs both the ids path segment and a required instanceId query parameter, so the
 * request cannot be built without an instance id. The single-record read takes a Long id on the
 * GET /{id} pattern, while /page is a literal path beside it. Paging passes its criteria as one
 * string query parameter named filter rather than as a body. For example, filter f on page 3 sends
 * GET /v1/inventoryShareWarning/page with filter=f and pageNum=3, with pageSize optional and
 * declared to default to 10.
 */
@Api(tags = "库存预警设置服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", path = "/v1/inventoryShareWarning", url = "${cis.yundt.cube.center.inventory.share.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-share-api-IInventoryShareWarningApi")
public interface IInventoryShareWarningApi {

    /**
     * 新增库存预警设置
     *
     * @param reqDto
     * @return RestResponse<Long>
     */
    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "新增库存预警设置", notes = "新增库存预警设置")
    RestResponse<Long> addInventoryShareWarning(@RequestBody InventoryShareWarningReqDto reqDto);

    /**
     * 修改库存预警设置
     *
     * @param reqDto
     * @return RestResponse<Void>
     */
    @PutMapping(value = "", produces = "application/json")
    @ApiOperation(value = "修改库存预警设置", notes = "修改库存预警设置")
    RestResponse<Void> modifyInventoryShareWarning(@RequestBody InventoryShareWarningReqDto reqDto);

    /**
     * 根据id删除库存预警设置
     *
     * @param ids
     * @param instanceId
     * @return RestResponse<Void>
     */
    @DeleteMapping(value = "/{ids}", produces = "application/json")
    @ApiOperation(value = "删除库存预警设置", notes = "删除库存预警设置")
    RestResponse<Void> removeInventoryShareWarning(@PathVariable(value = "ids") String ids,@RequestParam(value = "instanceId") Long instanceId);

    /**
     * 根据id查询库存预警设置
     *
     * @param id
     * @return RestResponse<InventoryShareWarningRespDto>
     */
    @GetMapping(value = "/{id}", produces = "application/json")
    @ApiOperation(value = "根据id查询库存预警设置", notes = "根据id查询库存预警设置")
    RestResponse<InventoryShareWarningRespDto> queryById(@PathVariable(value = "id") Long id);


    /**
     * 库存预警设置分页数据
     *
     * @param filter
     *            filter=InventoryShareWarningReqDto
     * @param pageNum
     *            页码
     * @param pageSize
     *            每页大小
     * @return RestResponse<PageInfo<InventoryShareWarningRespDto>>
     */
    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "库存预警设置分页数据", notes = "根据filter查询条件查询库存预警设置数据，filter=InventoryShareWarningReqDto")
    RestResponse<PageInfo<InventoryShareWarningRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
