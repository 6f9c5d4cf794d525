/*
 * Wraps the item center's SKU and shelf query APIs and the base-price service into lookups shaped
 * for pricing code. Each SKU lookup builds an ItemSkuQueryReqDto, asks querySkuPage for page 1
 * only, and unwraps the response with RestResponseHelper.extractData. A null or empty page becomes
 * an empty collection rather than null. The map variants key the returned rows by SKU id, SKU code
 * or item code, and on a repeated key keep the row that comes later. When a shop id is given, the
 * code-based lookups narrow the query to that one shop and to the dealer channel.
 */
package com.brasanor.yundt.cube.center.price.biz.helper;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.map.MapUtil;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.CustomerTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IShelfQueryApi;
import com.brasanor.yundt.cube.center.price.biz.service.IBasePriceItemService;
import com.brasanor.yundt.cube.center.price.biz.vo.SkuPriceVo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class SkuHelper {
    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;
    @Resource
    private IBasePriceItemService basePriceItemService;
    /**
     * Used only by getSkuShelfStatus; the other two injected beans serve the SKU and price
     * lookups.
     */
    @Resource
    private IShelfQueryApi shelfQueryApi;

    /**
     * Requests page 1 with a page size equal to the number of ids, so three ids ask for at most
     * three rows; skuIdList must not be null because its size is read when the call is built.
     */
    public List<ItemSkuQueryRespDto> querySkuList(List<Long> skuIdList) {
        ItemSkuQueryReqDto itemSkuQueryReqDto = new ItemSkuQueryReqDto();
        itemSkuQueryReqDto.setInSkuIdList(skuIdList);
        PageInfo<ItemSkuQueryRespDto> skuPage = RestResponseHelper.extractData(itemSkuQueryApi.querySkuPage(itemSkuQueryReqDto, 1, skuIdList.size()));
        if (Objects.isNull(skuPage) || CollUtil.isEmpty(skuPage.getList())) {
            return ListUtil.empty();
        }
        return skuPage.getList();
    }

    /**
     * Built on querySkuList, so it shares that method's single-page request and returns an empty
     * map when nothing matches.
     */
    public Map<Long, ItemSkuQueryRespDto> querySkuMap(List<Long> skuIdList) {
        return querySkuList(skuIdList).stream().collect(Collectors.toMap(ItemSkuQueryRespDto::getSkuId, Function.identity(), (o1, o2) -> o2));
    }

    /**
     * 获取sku价格信息
     */
    public SkuPriceVo getSkuPriceInfo(List<Long> orgIdList, List<Long> shopIdList, List<Long> skuIdList, Long... typeId) {
        // Passes null for the service's fourth and fifth parameters and forwards the typeId
        // varargs unchanged; the result is whatever the price service returns.
        return basePriceItemService.getSkuPriceInfo(orgIdList, shopIdList, skuIdList, null, null, typeId);

    }

    /**
     * Queries shelf records for all given shops and SKUs in one call and maps each record to its
     * status, for example shop 10 and SKU 200 give the key "10-200"; a null or empty response
     * gives an empty map.
     */
    public Map<String,Integer> getSkuShelfStatus(List<Long> shopIdList,List<Long> skuIdList){
        ShelfQueryReqDto shelfQueryReqDto=new ShelfQueryReqDto();
        shelfQueryReqDto.setShopIds(shopIdList);
        shelfQueryReqDto.setSkuIds(skuIdList);
        List<ShelfQueryRespDto> shelfQueryRespDtos = RestResponseHelper.extractData(shelfQueryApi.queryShelfList(shelfQueryReqDto));
        if(CollUtil.isEmpty(shelfQueryRespDtos)){
            return MapUtil.empty();
        }
        // key: 店铺id-skuId
        return shelfQueryRespDtos.stream().collect(Collectors.toMap(item->item.getShopId()+"-"+item.getSkuId(),ShelfQueryRespDto::getStatus,(o1,o2)->o2));
    }



    /**
     * Looks up SKUs by code with a page size equal to the number of codes; with a null shopId
     * neither shop nor channel is set, so rows from any shop can come back and compete for the
     * same code key.
     */
    public Map<String, ItemSkuQueryRespDto> querySkuMap(List<String> skuCodeList, Long shopId) {
        ItemSkuQueryReqDto itemSkuQueryReqDto = new ItemSkuQueryReqDto();
        itemSkuQueryReqDto.setSkuCodeList(skuCodeList);
        if (Objects.nonNull(shopId)) {
            // id 转成list
            itemSkuQueryReqDto.setShopIdList(ListUtil.toList(shopId));
            // The channel is fixed to the dealer customer type whenever a shop is given; callers
            // cannot choose another channel through this method.
            itemSkuQueryReqDto.setChannel(CustomerTypeEnum.DEALER.getCode());
        }
        PageInfo<ItemSkuQueryRespDto> skuPage = RestResponseHelper.extractData(itemSkuQueryApi.querySkuPage(itemSkuQueryReqDto, 1, skuCodeList.size()));
        if (Objects.isNull(skuPage) || CollUtil.isEmpty(skuPage.getList())) {
            return MapUtil.empty();
        }
        return skuPage.getList().stream().collect(Collectors.toMap(ItemSkuQueryRespDto::getSkuCode, Function.identity(), (o1, o2) -> o2));
    }

    /**
     * Keyed by item code, so an item with several SKUs keeps only the last one returned. Every
     * matching SKU is fetched on a single page.
     */
    public Map<String, ItemSkuQueryRespDto> querySkuMapByItemCodeListAndShopId(List<String> itemCodeList, Long shopId) {
        ItemSkuQueryReqDto itemSkuQueryReqDto = new ItemSkuQueryReqDto();
        itemSkuQueryReqDto.setItemCodeList(itemCodeList);
        if (Objects.nonNull(shopId)) {
            // id 转成list
            itemSkuQueryReqDto.setShopIdList(ListUtil.toList(shopId));
            itemSkuQueryReqDto.setChannel(CustomerTypeEnum.DEALER.getCode());
        }
        PageInfo<ItemSkuQueryRespDto> skuPage = RestResponseHelper.extractData(itemSkuQueryApi.querySkuPage(itemSkuQueryReqDto, 1, Integer.MAX_VALUE));
        if (Objects.isNull(skuPage) || CollUtil.isEmpty(skuPage.getList())) {
            return MapUtil.empty();
        }
        return skuPage.getList().stream().collect(Collectors.toMap(ItemSkuQueryRespDto::getItemCode, Function.identity(), (o1, o2) -> o2));
    }

    /**
     * Same request as the two-argument querySkuMap plus an item organization filter; itemOrgId is
     * set even when null, so null is passed through to the request.
     */
    public Map<String, ItemSkuQueryRespDto> querySkuMap(List<String> skuCodeList, Long shopId, Long itemOrgId) {
        ItemSkuQueryReqDto itemSkuQueryReqDto = new ItemSkuQueryReqDto();
        itemSkuQueryReqDto.setSkuCodeList(skuCodeList);
        if (Objects.nonNull(shopId)) {
            // id 转成list
            itemSkuQueryReqDto.setShopIdList(ListUtil.toList(shopId));
            itemSkuQueryReqDto.setChannel(CustomerTypeEnum.DEALER.getCode());
        }
        itemSkuQueryReqDto.setItemOrgId(itemOrgId);
        PageInfo<ItemSkuQueryRespDto> skuPage = RestResponseHelper.extractData(itemSkuQueryApi.querySkuPage(itemSkuQueryReqDto, 1, skuCodeList.size()));
        if (Objects.isNull(skuPage) || CollUtil.isEmpty(skuPage.getList())) {
            return MapUtil.empty();
        }
        return skuPage.getList().stream().collect(Collectors.toMap(ItemSkuQueryRespDto::getSkuCode, Function.identity(), (o1, o2) -> o2));
    }

    /**
     * Item-code counterpart of the method above: all matches on one page, keyed by item code, with
     * the item organization id added to the request.
     */
    public Map<String, ItemSkuQueryRespDto> querySkuMapByItemCodeListAndShopId(List<String> itemCodeList, Long shopId, Long itemOrgId) {
        ItemSkuQueryReqDto itemSkuQueryReqDto = new ItemSkuQueryReqDto();
        itemSkuQueryReqDto.setItemCodeList(itemCodeList);
        if (Objects.nonNull(shopId)) {
            // id 转成list
            itemSkuQueryReqDto.setShopIdList(ListUtil.toList(shopId));
            itemSkuQueryReqDto.setChannel(CustomerTypeEnum.DEALER.getCode());
        }
        itemSkuQueryReqDto.setItemOrgId(itemOrgId);
        PageInfo<ItemSkuQueryRespDto> skuPage = RestResponseHelper.extractData(itemSkuQueryApi.querySkuPage(itemSkuQueryReqDto, 1, Integer.MAX_VALUE));
        if (Objects.isNull(skuPage) || CollUtil.isEmpty(skuPage.getList())) {
            return MapUtil.empty();
        }
        return skuPage.getList().stream().collect(Collectors.toMap(ItemSkuQueryRespDto::getItemCode, Function.identity(), (o1, o2) -> o2));
    }

    /**
     * 获取商品详情
     * @param orgId 商品组织id
     */
    public List<ItemSkuQueryRespDto> getSkuList(Long orgId) {
        // 查询商品详情
        ItemSkuQueryReqDto itemSkuQueryReqDto = new ItemSkuQueryReqDto();
        // Only the organization filter is set. The page size of Integer.MAX_VALUE asks for all of
        // that organization's SKUs at once. Unlike the other lookups, the page list is returned as
        // is, without an empty-list fallback.
        itemSkuQueryReqDto.setItemOrgId(orgId);
        PageInfo<ItemSkuQueryRespDto> skuPage = RestResponseHelper.extractData(itemSkuQueryApi.querySkuPage(itemSkuQueryReqDto, 1, Integer.MAX_VALUE));
        return skuPage.getList();
    }
}
