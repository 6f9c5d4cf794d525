/*
 * Looks up the ids and records that item price updates need: small-b customers by third-party id,
 * big-b organizations by code, items and SKUs by code, and shops by organization id or shop code.
 * Results are kept in the cache so repeated updates skip remote calls and database queries.
 * Single-record lookups store the whole record as JSON under its own key with the configured
 * expiry. The batch methods keep code-to-id pairs as fields of a hash named by the prefix plus a
 * segment. Each batch method first removes every cache hit from the caller's list and then fetches
 * only what is left, so that list must be non-null and mutable.
 */
package com.brasanor.yundt.cube.center.item.biz.util;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.TwoTuple;
import com.brasanor.yundt.cube.center.item.api.UpdateItemPirceCacheDto;
import com.brasanor.yundt.cube.center.item.biz.mq.processor.ItemUpdatePriceProcessor;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopToBListRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ItemPriceCacheUtil {

    /**
     * Log entries are written under the ItemUpdatePriceProcessor logger name, not under this
     * class's name.
     */
    private static final Logger logger = LoggerFactory.getLogger(ItemUpdatePriceProcessor.class);

    /**
     * Every key and hash name starts with this prefix followed by one of the segments below. For
     * example, the prefix plus CACHE_SAMLL_B plus "T1" gives "UPDATE_ITEM_PRICE:_SmallB1:T1".
     */
    private static String UPDATE_ITEM_PRICE_CACHE_PREFIX = "UPDATE_ITEM_PRICE" + ":";

    /**
     * Each segment ends with a colon so that an id appended after it stays separated from the
     * segment name.
     */
    private static String CACHE_SAMLL_B = "_SmallB1" + ":";

    private static String CACHE_BIG_B_ORGINFO = "_BigBOrgInfo1" + ":";

    private static String CACHE_ITEM_INFO = "_LongCode1" + ":";

    private static String CACHE_SHOP = "_ShopDto1" + ":";

    private static String CACHE_ORG_BIG_B = "_BigB1" + ":";

    @Resource
    private ICacheService cacheService;

    /**
     * 数据缓存数据 1小时
     */
    @Value("${update.item.price.cache.expirde:3600}")
    private Integer expired;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private IBizOrganizationQueryApi bizOrganizationQueryApi;


    @Resource
    private ItemDas itemDas;
    @Resource
    private ItemSkuDas itemSkuDas;

    @Resource
    private IShopExtQueryApi shopExtQueryApi;
    @Resource
    private IShopQueryApi shopQueryApi;

    /**
     * 获取小b客户信息
     * @param thirdPartyId
     * @return
     */
    public CustomerRespDto getSmallCustomerDto(String thirdPartyId) {
        // One string entry per third-party id, holding the customer as JSON.
        String key = UPDATE_ITEM_PRICE_CACHE_PREFIX + CACHE_SAMLL_B + thirdPartyId;
        String cache = cacheService.getCache(key, String.class);
        // An empty or absent cached string counts as a miss and triggers the remote lookup.
        if (StringUtils.isEmpty(cache)){
            List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerQueryApi.queryByThirdPartyIds(Lists.newArrayList(thirdPartyId)));
            // Only the first customer returned for the id is used and cached; if none come back,
            // null is returned and nothing is written, so the next call queries again.
            if(CollectionUtils.isNotEmpty(customerRespDtos)){
                CustomerRespDto respDto = customerRespDtos.get(0);
                logger.info("数据库中获取小b客户信息:{}", JacksonUtil.toJson(respDto));
                // The record is stored as JSON with the configured expiry so that the else branch
                // can parse it back into the same type.
                cacheService.setCache(key, JSONObject.toJSONString(respDto), expired);
                return respDto;
            }
            return null;
        } else {
            logger.info("缓存中获取小b客户信息:{}", cache);
            return JSONObject.parseObject(cache, CustomerRespDto.class);
        }
    }

    /**
     * 获取大b组织信息
     * @return
     */
    public OrganizationDto getBigCustomerOrgInfoDto(String code){
        String key = UPDATE_ITEM_PRICE_CACHE_PREFIX + CACHE_BIG_B_ORGINFO + code;
        String data = cacheService.getCache(key, String.class);
        if(StringUtils.isEmpty(data)){
            // The code is sent as a one-element list, and only the first organization returned is
            // kept and cached.
            List<OrganizationDto> organizationDtos = RestResponseHelper.extractData(bizOrganizationQueryApi.queryInfoByCodeList(Lists.newArrayList(code)));
            if(CollectionUtils.isNotEmpty(organizationDtos)){
                OrganizationDto respDto = organizationDtos.get(0);
                logger.info("数据库中获取大b组织信息:{}", JacksonUtil.toJson(respDto));
                cacheService.setCache(key, JSONObject.toJSONString(respDto), expired);
                return respDto;
            }
            return null;
        } else {
            logger.info("缓存中获取大b组织信息:{}", data);
            return JSONObject.parseObject(data, OrganizationDto.class);
        }
    }

    /**
     * 获取商品信息
     * @return
     */
    public UpdateItemPirceCacheDto getItemInfoByLongCode(String easNo){
        // This per-code key is longer than the hash name used by getItemDataMap, which is the same
        // string without the code, so entries written by one method are not read by the other.
        String key = UPDATE_ITEM_PRICE_CACHE_PREFIX + CACHE_ITEM_INFO + easNo;
        String serviceCache = cacheService.getCache(key, String.class);
        if(StringUtils.isEmpty(serviceCache)){

            // Fetches a single item whose long_code equals the given code; the SKU lookup then
            // filters on that item's id.
            ItemEo itemEo = itemDas.filter().eq("long_code", easNo).one();
            if(itemEo != null){
                // Only one SKU of the item is taken, and the cached DTO carries just the item id
                // and that SKU id.
                ItemSkuEo itemSkuEo = itemSkuDas.filter().eq("item_id", itemEo.getId()).one();
                if(itemSkuEo != null){
                    UpdateItemPirceCacheDto itemPirceCacheDto = new UpdateItemPirceCacheDto();
                    itemPirceCacheDto.setItemId(itemEo.getId());
                    itemPirceCacheDto.setSkuId(itemSkuEo.getId());
                    logger.info("数据库中获取获取商品信息:{}", JacksonUtil.toJson(itemPirceCacheDto));
                    cacheService.setCache(key, JSONObject.toJSONString(itemPirceCacheDto), expired);
                    return itemPirceCacheDto;
                }
                // If either the item or its SKU is missing, the method returns null without
                // caching anything.
                return null;
            }
            return null;
        } else {
            logger.info("缓存中获取获取商品信息:{}", serviceCache);
            return JSONObject.parseObject(serviceCache, UpdateItemPirceCacheDto.class);
        }
    }


    public ShopToBListRespDto getShopDtoByOrgId(Long orgId) {
        String key = UPDATE_ITEM_PRICE_CACHE_PREFIX + CACHE_SHOP + orgId;
        String cache = cacheService.getCache(key, String.class);
        if (StringUtils.isEmpty(cache)){
            ShopToBQueryReqDto reqDto = new ShopToBQueryReqDto();
            // The filter is this one organization and the page size is 1, so only the first
            // matching shop row is read and cached.
            reqDto.setOrganizationIdList(Lists.newArrayList(orgId));
            reqDto.setPageSize(1);
            PageInfo<ShopToBListRespDto> pageInfo = RestResponseHelper.extractData(shopExtQueryApi.queryPage(reqDto));
            if (pageInfo != null && CollectionUtils.isNotEmpty(pageInfo.getList())) {
                ShopToBListRespDto shopBaseDto = pageInfo.getList().get(0);
                logger.info("数据库中获取获取店铺信息:{}", JacksonUtil.toJson(shopBaseDto));
                cacheService.setCache(key, JSONObject.toJSONString(shopBaseDto), expired);
                return shopBaseDto;
            }
            return null;
        } else {
            logger.info("缓存中获取店铺信息:{}", cache);
            return JSONObject.parseObject(cache, ShopToBListRespDto.class);
        }
    }

    /**
     * Resolves SKU codes to item and SKU ids, taking them first from the hash and then from the
     * database for the codes the hash does not hold.
     */
    public Map<String, UpdateItemPirceCacheDto> getItemDataMap(List<String> easNoList) {
        Map<String, UpdateItemPirceCacheDto> data = getItemDataMapByCache(easNoList);
        // After the cache step, easNoList holds only the codes the hash did not hold; if that
        // leaves it empty, the cached results are returned without a query.
        if (CollectionUtils.isEmpty(easNoList)) {
            return data;
        }

        // Matches the remaining codes against the SKU code column and selects only the three
        // columns the result needs.
        List<ItemSkuEo> itemSkuList = itemSkuDas.filter().select("id", "item_id", "code")
                .in("code", easNoList).list();
        if (CollectionUtils.isEmpty(itemSkuList)) {
            return data;
        }

        // Keyed by SKU id, so duplicate ids keep the first row; codes that match no SKU are simply
        // absent from the returned map.
        Map<Long, ItemSkuEo> skuIdMap = itemSkuList.stream().collect(Collectors.toMap(ItemSkuEo::getId, Function.identity(), (o, o1) -> o));
        skuIdMap.keySet().stream().forEach(sku -> {
            ItemSkuEo itemSkuEo = skuIdMap.get(sku);
            if (itemSkuEo != null) {
                UpdateItemPirceCacheDto cacheDto = new UpdateItemPirceCacheDto();
                cacheDto.setItemId(itemSkuEo.getItemId());
                cacheDto.setSkuId(sku);
                data.put(itemSkuEo.getCode(), cacheDto);
                // Each fetched pair is written to both the result and the hash under its SKU code;
                // if two SKUs share a code, the later write wins in both.
                cacheService.hset(UPDATE_ITEM_PRICE_CACHE_PREFIX + CACHE_ITEM_INFO, itemSkuEo.getCode(), JSONObject.toJSONString(cacheDto));
            }
        });
        return data;
    }

    /**
     * Queries SKUs directly without the cache and leaves the caller's list unchanged. Returns null
     * rather than an empty map when the input is empty or nothing matches, and keeps the first row
     * when codes repeat.
     */
    public Map<String, ItemSkuEo> getSkuDataMap(List<String> easNoList) {
        if (CollectionUtils.isEmpty(easNoList)) {
            return null;
        }
        List<ItemSkuEo> itemSkuList = itemSkuDas.filter().select("id", "item_id", "code")
                .in("code", easNoList).list();
        if (CollectionUtils.isEmpty(itemSkuList)) {
            return null;
        }

        return itemSkuList.stream().collect(Collectors.toMap(ItemSkuEo::getCode, Function.identity(), (o, o1) -> o));
    }


    /**
     * 获取缓存中价格更新的其他基本信息
     *
     * @param easNoList
     * @return
     */
    private Map<String, UpdateItemPirceCacheDto> getItemDataMapByCache(List<String> easNoList) {
        // Hits are collected and removed from easNoList only after the loop, because removing
        // elements while the iterator is running would break it.
        Map<String, UpdateItemPirceCacheDto> dataMap = new HashMap<>(10);
        List<String> removeNos = new ArrayList<>();
        easNoList.iterator().forEachRemaining(no -> {
            String data = cacheService.hget(UPDATE_ITEM_PRICE_CACHE_PREFIX + CACHE_ITEM_INFO, no,String.class);
            if (StringUtils.isEmpty(data)) {
                // Returning inside the lambda only skips this code; the loop continues with the
                // next one.
                return;
            }
            dataMap.put(no, JSONObject.parseObject(data, UpdateItemPirceCacheDto.class));
            removeNos.add(no);
        });
        if (!removeNos.isEmpty()) {
            easNoList.removeAll(removeNos);
        }
        return dataMap;
    }


    /**
     * 获取小b客户编码与客户id的关联关系
     *
     * @param thirdPartyIds
     * @return
     */
    public Map<String, Long> getApplierCustomerIdMap(List<String> thirdPartyIds) {
        // Example: for [A, B] with A cached as 12, the helper returns {A=12} and leaves [B] in the
        // list, so only B is sent to the customer query.
        Map<String, Long> applierCustomerIdMap = getApplierCustomerIdMapByCache(thirdPartyIds);
        if (CollectionUtils.isEmpty(thirdPartyIds)) {
            return applierCustomerIdMap;
        }

        List<CustomerRespDto> customerRespDtos = customerQueryApi.queryByThirdPartyIds(thirdPartyIds).getData();
        if (CollectionUtils.isEmpty(customerRespDtos)) {
            return applierCustomerIdMap;
        }
        // When the response holds the same third-party id twice, the first customer id is kept.
        Map<String, Long> dpApplier = customerRespDtos.stream().collect(Collectors.toMap(CustomerRespDto::getThirdPartyId, CustomerRespDto::getId, (o, o1) -> o));

        dpApplier.forEach((k, v) -> {
            applierCustomerIdMap.put(k, v);
            // Ids are stored as decimal strings so the cache helper can read them back with
            // Long.valueOf; no expiry argument is given for these hash writes.
            cacheService.hset(UPDATE_ITEM_PRICE_CACHE_PREFIX + CACHE_SAMLL_B, k, String.valueOf(v));
        });


        return applierCustomerIdMap;
    }

    /**
     * 获取缓存中小b客户信息
     *
     * @param thirdPartyIds
     * @return
     */
    private Map<String, Long> getApplierCustomerIdMapByCache(List<String> thirdPartyIds) {
        Map<String, Long> dataMap = new HashMap<>(10);
        List<String> removeNos = new ArrayList<>();
        thirdPartyIds.iterator().forEachRemaining(partyId -> {
            String data = cacheService.hget(UPDATE_ITEM_PRICE_CACHE_PREFIX + CACHE_SAMLL_B, partyId, String.class);
            if (StringUtils.isEmpty(data)) {
                return;
            }
            // Long.valueOf expects the decimal string written by getApplierCustomerIdMap.
            dataMap.put(partyId, Long.valueOf(data));
            removeNos.add(partyId);
        });
        if (!removeNos.isEmpty()) {
            thirdPartyIds.removeAll(removeNos);
        }
        return dataMap;
    }



    /**
     * 获取大b组织信息与组织id的关联关系
     *
     * @param codes
     * @return
     */
    public Map<String, Long> getBigCodeOrgIdMap(List<String> codes) {
        // Follows the same cache-then-query pattern as the customer map, here mapping organization
        // code to organization id.
        Map<String, Long> orgCodeIdMap = getBigCodeOrgIdMapByCache(codes);
        if (CollectionUtils.isEmpty(codes)) {
            return orgCodeIdMap;
        }

        List<OrganizationDto> organizationDtos = bizOrganizationQueryApi.queryInfoByCodeList(codes).getData();
        if (CollectionUtils.isEmpty(organizationDtos)) {
            return orgCodeIdMap;
        }
        // Duplicate codes in the response keep the first organization id.
        Map<String, Long> dbOrgCodeIdMap = organizationDtos.stream().collect(Collectors.toMap(OrganizationDto::getCode, OrganizationDto::getId, (o, o1) -> o));

        dbOrgCodeIdMap.forEach((k, v) -> {
            orgCodeIdMap.put(k, v);
            cacheService.hset(UPDATE_ITEM_PRICE_CACHE_PREFIX + CACHE_BIG_B_ORGINFO, k, String.valueOf(v));
        });


        return orgCodeIdMap;
    }

    /**
     * 获取缓存中大b关联的组织
     *
     * @param codes
     * @return
     */
    private Map<String, Long> getBigCodeOrgIdMapByCache(List<String> codes) {
        Map<String, Long> dataMap = new HashMap<>(10);
        List<String> removeNos = new ArrayList<>();
        codes.iterator().forEachRemaining(code -> {
            String data = cacheService.hget(UPDATE_ITEM_PRICE_CACHE_PREFIX + CACHE_BIG_B_ORGINFO, code, String.class);
            if (StringUtils.isEmpty(data)) {
                return;
            }
            dataMap.put(code, Long.valueOf(data));
            removeNos.add(code);
        });
        if (!removeNos.isEmpty()) {
            codes.removeAll(removeNos);
        }
        return dataMap;
    }


    /**
     * 组织与大b关联
     *
     * @param orgIds
     * @return
     */
    public Map<Long, Long> getOrgListCustomerIdMap(List<Long> orgIds) {
        Map<Long, Long> orgListCustomerIdMap = getOrgListCustomerIdMapByCache(orgIds);
        if (CollectionUtils.isEmpty(orgIds)) {
            return orgListCustomerIdMap;
        }

        List<CustomerRespDto> customerList = customerQueryApi.queryCustomerByOrgId(orgIds).getData();
        // Keyed by each customer's org info id; when several customers belong to one organization,
        // the first one's id is kept.
        Map<Long, Long> dbOrgListCustomerIdMap = customerList.stream().collect(Collectors.toMap(CustomerRespDto::getOrgInfoId, CustomerRespDto::getId, (o, o1) -> o));

        dbOrgListCustomerIdMap.forEach((k, v) -> {
            orgListCustomerIdMap.put(k, v);
            // Hash fields are organization ids turned into strings, and the helper below converts
            // them the same way when reading.
            cacheService.hset(UPDATE_ITEM_PRICE_CACHE_PREFIX + CACHE_ORG_BIG_B, String.valueOf(k), String.valueOf(v));
        });


        return orgListCustomerIdMap;
    }

    /**
     * 获取缓存中组织关联的大b
     *
     * @param orgIds
     * @return
     */
    private Map<Long, Long> getOrgListCustomerIdMapByCache(List<Long> orgIds) {
        Map<Long, Long> dataMap = new HashMap<>(10);
        List<Long> removeNos = new ArrayList<>();
        orgIds.iterator().forEachRemaining(code -> {
            String data = cacheService.hget(UPDATE_ITEM_PRICE_CACHE_PREFIX + CACHE_ORG_BIG_B,  String.valueOf(code), String.class);
            if (StringUtils.isEmpty(data)) {
                return;
            }
            dataMap.put(code, Long.valueOf(data));
            removeNos.add(code);
        });
        if (!removeNos.isEmpty()) {
            orgIds.removeAll(removeNos);
        }
        return dataMap;
    }


    /**
     * 店铺
     *
     * @param code
     * @return
     */
    public Map<String, ShopDto> getShopMap(String code) {
        // Reads a ShopDto object for this code straight from the shop cache entry, not a JSON
        // string as the other single-record methods do.
        ShopDto shopDto = cacheService.getCache(UPDATE_ITEM_PRICE_CACHE_PREFIX + CACHE_SHOP, code , ShopDto.class);
        if(shopDto == null){
            shopDto = shopQueryApi.queryByCode(code).getData();
            // A missing shop, or one whose seller id is 0, returns null and is not cached.
            if(shopDto == null || shopDto.getSellerId() == 0){
                return null;
            }
            // Written without the expiry argument that the single-record methods pass.
            cacheService.setCache(UPDATE_ITEM_PRICE_CACHE_PREFIX + CACHE_SHOP, code , shopDto);
        }

        // The result is a one-entry map keyed by the requested code.
        Map<String, ShopDto> map = new HashMap<>(10);
        map.put(code ,shopDto );

        return map;
    }

    /**
     * 获取缓存中大b关联的店铺
     *
     * @param orgIds
     * @return
     */
    private Map<Long, TwoTuple<Long, String>> getShopMapByCache(List<Long> orgIds) {
        // Parses each cached JSON object's "first" and "second" fields into a TwoTuple keyed by
        // organization id, and removes hits from orgIds the same way the other helpers do.
        Map<Long, TwoTuple<Long, String>> dataMap = new HashMap<>(10);
        List<Long> removeNos = new ArrayList<>();
        orgIds.iterator().forEachRemaining(code -> {
            String data = cacheService.hget(UPDATE_ITEM_PRICE_CACHE_PREFIX + CACHE_SHOP,  String.valueOf(code), String.class);
            if (StringUtils.isEmpty(data)) {
                return;
            }
            JSONObject json = JSONObject.parseObject(data);
            TwoTuple<Long, String> twoTuple = new TwoTuple<>(json.getLong("first"), json.getString("second"));
            dataMap.put(code, twoTuple);
            removeNos.add(code);
        });
        if (!removeNos.isEmpty()) {
            orgIds.removeAll(removeNos);
        }
        return dataMap;
    }
}
