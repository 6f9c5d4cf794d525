/*
 * Exposes item relation comparison queries as a Spring service, wrapping each value a backing
 * service returns in a new RestResponse. Most methods pass their arguments straight to the
 * relation comparison service. The two bundle queries go to the bundle service instead, whose
 * implementation is picked by the project property at startup. Only the single channel SKU price
 * lookup adds logic of its own, and it reuses the list-based price query. No state is kept between
 * calls apart from the two injected services.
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

/**
 * <p>
 * 商品扩展关系比对表查询实现类
 * </p>
 *
 */
@Service
public class ItemExtRelationComparisonQueryApiImpl implements IItemExtRelationComparisonQueryApi {

    /**
     * Injected by type, this service backs every query here except the two bundle lookups.
     */
    @Resource
    private IItemExtRelationComparisonService itemExtRelationComparisonService;

    /**
     * The bean name is built from the property ralrorix.dg.base.project, with "tcbj" as the default
     * prefix. Each project can therefore supply its own bundle service. Startup fails if no bean
     * has the resolved name.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}RItemBundleService")
    private IRItemBundleService irItemBundleService;

    @Override
    public RestResponse<ItemExtRelationComparisonRespDto> queryById(Long id) {
        // Returns whatever the service yields for the id, wrapped as is, since no null or
        // existence check happens at this layer.
        return new RestResponse<>(itemExtRelationComparisonService.queryById(id));
    }

    @Override
    public RestResponse<ItemComparisonRelationRespDto> queryRelationById(Long id) {
        return new RestResponse<>(itemExtRelationComparisonService.queryRelationById(id));
    }


    @Override
    public RestResponse<PageInfo<ItemExtRelationComparisonRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter, pageNum and pageSize pass through unchanged, so any paging defaults and
        // validation are left to the service.
        return new RestResponse<>(itemExtRelationComparisonService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<ItemExtRelationComparisonRespDto>> queryRelationByShopList(List<String> shopCodes) {
        return new RestResponse<>(itemExtRelationComparisonService.queryRelationByShopList(shopCodes));
    }

    @Override
    public RestResponse<PageInfo<ItemRelationInfoRespDto>> queryItemRelationByPage(ItemRelationQueryConditionReqDto queryConditionReqDto) {
        return new RestResponse<>(itemExtRelationComparisonService.queryItemRelationByPage(queryConditionReqDto));
    }

    @Override
    public RestResponse<PageInfo<ItemRelationInfoRespDto>> exportRelation(ItemRelationQueryConditionReqDto queryConditionReqDto, Integer pageNum, Integer pageSize) {
        // Takes explicit page numbers alongside the condition object, unlike
        // queryItemRelationByPage, which receives only the condition object.
        return new RestResponse<>(itemExtRelationComparisonService.exportRelation(queryConditionReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<String> export(ItemRelationQueryConditionReqDto queryConditionReqDto) {
        // The String result is handed back unchanged inside the response.
        return new RestResponse<>(itemExtRelationComparisonService.export(queryConditionReqDto));
    }

    @Override
    public RestResponse<ItemSkuPriceRespDto> queryItemSkuPriceByChnSkuCode(String channelSkuCode) {
        // Stays null unless a non-empty code yields at least one price, in which case the response
        // carries that price instead of null.
        ItemSkuPriceRespDto dto = null;
        // A null or empty code skips the service call entirely.
        if (StringUtils.isNotEmpty(channelSkuCode)) {
            // The single code is wrapped in a one-element list so the batch query serves single
            // lookups too.
            List<String> channelSkuCodeList = new ArrayList<>();
            channelSkuCodeList.add(channelSkuCode);
            List<ItemSkuPriceRespDto> dtoList = itemExtRelationComparisonService.queryItemSkuPriceByChnSkuCodeList(channelSkuCodeList);
            // CollectionUtils.isNotEmpty treats a null list and an empty list alike, so both leave
            // dto null.
            if (CollectionUtils.isNotEmpty(dtoList)) {
                // Only the first match is kept: for code "A" returning [p1, p2], the response
                // holds p1 and p2 is dropped.
                dto = dtoList.get(0);
            }
        }
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<List<ItemSkuPriceRespDto>> queryItemSkuPriceByChnSkuCodeList(List<String> channelSkuCodeList) {
        return new RestResponse<>(itemExtRelationComparisonService.queryItemSkuPriceByChnSkuCodeList(channelSkuCodeList));
    }

    @Override
    public RestResponse<List<ItemRelationInfoRespDto>> queryByChannelItemCodes(List<String> channelItemCodes) {
        return new RestResponse<>(itemExtRelationComparisonService.queryByChannelItemCodes(channelItemCodes));
    }

    @Override
    public RestResponse<List<ItemSkuPriceRespDto>> queryRelationByTypeCodeList(List<String> codeList, String codeType) {
        return new RestResponse<>(itemExtRelationComparisonService.queryRelationByTypeCodeList(codeList, codeType));
    }

    @Override
    public RestResponse<List<ItemSkuPriceRespDto>> queryRelationByTypeCodeListNew(List<String> codeList, String codeType,String shopCode) {
        // shopCode is passed to the service as a third argument next to the code list and code
        // type.
        return new RestResponse<>(itemExtRelationComparisonService.queryRelationByTypeCodeListNew(codeList, codeType,shopCode));
    }

    @Override
    public RestResponse<List<RItemBundleRespDto>> queryRItemBundleByItemIds(List<Long> itemIdList) {
        // Goes to the project-specific bundle service rather than the comparison service.
        return new RestResponse<>(irItemBundleService.queryRItemBundleByItemIds(itemIdList));
    }

    @Override
    public RestResponse<List<RItemBundleQueryRespDto>> queryRItemBundleBySkuCodes(List<String> skuCodeList) {
        // Delegates to queryBundleItemSku, whose name differs from this endpoint's.
        return new RestResponse<>(irItemBundleService.queryBundleItemSku(skuCodeList));
    }

    @Override
    public RestResponse<List<ItemSkuPriceRespDto>> queryRelationByItemKeysAndShopCode(List<String> channelItemKeyList, String shopCode) {
        return new RestResponse<>(itemExtRelationComparisonService.queryRelationByItemKeysAndShopCode(channelItemKeyList, shopCode));
    }
}
