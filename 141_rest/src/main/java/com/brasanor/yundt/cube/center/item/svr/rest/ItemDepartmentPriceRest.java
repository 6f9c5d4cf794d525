/*
 * Exposes department item selling-price operations under /v1/itemDepartmentPrice by implementing
 * both the price command interface and the price query interface. Each request goes unchanged to
 * an injected bean of the same interface. Writes go to the command bean: single and batch add,
 * modify, batch conduct and remove. Lookups by id and by page go to the query bean. No state is
 * kept besides the two delegates, and each response is returned as the delegate built it.
 */
package com.brasanor.yundt.cube.center.item.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemDepartmentPriceApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemDepartmentPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemDepartmentPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemDepartmentPriceQueryApi;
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
 * 部门商品售价信息表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/v1/itemDepartmentPrice")
public class ItemDepartmentPriceRest implements IItemDepartmentPriceApi,IItemDepartmentPriceQueryApi {

    @Resource
    private IItemDepartmentPriceApi itemDepartmentPriceApi;
    @Resource
    private IItemDepartmentPriceQueryApi itemDepartmentPriceQueryApi;

    @Override
    public RestResponse<Long> addItemDepartmentPrice(@RequestBody ItemDepartmentPriceReqDto addReqDto){
        return itemDepartmentPriceApi.addItemDepartmentPrice(addReqDto);
    }

    @Override
    public RestResponse<Void> batchAddItemDepartmentPrice(@RequestBody List<ItemDepartmentPriceReqDto> priceReqDtoList){
        return itemDepartmentPriceApi.batchAddItemDepartmentPrice(priceReqDtoList);
    }

    @Override
    public RestResponse<Void> modifyItemDepartmentPrice(@RequestBody ItemDepartmentPriceReqDto modifyReqDto){
        return itemDepartmentPriceApi.modifyItemDepartmentPrice(modifyReqDto);
    }

    @Override
    public RestResponse<Void> batchModifyItemDepartmentPrice(@RequestBody List<ItemDepartmentPriceReqDto> priceReqDtoList){
        return itemDepartmentPriceApi.batchModifyItemDepartmentPrice(priceReqDtoList);
    }

    @Override
    public RestResponse<Void> batchConductItemDepartmentPrice(@RequestBody List<ItemDepartmentPriceReqDto> priceReqDtoList){
        return itemDepartmentPriceApi.batchConductItemDepartmentPrice(priceReqDtoList);
    }

    /**
     * The ids path segment is forwarded as one raw string, with no splitting here. instanceId is a
     * required query parameter, so Spring rejects a request without it before the delegate runs.
     */
    @Override
    public RestResponse<Void> removeItemDepartmentPrice(@PathVariable(value = "ids") String ids, @RequestParam(value="instanceId") Long instanceId){
        return itemDepartmentPriceApi.removeItemDepartmentPrice(ids, instanceId);
    }

    @Override
    public RestResponse<ItemDepartmentPriceRespDto> queryById(@PathVariable(value = "id") Long id){
        return itemDepartmentPriceQueryApi.queryById(id);
    }


    /**
     * Only filter is required. An absent pageNum or pageSize becomes 1 or 10, so a call with just
     * filter asks for the first ten rows.
     */
    @Override
    public RestResponse<PageInfo<ItemDepartmentPriceRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                   @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize){
        return itemDepartmentPriceQueryApi.queryByPage(filter, pageNum, pageSize);
    }
}
