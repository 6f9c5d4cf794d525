/*
 * Serves lookups of relations between channel items and SKUs, their prices, and bundle-item
 * queries by delegating to two injected services and wrapping each result in a RestResponse. Only
 * the single-code price lookup adds logic here: it adapts one channel SKU code to the batch call
 * and picks one result. Bundle queries go to a bean chosen by a configured name prefix, so which
 * implementation answers them depends on configuration.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemRelationQueryConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemComparisonRelationRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtRelationComparisonRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemRelationInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSkuPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.RItemBundleQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.RItemBundleRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemExtRelationComparisonQueryApi;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtRelationComparisonService;
import com.brasanor.yundt.cube.center.item.biz.service.IRItemBundleService;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import liquibase.util.StringUtils;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class ItemExtRelationComparisonQueryApiImpl implements IItemExtRelationComparisonQueryApi {

    /**
     * Handles all relation, export and price queries except the bundle ones.
     */
    @Resource
    private IItemExtRelationComparisonService itemExtRelationComparisonService;


    /**
     * The bean name is formed from the project.domain.prefix property with tcbj as default, giving
     * tcbjRItemBundleService when the property is unset; another prefix selects another
     * implementation without code changes.
     */
    @Resource(name = "${project.domain.prefix:tcbj}RItemBundleService")
    private IRItemBundleService irItemBundleService;

    @Override
    public RestResponse<ItemExtRelationComparisonRespDto> queryById(Long id) {
        return new RestResponse(this.itemExtRelationComparisonService.queryById(id));
    }

    @Override
    public RestResponse<ItemComparisonRelationRespDto> queryRelationById(Long id) {
        return new RestResponse(this.itemExtRelationComparisonService.queryRelationById(id));
    }

    @Override
    public RestResponse<PageInfo<ItemExtRelationComparisonRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse(this.itemExtRelationComparisonService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<ItemExtRelationComparisonRespDto>> queryRelationByShopList(List<String> shopCodes) {
        return new RestResponse(this.itemExtRelationComparisonService.queryRelationByShopList(shopCodes));
    }

    @Override
    public RestResponse<PageInfo<ItemRelationInfoRespDto>> queryItemRelationByPage(ItemRelationQueryConditionReqDto queryConditionReqDto) {
        return new RestResponse<>(this.itemExtRelationComparisonService.queryItemRelationByPage(queryConditionReqDto));
    }

    @Override
    public RestResponse<PageInfo<ItemRelationInfoRespDto>> exportRelation(ItemRelationQueryConditionReqDto queryConditionReqDto, Integer pageNum, Integer pageSize) {
        // exportRelation returns one page chosen by pageNum and pageSize, while export below takes
        // no paging and returns a String from the service, so callers can either fetch rows page
        // by page or ask for the single string result.
        return new RestResponse<>(this.itemExtRelationComparisonService.exportRelation(queryConditionReqDto,pageNum,pageSize));
    }

    @Override
    public RestResponse<String> export(ItemRelationQueryConditionReqDto queryConditionReqDto) {
        return new RestResponse<>(this.itemExtRelationComparisonService.export(queryConditionReqDto));
    }

    @Override
    public RestResponse<ItemSkuPriceRespDto> queryItemSkuPriceByChnSkuCode(String channelSkuCode) {
        // Reuses the list-based service query instead of a separate single-code path: the code is
        // wrapped in a one-element list and the first returned element is kept. For code "A" the
        // service gets ["A"]; if it returns two rows, only the first is passed back. A null or
        // empty code skips the service call, and both that case and an empty result give a
        // response whose data is null.
        ItemSkuPriceRespDto dto = null;
        if (StringUtils.isNotEmpty(channelSkuCode)) {
            List<String> channelSkuCodeList = new ArrayList<>();
            channelSkuCodeList.add(channelSkuCode);
            List<ItemSkuPriceRespDto> dtoList = this.itemExtRelationComparisonService.queryItemSkuPriceByChnSkuCodeList(channelSkuCodeList);
            if (CollectionUtils.isNotEmpty(dtoList)) {
                dto = dtoList.get(0);
            }
        }
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<List<ItemSkuPriceRespDto>> queryItemSkuPriceByChnSkuCodeList(List<String> channelSkuCodeList) {
        return new RestResponse<>(this.itemExtRelationComparisonService.queryItemSkuPriceByChnSkuCodeList(channelSkuCodeList));
    }

    @Override
    public RestResponse<List<ItemRelationInfoRespDto>> queryByChannelItemCodes(List<String> channelItemCodes) {
        return new RestResponse<>(this.itemExtRelationComparisonService.queryByChannelItemCodes(channelItemCodes));
    }

    @Override
    public RestResponse<List<ItemSkuPriceRespDto>> queryRelationByTypeCodeList(List<String> codeList, String codeType) {
        return new RestResponse<>(this.itemExtRelationComparisonService.queryRelationByTypeCodeList(codeList, codeType));
    }

    @Override
    public RestResponse<List<ItemSkuPriceRespDto>> queryRelationByTypeCodeListNew(List<String> codeList, String codeType, String shopCode) {
        // The New variant adds a shopCode that the older method does not take; both pass codeType
        // through untouched, so its meaning is set by the service.
        return new RestResponse<>(this.itemExtRelationComparisonService.queryRelationByTypeCodeListNew(codeList, codeType, shopCode));
    }

    @Override
    public RestResponse<List<RItemBundleRespDto>> queryRItemBundleByItemIds(List<Long> itemIdList) {
        return new RestResponse<List<RItemBundleRespDto>>(this.irItemBundleService.queryRItemBundleByItemIds(itemIdList));
    }

    @Override
    public RestResponse<List<RItemBundleQueryRespDto>> queryRItemBundleBySkuCodes(List<String> skuCodeList) {
        // Calls queryBundleItemSku on the bundle service, not a method named after this one.
        return new RestResponse<List<RItemBundleQueryRespDto>>(this.irItemBundleService.queryBundleItemSku(skuCodeList));
    }

    @Override
    public RestResponse<List<ItemSkuPriceRespDto>> queryRelationByItemKeysAndShopCode(
            List<String> channelItemKeyList, String shopCode) {
        return new RestResponse<>(this.itemExtRelationComparisonService.queryRelationByItemKeysAndShopCode(channelItemKeyList, shopCode));
    }
}
