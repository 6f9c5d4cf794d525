/*
 * Serves the line items of base-price applications under /v1/base-price-apply-item. Writes go to
 * the IBasePriceApplyItemApi delegate: single and batch add, modify, and remove by one id or by an
 * id string. Reads go to the IBasePriceApplyItemQueryApi delegate. These are the generic page,
 * list and id lookups, plus item-specific queries for the items of one application, for SKUs that
 * may still be chosen, and for SKU price limits. The class keeps no state and adds no checks, so
 * each endpoint behaves exactly as its delegate method does.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IBasePriceApplyItemApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ItemSkuPriceLimitQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuOptionalQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceApplyItemExtRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceApplyItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuPriceLimitRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuOptionalQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IBasePriceApplyItemQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 基础价格申请明细表 Rest 实现类
 * </p>

 */
@RestController
@RequestMapping(value = {"/v1/base-price-apply-item"})
public class BasePriceApplyItemRest implements IBasePriceApplyItemApi, IBasePriceApplyItemQueryApi {
    // Target of every write method, resolved by field name first and then by type.
    @Resource
    private IBasePriceApplyItemApi basePriceApplyItemApi;

    // Target of every read method, including the three item-specific queries at the end.
    @Resource
    private IBasePriceApplyItemQueryApi basePriceApplyItemQueryApi;


    @Override
    public RestResponse<Long> addBasePriceApplyItem(BasePriceApplyItemAddReqDto reqDto) {
        return basePriceApplyItemApi.addBasePriceApplyItem(reqDto);
    }

    // Passes the list in one call and returns the delegate's list of ids.
    @Override
    public RestResponse<List<Long>> batchBasePriceApplyItem(List<BasePriceApplyItemAddReqDto> reqDtoList) {
        return basePriceApplyItemApi.batchBasePriceApplyItem(reqDtoList);
    }

    @Override
    public RestResponse<Void> modifyBasePriceApplyItem(BasePriceApplyItemModifyReqDto reqDto) {
        return basePriceApplyItemApi.modifyBasePriceApplyItem(reqDto);
    }

    @Override
    public RestResponse<Void> removeBasePriceApplyItemById(Long id) {
        return basePriceApplyItemApi.removeBasePriceApplyItemById(id);
    }

    // The id string is forwarded as is, with no splitting or number parsing here.
    @Override
    public RestResponse<Void> removeBasePriceApplyItemByIds(String ids) {
        return basePriceApplyItemApi.removeBasePriceApplyItemByIds(ids);
    }

    // Paging arrives as separate pageNum and pageSize arguments next to the filter DTO.
    @Override
    public RestResponse<PageInfo<BasePriceApplyItemRespDto>> queryByPage(BasePriceApplyItemQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        return basePriceApplyItemQueryApi.queryByPage(reqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<BasePriceApplyItemRespDto>> queryByList(BasePriceApplyItemQueryReqDto reqDto) {
        return basePriceApplyItemQueryApi.queryByList(reqDto);
    }

    @Override
    public RestResponse<BasePriceApplyItemRespDto> queryById(Long id) {
        return basePriceApplyItemQueryApi.queryById(id);
    }

    @Override
    public RestResponse<List<BasePriceApplyItemRespDto>> queryByIds(List<Long> ids) {
        return basePriceApplyItemQueryApi.queryByIds(ids);
    }

    // Pages the items of one application, selected by applyId and narrowed by channel, with
    // explicit page arguments.
    @Override
    public RestResponse<PageInfo<BasePriceApplyItemExtRespDto>> queryItemByPage(Long applyId, Integer channel, Integer pageNum, Integer pageSize) {
        return basePriceApplyItemQueryApi.queryItemByPage(applyId, channel, pageNum, pageSize);
    }

    // Takes no separate page arguments although the result is a PageInfo; everything the delegate
    // needs comes in the one DTO.
    @Override
    public RestResponse<PageInfo<ItemSkuOptionalQueryRespDto>> queryOptionalItemByPage(ItemSkuOptionalQueryReqDto itemSkuOptionalQueryReqDto) {
        return basePriceApplyItemQueryApi.queryOptionalItemByPage(itemSkuOptionalQueryReqDto);
    }

    // Returns a single ItemSkuPriceLimitRespDto for the whole query rather than a list.
    @Override
    public RestResponse<ItemSkuPriceLimitRespDto> queryItemPriceList(ItemSkuPriceLimitQueryReqDto itemSkuPriceLimitQueryReqDto) {
        return basePriceApplyItemQueryApi.queryItemPriceList(itemSkuPriceLimitQueryReqDto);
    }
}
