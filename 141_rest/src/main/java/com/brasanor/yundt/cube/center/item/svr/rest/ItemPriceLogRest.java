/*
 * Serves price-change log records under /v1/itemPriceLog. Add, modify and remove go to
 * itemPriceLogApi, and lookups and paging go to itemPriceLogQueryApi, with arguments unchanged.
 * The class keeps no state of its own, and each RestResponse comes straight from the delegate.
 */
package com.brasanor.yundt.cube.center.item.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemPriceLogApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemPriceLogReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemProductLogReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemPriceLogRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemPriceLogQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 商品改价记录 Rest
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/v1/itemPriceLog")
public class ItemPriceLogRest implements IItemPriceLogApi, IItemPriceLogQueryApi {

    /**
     * Must resolve to a bean other than this controller, which implements the same interface, or
     * calls would recurse.
     */
    @Resource
    private IItemPriceLogApi itemPriceLogApi;
    @Resource
    private IItemPriceLogQueryApi itemPriceLogQueryApi;

    @Override
    public RestResponse<Long> addItemPriceLog(@RequestBody ItemPriceLogReqDto addReqDto) {
        return itemPriceLogApi.addItemPriceLog(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyItemPriceLog(@RequestBody ItemPriceLogReqDto modifyReqDto) {
        return itemPriceLogApi.modifyItemPriceLog(modifyReqDto);
    }

    /**
     * ids stays one raw path string, and without instanceId Spring refuses the request.
     */
    @Override
    public RestResponse<Void> removeItemPriceLog(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return itemPriceLogApi.removeItemPriceLog(ids, instanceId);
    }


    @Override
    public RestResponse<ItemPriceLogRespDto> queryById(@PathVariable("id") Long id) {
        return itemPriceLogQueryApi.queryById(id);
    }


    /**
     * Missing or empty pageNum and pageSize become 1 and 10, giving the first ten rows for the
     * given filter.
     */
    @Override
    public RestResponse<PageInfo<ItemPriceLogRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return itemPriceLogQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<ItemPriceLogRespDto>> queryByPage(@Validated @RequestBody ItemProductLogReqDto reqDto) {
        return itemPriceLogQueryApi.queryByPage(reqDto);
    }
}
