/*
 * Feign client for recommended item definitions under /v1/statistics. It covers add, batch add,
 * modify, two forms of delete, switching an item on or off, and reordering. OpenFeign turns each
 * method into one HTTP request to the item service. moveUp and moveDown take the same
 * ItemMoveReqDto and differ only in path, so the caller picks the direction by picking the method.
 */
package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemMoveReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemStatisticsReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 推荐商品定义 服务类
 * </p>
 *
 */
@Api(tags = "商品中心：推荐商品定义服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-item-api-IItemStatisticsApi", name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/statistics", url = "${yundt.cube.center.item.api:}")
public interface IItemStatisticsApi {

    @ApiOperation(value = "新增商品|推荐商品定义", notes = "新增商品|推荐商品定义")
    @PostMapping(value = "")
    RestResponse<Long> addItemStatistics(@RequestBody ItemStatisticsReqDto itemStatisticsReqDto);

    @ApiOperation(value = "批量新增推荐商品", notes = "批量新增推荐商品")
    @PostMapping(value = "/addBatchItemStatistics")
    RestResponse<Void> addBatchItemStatistics(@RequestBody List<ItemStatisticsReqDto> statisticsReqDtos);

    @ApiOperation(value = "修改商品|推荐商品定义", notes = "修改商品|推荐商品定义")
    @PutMapping(value = "")
    RestResponse<Void> modifyItemStatistics(@RequestBody ItemStatisticsReqDto itemStatisticsReqDto);

    @ApiOperation(value = "删除商品|推荐商品定义", notes = "删除商品|推荐商品定义")
    @DeleteMapping(value = "/{ids}")
    RestResponse<Void> removeItemStatistics(@PathVariable(name = "ids") String id, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * The second delete form sends a single Long as the query parameter id. removeItemStatistics
     * instead puts the id string in the path and adds instanceId.
     */
    @ApiOperation(value = "删除商品|推荐商品定义", notes = "删除商品|推荐商品定义")
    @DeleteMapping(value = "/removeStatistics")
    RestResponse<Void> removeStatistics(@RequestParam(value = "id") Long id);

    /**
     * Both disabling and enabling use this one endpoint, and it takes only the id with no target
     * state, so the resulting state is decided on the server side.
     */
    @ApiOperation(value = "禁用/启用推荐商品", notes = "禁用/启用推荐商品")
    @PostMapping(value = "/enableStatisticsItem")
    RestResponse<Void> enableStatisticsItem(@RequestParam(value = "id") Long id);

    @ApiOperation(value = "上移", notes = "上移")
    @PostMapping(value = "/moveUp")
    RestResponse<Void> moveUp(@RequestBody ItemMoveReqDto moveReqDto);

    /**
     * Same body type as moveUp; only the /moveDown path differs.
     */
    @ApiOperation(value = "下移", notes = "下移")
    @PostMapping(value = "/moveDown")
    RestResponse<Void> moveDown(@RequestBody ItemMoveReqDto moveReqDto);

}
