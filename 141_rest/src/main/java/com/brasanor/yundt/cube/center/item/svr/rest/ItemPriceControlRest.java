/*
 * Serves item price-control records under /v1/itemPriceControl by implementing the command and
 * query interfaces and forwarding each call unchanged to an injected bean of the same interface.
 * Adds, modifications, batch operations and removals go to itemPriceControlApi; lookups and paging
 * go to itemPriceControlQueryApi. Only the body-based paging and the code lookup are marked
 * @Validated, so only those two run bean validation before delegating.
 */
package com.brasanor.yundt.cube.center.item.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemPriceControlApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemControlPriceDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemControlPriceQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemControlPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemPriceControlReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemPriceControlRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemPriceControlQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 商品控价主表 Rest
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/v1/itemPriceControl")
public class ItemPriceControlRest implements IItemPriceControlApi, IItemPriceControlQueryApi {

    /**
     * Write target. It must resolve to a bean other than this controller, which implements the
     * same interface, or calls would loop back here.
     */
    @Resource
    private IItemPriceControlApi itemPriceControlApi;
    @Resource
    private  IItemPriceControlQueryApi itemPriceControlQueryApi;

    @Override
    public RestResponse<Long> addItemPriceControl(@RequestBody ItemPriceControlReqDto addReqDto) {
        return itemPriceControlApi.addItemPriceControl(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyItemPriceControl(@RequestBody ItemPriceControlReqDto modifyReqDto) {
        return itemPriceControlApi.modifyItemPriceControl(modifyReqDto);
    }

    /**
     * The list is passed whole, so any atomicity across its elements is up to the delegate.
     */
    @Override
    public RestResponse<Void> batchAddItemPriceControl(@RequestBody List<ItemPriceControlReqDto> addReqDtoList) {
        return itemPriceControlApi.batchAddItemPriceControl(addReqDtoList);
    }

    /**
     * Batch modify takes a single ItemControlPriceDto rather than a list, unlike
     * batchAddItemPriceControl.
     */
    @Override
    public RestResponse<Void> batchModifyItemPriceControl(@RequestBody ItemControlPriceDto controlPriceDto) {
        return itemPriceControlApi.batchModifyItemPriceControl(controlPriceDto);
    }

    /**
     * ids is forwarded as one unsplit path string. A missing instanceId makes Spring reject the
     * request before delegation.
     */
    @Override
    public RestResponse<Void> removeItemPriceControl(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return itemPriceControlApi.removeItemPriceControl(ids, instanceId);
    }


    @Override
    public RestResponse<ItemPriceControlRespDto> queryById(@PathVariable("id") Long id) {
        return itemPriceControlQueryApi.queryById(id);
    }


    /**
     * Absent or empty pageNum and pageSize default to 1 and 10, so filter=x alone yields page 1 of
     * up to 10 rows.
     */
    @Override
    public RestResponse<PageInfo<ItemPriceControlRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return itemPriceControlQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * A body that breaks the constraints on ItemControlPriceReqDto makes Spring throw a validation
     * exception, so the delegate is never called.
     */
    @Override
    public RestResponse<PageInfo<ItemPriceControlRespDto>> queryByPage(@Validated @RequestBody ItemControlPriceReqDto reqDto) {
        return itemPriceControlQueryApi.queryByPage(reqDto);
    }

    @Override
    public RestResponse<List<ItemPriceControlRespDto>> queryItemPriceByCode(@Validated @RequestBody ItemControlPriceQueryReqDto reqDto) {
        return itemPriceControlQueryApi.queryItemPriceByCode(reqDto);
    }
}
