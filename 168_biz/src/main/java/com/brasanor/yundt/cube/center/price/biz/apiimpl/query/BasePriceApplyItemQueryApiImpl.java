/*
 * Answers queries on price-application line items by delegating to one item service and wrapping
 * each result in a RestResponse. Most methods take paging values as separate arguments, while the
 * optional-item query reads them from its request object. The class holds only the injected
 * service, so calls share no state and need no particular order.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ItemSkuPriceLimitQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuOptionalQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceApplyItemExtRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceApplyItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuPriceLimitRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuOptionalQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IBasePriceApplyItemQueryApi;
import com.brasanor.yundt.cube.center.price.biz.service.IBasePriceApplyItemService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 申请/价格明细表 服务实现类
 * </p>
 */
@Service("basePriceApplyItemQueryApi")
public class BasePriceApplyItemQueryApiImpl implements IBasePriceApplyItemQueryApi {
    @Resource
    private IBasePriceApplyItemService basePriceApplyItemService;

    /**
     * Page number and size pass through unchanged, and the service decides how null or
     * out-of-range values behave.
     */
    @Override
    public RestResponse<PageInfo<BasePriceApplyItemRespDto>> queryByPage(BasePriceApplyItemQueryReqDto reqDto, Integer pageNum,
                                                                         Integer pageSize) {
        return new RestResponse(basePriceApplyItemService.queryByPage(reqDto,pageNum,pageSize));
    }

    @Override
    public RestResponse<List<BasePriceApplyItemRespDto>> queryByList(BasePriceApplyItemQueryReqDto reqDto) {
        return new RestResponse(basePriceApplyItemService.queryByList(reqDto));
    }

    @Override
    public RestResponse<BasePriceApplyItemRespDto> queryById(Long id) {
        return new RestResponse(basePriceApplyItemService.queryById(id));
    }

    @Override
    public RestResponse<List<BasePriceApplyItemRespDto>> queryByIds(List<Long> idList) {
        return new RestResponse(basePriceApplyItemService.queryByIds(idList));
    }

    /**
     * Lists the items under one application, narrowed by channel, in pages. Unlike the other
     * methods it builds the response with the diamond, so the generic type is inferred from the
     * declared return type.
     */
    @Override
    public RestResponse<PageInfo<BasePriceApplyItemExtRespDto>> queryItemByPage(Long applyId, Integer channel, Integer pageNum,
                                                                                Integer pageSize) {
        return new RestResponse<>(basePriceApplyItemService.queryItemByPage(applyId, channel, pageNum, pageSize));
    }

    /**
     * Paging comes from getters on the request, so a null request throws NullPointerException here
     * before the service is reached.
     */
    @Override
    public RestResponse<PageInfo<ItemSkuOptionalQueryRespDto>> queryOptionalItemByPage(ItemSkuOptionalQueryReqDto itemSkuOptionalQueryReqDto) {
        return new RestResponse(basePriceApplyItemService.queryOptionalItemByPage(itemSkuOptionalQueryReqDto, itemSkuOptionalQueryReqDto.getPageNum(), itemSkuOptionalQueryReqDto.getPageSize()));
    }

    /**
     * Forwards the price-limit request and returns one response object, not a list, for whatever
     * the request selects.
     */
    @Override
    public RestResponse<ItemSkuPriceLimitRespDto> queryItemPriceList(ItemSkuPriceLimitQueryReqDto itemSkuPriceLimitQueryReqDto) {
        return new RestResponse(basePriceApplyItemService.queryItemPriceList(itemSkuPriceLimitQueryReqDto));
    }
}
