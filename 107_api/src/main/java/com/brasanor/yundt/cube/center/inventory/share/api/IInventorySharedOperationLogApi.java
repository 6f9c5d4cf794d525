/*
 * Feign client for the operation log entries of inventory sharing configurations, under
 * /v1/inventorySharedOperationLog. Besides adding and reading entries, it exposes PUT to modify
 * and DELETE to remove them. Every result comes wrapped in RestResponse, and only the add call
 * carries a payload, a Long.
 */
package com.brasanor.yundt.cube.center.inventory.share.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventorySharedOperationLogReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySharedOperationLogRespDto;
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
 * As in the warning and item clients, deletion sends ids as one path segment plus a required
 * instanceId query parameter, while queryById takes a Long id on the same /{id} pattern under GET.
 * Paging passes filter as a string query parameter, documented as standing for
 * InventorySharedOperationLogReqDto, together with pageNum and pageSize. For example, the second
 * page of 50 entries sends pageNum=2 and pageSize=50, and when these are not given the declared
 * defaults are 1 and 10. The name and url properties resolve the same way as in the sibling
 * clients, and contextId keeps each bean distinct.
 */
@Api(tags = "库存共享配置的操作日志服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", path = "/v1/inventorySharedOperationLog", url = "${cis.yundt.cube.center.inventory.share.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-share-api-IInventorySharedOperationLogApi")
public interface IInventorySharedOperationLogApi {

    /**
     * 新增库存共享配置的操作日志
     *
     * @param reqDto
     * @return RestResponse<Long>
     */
    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "新增库存共享配置的操作日志", notes = "新增库存共享配置的操作日志")
    RestResponse<Long> addInventorySharedOperationLog(@RequestBody InventorySharedOperationLogReqDto reqDto);

    /**
     * 修改库存共享配置的操作日志
     *
     * @param reqDto
     * @return RestResponse<Void>
     */
    @PutMapping(value = "", produces = "application/json")
    @ApiOperation(value = "修改库存共享配置的操作日志", notes = "修改库存共享配置的操作日志")
    RestResponse<Void> modifyInventorySharedOperationLog(@RequestBody InventorySharedOperationLogReqDto reqDto);

    /**
     * 根据id删除库存共享配置的操作日志
     *
     * @param ids
     * @param instanceId
     * @return RestResponse<Void>
     */
    @DeleteMapping(value = "/{ids}", produces = "application/json")
    @ApiOperation(value = "删除库存共享配置的操作日志", notes = "删除库存共享配置的操作日志")
    RestResponse<Void> removeInventorySharedOperationLog(@PathVariable(value = "ids") String ids,@RequestParam(value = "instanceId") Long instanceId);

    /**
     * 根据id查询库存共享配置的操作日志
     *
     * @param id
     * @return RestResponse<InventorySharedOperationLogRespDto>
     */
    @GetMapping(value = "/{id}", produces = "application/json")
    @ApiOperation(value = "根据id查询库存共享配置的操作日志", notes = "根据id查询库存共享配置的操作日志")
    RestResponse<InventorySharedOperationLogRespDto> queryById(@PathVariable(value = "id") Long id);


    /**
     * 库存共享配置的操作日志分页数据
     *
     * @param filter
     *            filter=InventorySharedOperationLogReqDto
     * @param pageNum
     *            页码
     * @param pageSize
     *            每页大小
     * @return RestResponse<PageInfo<InventorySharedOperationLogRespDto>>
     */
    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "库存共享配置的操作日志分页数据", notes = "根据filter查询条件查询库存共享配置的操作日志数据，filter=InventorySharedOperationLogReqDto")
    RestResponse<PageInfo<InventorySharedOperationLogRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
