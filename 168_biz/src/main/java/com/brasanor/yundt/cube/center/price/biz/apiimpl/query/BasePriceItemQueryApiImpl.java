/*
 * Serves base price queries for items and SKUs. These cover the usual page, list and id lookups,
 * set-price lists, retail price pages and counts, and SKU price lookups. Each method forwards to
 * the base price item service and wraps the result in a RestResponse. The one exception is the
 * brand organization name list, which comes from the customer helper instead. The two injected
 * collaborators are the only state and are never reassigned, so the methods can be called in any
 * order.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuRetailPriceReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BrandOrgNameRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuRetailPriceCountRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuPriceQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuRetailPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IBasePriceItemQueryApi;
import com.brasanor.yundt.cube.center.price.biz.helper.CustomerHelper;
import com.brasanor.yundt.cube.center.price.biz.service.IBasePriceItemService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 基础价格表 服务实现类
 * </p>
 */
@Service("basePriceItemQueryApi")
public class BasePriceItemQueryApiImpl implements IBasePriceItemQueryApi {
    @Resource
    private IBasePriceItemService basePriceItemService;
    /**
     * Used only by getBrandOrgNameList; every other query goes through the base price item
     * service.
     */
    @Resource
    private CustomerHelper customerHelper;

    @Override
    public RestResponse<PageInfo<BasePriceItemRespDto>> queryByPage(BasePriceItemQueryReqDto reqDto, Integer pageNum,
                                                                    Integer pageSize) {
        return new RestResponse(basePriceItemService.queryByPage(reqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<BasePriceItemRespDto>> queryByList(BasePriceItemQueryReqDto reqDto) {
        return new RestResponse(basePriceItemService.queryByList(reqDto));
    }

    @Override
    public RestResponse<BasePriceItemRespDto> queryById(Long id) {
        return new RestResponse(basePriceItemService.queryById(id));
    }

    @Override
    public RestResponse<List<BasePriceItemRespDto>> queryByIds(List<Long> idList) {
        return new RestResponse(basePriceItemService.queryByIds(idList));
    }

    /**
     * States the response's type argument explicitly, unlike the other methods here, so the
     * compiler checks that the service returns a list of SKU query results.
     */
    @Override
    public RestResponse<List<BasePriceItemSkuQueryRespDto>> querySetPriceListByCondition(BasePriceItemSkuQueryReqDto basePriceItemSkuQueryReqDto) {
        return new RestResponse<List<BasePriceItemSkuQueryRespDto>>(basePriceItemService.querySetPriceListByCondition(basePriceItemSkuQueryReqDto));
    }

    /**
     * Paging is read from the request's own getters, so a null request fails with
     * NullPointerException before the service runs. The count method below takes the same request
     * type.
     */
    @Override
    public RestResponse<PageInfo<ItemSkuRetailPriceRespDto>> querySkuRetailPriceByPage(ItemSkuRetailPriceReqDto itemSkuRetailPriceReqDto) {
        return new RestResponse(basePriceItemService.querySkuRetailPriceByPage(itemSkuRetailPriceReqDto, itemSkuRetailPriceReqDto.getPageNum(), itemSkuRetailPriceReqDto.getPageSize()));
    }

    @Override
    public RestResponse<ItemSkuRetailPriceCountRespDto> countSkuRetailPrice(ItemSkuRetailPriceReqDto itemSkuRetailPriceReqDto) {
        return new RestResponse(basePriceItemService.countSkuRetailPrice(itemSkuRetailPriceReqDto));
    }

    /**
     * Takes no input and returns the helper's list directly, so its contents depend entirely on
     * the customer helper.
     */
    @Override
    public RestResponse<List<BrandOrgNameRespDto>> getBrandOrgNameList() {
        return new RestResponse(customerHelper.getBrandOrgNameList());
    }

    /**
     * querySkuPrice and queryRetailSkuPrice accept the same request type and return the same list
     * type. They differ only in which service method they call.
     */
    @Override
    public RestResponse<List<ItemSkuPriceQueryRespDto>> querySkuPrice(ItemSkuPriceQueryReqDto itemSkuPriceQueryReqDto) {
        return new RestResponse(basePriceItemService.querySkuPrice(itemSkuPriceQueryReqDto));
    }

    @Override
    public RestResponse<List<ItemSkuPriceQueryRespDto>> queryRetailSkuPrice(ItemSkuPriceQueryReqDto itemSkuPriceQueryReqDto) {
        return new RestResponse(basePriceItemService.queryRetailSkuPrice(itemSkuPriceQueryReqDto));
    }
}
