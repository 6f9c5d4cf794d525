/*
 * Serves statistics-item records under /v1/statistics. Create, batch create, modify, remove,
 * enable, move up and move down go to itemStatisticsApi, while lookups, paging, detail and the
 * effective-item list go to itemStatisticsQueryApi. Each method forwards its arguments unchanged
 * and returns the delegate's RestResponse, so ordering, enable state and effectiveness rules are
 * applied by those beans, not here.
 */
package com.brasanor.yundt.cube.center.item.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemStatisticsApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemEffectiveReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemMoveReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemQueryConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemStatisticsReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.BdItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.EffectiveStaticsItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemStatisticsRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemStatisticsQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 库存商品统计关系表 Rest
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/v1/statistics")
public class ItemStatisticsRest implements IItemStatisticsApi, IItemStatisticsQueryApi {

    /**
     * Write target. It must resolve to something other than this controller, which implements the
     * same interface, to avoid self-calls.
     */
    @Resource
    private IItemStatisticsApi itemStatisticsApi;
    @Resource
    private IItemStatisticsQueryApi itemStatisticsQueryApi;

    @Override
    public RestResponse<Long> addItemStatistics(@RequestBody ItemStatisticsReqDto addReqDto) {
        return itemStatisticsApi.addItemStatistics(addReqDto);
    }

    /**
     * The list carries no binding annotation in this class and is passed on with no empty check.
     */
    @Override
    public RestResponse<Void> addBatchItemStatistics(List<ItemStatisticsReqDto> reqDtos) {
        return itemStatisticsApi.addBatchItemStatistics(reqDtos);
    }

    @Override
    public RestResponse<Void> modifyItemStatistics(@RequestBody ItemStatisticsReqDto modifyReqDto) {
        return itemStatisticsApi.modifyItemStatistics(modifyReqDto);
    }

    /**
     * Removes by an id string from the path plus a required instanceId.
     */
    @Override
    public RestResponse<Void> removeItemStatistics(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return itemStatisticsApi.removeItemStatistics(ids, instanceId);
    }


    @Override
    public RestResponse<ItemStatisticsRespDto> queryById(@PathVariable("id") Long id) {
        return itemStatisticsQueryApi.queryById(id);
    }


    /**
     * pageNum and pageSize fall back to 1 and 10 when absent or empty; filter is required.
     */
    @Override
    public RestResponse<PageInfo<ItemStatisticsRespDto>> queryByPage(@RequestParam("filter") String filter,
        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return itemStatisticsQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * Distinct from removeItemStatistics: it takes a single numeric id from a query parameter and
     * no instanceId.
     */
    @Override
    public RestResponse<Void> removeStatistics(@RequestParam("id") Long id) {
        return itemStatisticsApi.removeStatistics(id);
    }


    /**
     * Body-based paging. Unlike queryByPage, the conditions come as JSON and no paging defaults
     * are applied here.
     */
    @Override
    public RestResponse<PageInfo<ItemStatisticsRespDto>> queryPage(@RequestBody ItemQueryConditionReqDto queryConditionReqDto) {
        return itemStatisticsQueryApi.queryPage(queryConditionReqDto);
    }


    @Override
    public RestResponse<BdItemDetailRespDto> queryStatisticsDetail(@PathVariable("itemId")Long itemId) {
        return itemStatisticsQueryApi.queryStatisticsDetail(itemId);
    }

    @Override
    public RestResponse<Void> enableStatisticsItem(@RequestParam("id") Long id) {
        return itemStatisticsApi.enableStatisticsItem(id);
    }

    /**
     * moveUp and moveDown take the same ItemMoveReqDto and differ only in which delegate method
     * they call.
     */
    @Override
    public RestResponse<Void> moveUp(@RequestBody ItemMoveReqDto reqDto) {
        return itemStatisticsApi.moveUp(reqDto);
    }

    @Override
    public RestResponse<Void> moveDown(@RequestBody ItemMoveReqDto reqDto) {
        return itemStatisticsApi.moveDown(reqDto);
    }

    /**
     * 获取生效的统计商品
     */
    @Override
    public RestResponse<List<EffectiveStaticsItemRespDto>> getEffectiveItem(
        @RequestBody ItemEffectiveReqDto itemEffectiveReqDto) {
        // The effectiveness filter is applied entirely by the delegate, and this method adds
        // nothing to it.
        return itemStatisticsQueryApi.getEffectiveItem(itemEffectiveReqDto);
    }

}
