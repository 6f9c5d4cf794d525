/*
 * Declares a Feign client for the item transfer-in blacklist service under the /v1/itemBlackDetail
 * path, so callers run remote POST endpoints as plain Java methods. Each method sends its argument
 * as the JSON request body and gets a RestResponse wrapper back, carrying a new Long, one
 * ItemBlacklistDto, a list, a PageInfo page or nothing. The same ItemBlacklistPageReqDto type is
 * the request for queryDetails, updateState, both physical-warehouse queries and page, and the
 * server decides which of its fields each endpoint reads.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.entity.ItemBlacklistDto;
import com.ralrorix.dg.base.center.inventory.dto.entity.ItemBlacklistPageReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name and URL come from properties, with defaults of cis-yundt-cube-center-inventory
 * and an empty URL. When the URL is empty, Spring Cloud OpenFeign finds the service by name
 * through discovery. The contextId gives this client its own bean context, so it does not clash
 * with other Feign clients that use the same service name.
 */
@Api(tags = "商品调入黑名单服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-IItemBlackDetailApi", name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/itemBlackDetail", url = "${yundt.cube.center.inventory.api:}")
public interface IItemBlackDetailApi {
    /**
     * 新增商品调入黑名单数据
     *
     * @param itemBlacklistDto
     * @return
     */
    @PostMapping(value = "/addItemBlacklist")
    @ApiOperation(value = "新增商品调入黑名单数据", notes = "新增商品调入黑名单数据")
    public RestResponse<Long> addItemBlacklist(@RequestBody ItemBlacklistDto itemBlacklistDto);

    /**
     * 查询商品调入黑名单
     * @param pageReqDto
     * @return
     */
    @PostMapping(value = "/queryDetails")
    @ApiOperation(value = "根据id获取商品调入黑名单数据", notes = "根据id获取商品调入黑名单数据")
    public RestResponse<ItemBlacklistDto> queryDetails(@RequestBody ItemBlacklistPageReqDto pageReqDto);

    /**
     * 删除黑名单规则
     * @param ids
     * @return
     */
    @PostMapping(value = "/deleteList")
    @ApiOperation(value = "批量删除黑名单规则", notes = "批量删除黑名单规则")
    public RestResponse<Void> deleteList(@RequestBody List<Long> ids);

    /**
     * 更新商品调入黑名单
     * @param pageReqDto
     * @return
     */
    @PostMapping(value = "/updateState")
    @ApiOperation(value = "批量启用和禁用", notes = "更新商品调入黑名单数据")
    public RestResponse<Void> updateState(@RequestBody ItemBlacklistPageReqDto pageReqDto);

    /**
     * 根据物理仓查询该物理仓黑名单信息
     * @param pageReqDto
     * @return
     */
    @PostMapping(value = "/queryPhysicsItemBlack")
    @ApiOperation(value = "根据物理仓查询该物理仓黑名单信息", notes = "根据物理仓查询该物理仓黑名单信息")
    public RestResponse<List<ItemBlacklistDto>> queryPhysicsItemBlack(@RequestBody ItemBlacklistPageReqDto pageReqDto);

    /**
     * 根据物理仓查询该物理仓黑名单信息
     * @param pageReqDto
     * @return
     */
    @PostMapping(value = "/queryPhysicsItemBlackList")
    @ApiOperation(value = "根据物理仓查询该物理仓黑名单信息", notes = "根据物理仓查询该物理仓黑名单信息")
    public RestResponse<List<ItemBlacklistDto>> queryPhysicsItemBlackList(@RequestBody ItemBlacklistPageReqDto pageReqDto);

    /**
     * 分页查询商品调入黑名单数据
     * @param pageReqDto
     * @return
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "分页查询商品调入黑名单数据", notes = "分页查询商品调入黑名单数据")
    public RestResponse<PageInfo<ItemBlacklistDto>> page(@RequestBody ItemBlacklistPageReqDto pageReqDto);
}
