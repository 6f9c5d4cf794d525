package com.brasanor.yundt.module.bitem.biz.impl;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.constants.CycleBuyDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.constants.RateByDayEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.RateByMonthEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.RateByWeekEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAttributesRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemCycleBuyRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IBrandQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.cyclebuy.query.IItemCycleBuyQueryApi;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemStorageQueryDto;
import com.brasanor.yundt.module.bitem.api.dto.request.StorageBranchQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.CommonItemInfo;
import com.brasanor.yundt.module.bitem.api.dto.response.CycleRateDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemBaseInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemDetailCycleBuyDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemDetailInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.bitem.biz.constants.commonConstant;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class BitemServiceImpl implements IBitemService {
    private static final Logger logger = LoggerFactory.getLogger(BitemServiceImpl.class);

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IItemCycleBuyQueryApi itemCycleBuyQueryApi;

    @Resource
    private IBrandQueryApi brandQueryApi;

    @Override
    public ItemDetailInfoRespDto queryItemDetail(Long itemId, Long shopId, Integer busType, Long customerId) {
        // A zero item id is treated like a missing one and yields null.
        if (null == itemId || itemId == 0) {
            return null;
        }

        // A missing business type defaults to ORDINARY.
        busType = busType == null ? ItemBusTypeEnum.ORDINARY.getType() : busType;

        ItemDetailInfoRespDto itemDetailInfoRespDto = doQueryItemDetail(itemId, shopId, null, busType, customerId);
        // Attributes and brand are filled only when the base detail was found.
        if (Objects.nonNull(itemDetailInfoRespDto) && Objects.nonNull(itemDetailInfoRespDto.getItemBaseInfo())) {
            List<Long> itemIdList = ListUtil.toList(itemId);
            List<ItemAttributesRespDto> itemAttributesRespDtos = RestResponseHelper
                    .extractData(itemQueryApi.queryItemAttrByItemIdList(itemIdList));
            // Only one item id is queried, so the first entry holds that item's attributes. This
            // relies on the list being non-empty.
            ItemAttributesRespDto itemAttributesRespDto = itemAttributesRespDtos.get(0);
            if (Objects.nonNull(itemAttributesRespDto)) {
                // 商品属性
                String attrs = itemAttributesRespDto.getAttrs();
                if (StrUtil.isNotBlank(attrs)) {
                    try {
                        // An attrs string that fails to parse is ignored, and the detail is
                        // returned without attrs.
                        Map<String, String> map = JSON.parseObject(attrs, Map.class);
                        itemDetailInfoRespDto.setAttrs(map);

                    } catch (Exception e) {
                    }
                }
            }
            ItemBaseInfoRespDto itemBaseInfo = itemDetailInfoRespDto.getItemBaseInfo();
            // The brand name is fetched only when the item has a brand id but no name yet.
            if (Objects.nonNull(itemBaseInfo.getBrandId())
                    && StrUtil.isBlank(itemBaseInfo.getBrand())) {
                BrandRespDto brandRespDto = RestResponseHelper
                        .extractData(brandQueryApi.queryById(itemBaseInfo.getBrandId()));
                if (Objects.nonNull(brandRespDto)) {
                    itemBaseInfo.setBrand(brandRespDto.getName());
                }
            }
        }

        return itemDetailInfoRespDto;
    }

    /**
     * 获取店铺商品的周期购配置
     */
    @SuppressWarnings("rawtypes")
    private List<ItemDetailCycleBuyDto> getShopItemCycleBuyData(Long shopId, Long itemId) {
        RestResponse<List<ItemCycleBuyRespDto>> itemCycleBuyResp = itemCycleBuyQueryApi.queryItemCycleBuy(shopId,
                itemId);
        // Only result code "0" counts as success. A null or non-zero response yields an empty
        // list.
        if (itemCycleBuyResp != null && "0".equals(itemCycleBuyResp.getResultCode())) {
            List<ItemCycleBuyRespDto> itemCycleBuyRespDtoList = itemCycleBuyResp.getData();
            return processCycleBuyData(itemCycleBuyRespDtoList);
        }
        // Collections.EMPTY_LIST is immutable, so callers must not add to this result.
        return Collections.EMPTY_LIST;

    }

    /**
     * Builds one entry per cycle-buy config in input order. Null or empty input gives an empty
     * list.
     */
    private List<ItemDetailCycleBuyDto> processCycleBuyData(List<ItemCycleBuyRespDto> itemCycleBuyRespDtoList) {
        List<ItemDetailCycleBuyDto> cycleBuyMetaDtoList = Lists.newLinkedList();
        if (CollectionUtils.isNotEmpty(itemCycleBuyRespDtoList)) {
            itemCycleBuyRespDtoList.forEach(respDto -> {
                ItemDetailCycleBuyDto cycleBuyDto = new ItemDetailCycleBuyDto();
                Integer code = respDto.getDeliveryType();
                cycleBuyDto.setCode(code);
                cycleBuyDto.setName(CycleBuyDeliveryTypeEnum.getByCode(respDto.getDeliveryType()).getName());
                cycleBuyDto.setCurrentDelivery(respDto.getCurrentDelivery());
                cycleBuyDto.setLatestDays(respDto.getLatestDays());
                cycleBuyDto.setLatestHour(respDto.getLatestHour());
                Integer[] deliveryRate = respDto.getDeliveryRate();
                // Configs without delivery rates get no data list.
                if (ArrayUtils.isNotEmpty(deliveryRate)) {
                    List<CycleRateDto> dataList = Stream.of(deliveryRate).map(subCode -> {
                        CycleRateDto rateDto = new CycleRateDto();
                        rateDto.setCode(subCode);

                        // Rate names are filled only for day, week and month delivery. For any
                        // other delivery type, each rate keeps its code but gets no name.
                        if (CycleBuyDeliveryTypeEnum.BY_DAY.getCode() == code) {
                            rateDto.setName(RateByDayEnum.getByCode(subCode).getName());
                        }
                        if (CycleBuyDeliveryTypeEnum.BY_WEEK.getCode() == code) {
                            rateDto.setName(RateByWeekEnum.getByCode(subCode).getName());
                        }
                        if (CycleBuyDeliveryTypeEnum.BY_MONTH.getCode() == code) {
                            rateDto.setName(RateByMonthEnum.getByCode(subCode).getName());
                        }

                        return rateDto;
                    }).collect(Collectors.toList());
                    cycleBuyDto.setDataList(dataList);
                }
                cycleBuyMetaDtoList.add(cycleBuyDto);
            });
        }

        return cycleBuyMetaDtoList;
    }

    private <T extends ItemSkuRespDto> List<T> filterOnSelfSkuAndModifyAndOther(List<T> orgSkuList,
                                                                                Map<String, Long> avaNumMap, Long itemId, Long shopId, List<ItemShelfRespDto> itemShelfInfoList, CommonItemInfo commonItemInfo) {
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setItemId(itemId);
        shelfReqDto.setShopId(shopId);
        shelfReqDto.setStatus(1);
        Map<String, List<ItemShelfRespDto>> finalSkuShelfMap = new HashedMap();

        if (CollectionUtils.isNotEmpty(itemShelfInfoList)) {
            // Keys join shop id and sku id with no separator. For example, shop 12 and sku 345
            // give "12345". The lookups below must build the key the same way.
            finalSkuShelfMap = itemShelfInfoList.stream()
                    .collect(Collectors.groupingBy(itemShelfRespDto -> itemShelfRespDto.getShopId() + itemShelfRespDto.getSkuId().toString()));
        }

        // When there are no shelf records at all this returns null, not an empty list, so callers
        // must check for null.
        if (finalSkuShelfMap.size() == 0) {
            logger.error("无上架信息{}，{}", itemId, shopId);
            return null;
        }
        Map<String, List<ItemShelfRespDto>> finalSkuShelfMap2 = finalSkuShelfMap;
        // Skus with no shelf record for this shop are dropped. The kept sku objects are changed in
        // place and then returned.
        return orgSkuList.stream()
                .filter(itemSkuInfoRespDto -> CollectionUtils
                        .isNotEmpty(finalSkuShelfMap2.get(shopId.toString() + itemSkuInfoRespDto.getId())))
                .map(itemSkuInfoRespDto -> {
                    ItemShelfRespDto itemShelfRespDto = finalSkuShelfMap2
                            .get(shopId.toString() + itemSkuInfoRespDto.getId()).get(0);
                    itemSkuInfoRespDto.setShopId(shopId);
                    itemSkuInfoRespDto.setStockDisplay(itemShelfRespDto.getStockDisplay());
                    itemSkuInfoRespDto.setLimitMin(itemShelfRespDto.getLimitMin());
                    itemSkuInfoRespDto.setLimitMinMode(itemShelfRespDto.getLimitMinMode());
                    itemSkuInfoRespDto.setMultipleStatus(itemShelfRespDto.getMultipleStatus());
                    // 售卖价
                    itemSkuInfoRespDto.setPrice(itemShelfRespDto.getPrice());
                    // 店铺端库存
                    itemSkuInfoRespDto.setShelfAmount(avaNumMap.get(itemShelfRespDto.getShopId() + "_" + itemShelfRespDto.getSkuId() + "_" + itemSkuInfoRespDto.getCargoCode()));
                    // Balance always mirrors shelf amount here.
                    itemSkuInfoRespDto.setBalance(itemSkuInfoRespDto.getShelfAmount());
                    itemSkuInfoRespDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());


                    if (CollectionUtils.isNotEmpty(itemSkuInfoRespDto.getItemPriceList())) {
                        for (ItemPriceRespDto itemPriceRespDto : itemSkuInfoRespDto.getItemPriceList()) {
                            // Only price entries named "售价" take the shelf price. Other named
                            // prices keep their values.
                            if ("售价".equals(itemPriceRespDto.getName())) {
                                itemPriceRespDto.setPrice(itemShelfRespDto.getPrice());
                            }
                        }
                    }
                    if (itemShelfRespDto.getShelfIntegral() != null) {
                        Long cashIntegral = itemShelfRespDto.getShelfIntegral().getCashIntegral();
                        BigDecimal cashAmount = itemShelfRespDto.getShelfIntegral().getCashAmount();
                        itemSkuInfoRespDto.setCashIntegral(cashIntegral);
                        itemSkuInfoRespDto.setCashAmount(cashAmount);
                        // 过滤出积分最小的值
                        if (commonItemInfo != null) {
                            // Cash type, and for ItemBaseInfoRespDto also the rule remark, come
                            // from the first sku with integral data. Later skus never overwrite
                            // them.
                            if (commonItemInfo.getCashType() == null) {
                                commonItemInfo.setCashType(itemShelfRespDto.getShelfIntegral().getCashType());
                            }
                            if (commonItemInfo instanceof ItemBaseInfoRespDto && commonItemInfo.getRuleRemark() == null) {
                                commonItemInfo.setRuleRemark(itemShelfRespDto.getShelfIntegral().getRuleRemark());
                            }
                            if (commonItemInfo instanceof ItemInfoRespDto) {
                                ItemInfoRespDto itemInfoRespDto = (ItemInfoRespDto) commonItemInfo;
                                // Keeps the cheapest cash option across skus. The stored pair is
                                // replaced when its cash amount is unset or higher than this
                                // sku's. For example, stored 20.00 and sku 15.00 make the stored
                                // value 15.00 with this sku's points. When the stored cash amount
                                // is zero, a lower point cost wins instead. For example, stored
                                // (0, 500 points) and sku (0, 300 points) become (0, 300).
                                if (itemInfoRespDto.getCashAmount() == null ||
                                        itemInfoRespDto.getCashAmount().compareTo(cashAmount) > 0) {
                                    itemInfoRespDto.setCashAmount(cashAmount);
                                    itemInfoRespDto.setCashIntegral(cashIntegral);
                                } else if ((itemInfoRespDto.getCashAmount() == null
                                        || itemInfoRespDto.getCashAmount().compareTo(BigDecimal.ZERO) == 0) &&
                                        (itemInfoRespDto.getCashIntegral() == null ||
                                                itemInfoRespDto.getCashIntegral() > cashIntegral)) {
                                    itemInfoRespDto.setCashAmount(cashAmount);
                                    itemInfoRespDto.setCashIntegral(cashIntegral);
                                }
                            }
                        }
                    }
                    return itemSkuInfoRespDto;
                }).collect(Collectors.toList());

    }

    /**
     * 过滤对应sku的属性
     */
    private <T extends ItemSkuRespDto> List<T> filterOnSelfSkuAndModifyAndOther(List<T> orgSkuList, Long itemId,
                                                                                Long shopId, Map<String, Long> activityStockMap, List<ItemShelfRespDto> itemShelfInfoList,
                                                                                CommonItemInfo commonItemInfo, List<Long> activityIdsList) {
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setItemId(itemId);
        shelfReqDto.setShopId(shopId);
        shelfReqDto.setStatus(1);

        Map<String, List<ItemShelfRespDto>> finalSkuShelfMap = new HashedMap();

        if (CollectionUtils.isNotEmpty(itemShelfInfoList)) {
            // Keys here put an underscore between the ids. For example, shop 12 and sku 345 give
            // "12_345". The same string is used for the shelf lookup and for activityStockMap.
            finalSkuShelfMap = itemShelfInfoList.stream()
                    .collect(Collectors.groupingBy(itemShelfRespDto -> itemShelfRespDto.getShopId() + "_" + itemShelfRespDto.getSkuId().toString()));
        }

        // Same as the other overload: no shelf records returns null.
        if (finalSkuShelfMap.size() == 0) {
            logger.error("无上架信息{}，{}", itemId, shopId);
            return null;
        }
        Map<String, List<ItemShelfRespDto>> finalSkuShelfMap2 = finalSkuShelfMap;
        logger.info("finalSkuShelfMap=[{}]", finalSkuShelfMap2);
        logger.info("activityStockMap=[{}]", activityStockMap);
        return orgSkuList.stream()
                .filter(itemSkuInfoRespDto -> CollectionUtils
                        .isNotEmpty(finalSkuShelfMap2.get(shopId.toString() + "_" + itemSkuInfoRespDto.getId())))
                .map(itemSkuInfoRespDto -> {
                    String key = shopId.toString() + "_" + itemSkuInfoRespDto.getId();
                    ItemShelfRespDto itemShelfRespDto = finalSkuShelfMap2.get(key).get(0);
                    Long activityStock = activityStockMap.get(key);
                    // A sku with no activity stock entry falls back to INIT_STOCK, so the sum
                    // below always has a number to add.
                    if (ObjectUtil.isEmpty(activityStock)) {
                        activityStock = commonConstant.INIT_STOCK;
                    }
                    logger.info("key是[{}],itemShelfRespDto=[{}],activityStock=[{}]",
                            key, itemShelfRespDto, activityStock);
                    // 售卖价
                    itemSkuInfoRespDto.setPrice(itemShelfRespDto.getPrice());
                    // 店铺端库存
                    StorageBranchQueryReqDto storageBranchQueryReqDto = new StorageBranchQueryReqDto();
                    List<ItemStorageQueryDto> itemStorageList = new ArrayList<>(1);
                    ItemStorageQueryDto itemStorageQueryDto = new ItemStorageQueryDto();
                    itemStorageQueryDto.setSkuId(itemShelfRespDto.getSkuId());
                    itemStorageQueryDto.setShopId(itemShelfRespDto.getShopId());
                    itemStorageQueryDto.setCargoCode(itemSkuInfoRespDto.getCargoCode());
                    itemStorageList.add(itemStorageQueryDto);
                    storageBranchQueryReqDto.setItemStorageList(itemStorageList);
                    List<ItemStorageQueryDto> itemStorageQueryDtos = queryBranchItemStorage(storageBranchQueryReqDto);
                    // Displayed stock is the branch available stock plus the activity stock. For
                    // example, avaNum 40 and activity stock 10 give 50. One storage query is made
                    // per sku, and only its first result is read.
                    itemSkuInfoRespDto.setShelfAmount(itemStorageQueryDtos.get(0).getAvaNum() + activityStock);
                    itemSkuInfoRespDto.setBalance(itemSkuInfoRespDto.getShelfAmount());
                    itemSkuInfoRespDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());


                    if (CollectionUtils.isNotEmpty(itemSkuInfoRespDto.getItemPriceList())) {
                        for (ItemPriceRespDto itemPriceRespDto : itemSkuInfoRespDto.getItemPriceList()) {
                            if ("售价".equals(itemPriceRespDto.getName())) {
                                itemPriceRespDto.setPrice(itemShelfRespDto.getPrice());
                            }
                        }
                    }
                    if (itemShelfRespDto.getShelfIntegral() != null) {
                        Long cashIntegral = itemShelfRespDto.getShelfIntegral().getCashIntegral();
                        BigDecimal cashAmount = itemShelfRespDto.getShelfIntegral().getCashAmount();
                        itemSkuInfoRespDto.setCashIntegral(cashIntegral);
                        itemSkuInfoRespDto.setCashAmount(cashAmount);
                        // 过滤出积分最小的值
                        if (commonItemInfo != null) {
                            if (commonItemInfo.getCashType() == null) {
                                commonItemInfo.setCashType(itemShelfRespDto.getShelfIntegral().getCashType());
                            }
                            if (commonItemInfo instanceof ItemBaseInfoRespDto && commonItemInfo.getRuleRemark() == null) {
                                commonItemInfo.setRuleRemark(itemShelfRespDto.getShelfIntegral().getRuleRemark());
                            }
                            if (commonItemInfo instanceof ItemInfoRespDto) {
                                ItemInfoRespDto itemInfoRespDto = (ItemInfoRespDto) commonItemInfo;
                                // Same cheapest-option rule as the other overload: a lower cash
                                // amount wins, and at zero cash a lower point cost wins.
                                if (itemInfoRespDto.getCashAmount() == null ||
                                        itemInfoRespDto.getCashAmount().compareTo(cashAmount) > 0) {
                                    itemInfoRespDto.setCashAmount(cashAmount);
                                    itemInfoRespDto.setCashIntegral(cashIntegral);
                                } else if ((itemInfoRespDto.getCashAmount() == null
                                        || itemInfoRespDto.getCashAmount().compareTo(BigDecimal.ZERO) == 0) &&
                                        (itemInfoRespDto.getCashIntegral() == null ||
                                                itemInfoRespDto.getCashIntegral() > cashIntegral)) {
                                    itemInfoRespDto.setCashAmount(cashAmount);
                                    itemInfoRespDto.setCashIntegral(cashIntegral);
                                }
                            }
                        }
                    }
                    return itemSkuInfoRespDto;
                }).collect(Collectors.toList());

    }

    /**
     * 商品详情的 DB 回退：按门店上架货架查询商品，merchantId 不为空时只取该商家的货架。
     */
    private ItemRespDto queryOnshelfItemDetailFallback(Long itemId, Long shopId, Long merchantId) {
        // A missing item or shop id returns null before any query is made.
        if (itemId == null || shopId == null) {
            return null;
        }
        ItemDepthQueryReqDto reqDto = new ItemDepthQueryReqDto();
        reqDto.setShopId(shopId);
        reqDto.setMerchantId(merchantId);
        List<Long> shopIds = com.google.common.collect.Lists.newArrayList(shopId);
        List<Long> itemIds = com.google.common.collect.Lists.newArrayList(itemId);
        List<ShelfQueryRespDto> shelfList = queryDropshipShelfList(reqDto, shopIds, itemIds, Collections.emptyList());
        // A null merchantId keeps shelves from every seller. Otherwise only that seller's shelves
        // are used.
        List<ShelfQueryRespDto> merchantShelfList = shelfList.stream()
                .filter(shelf -> merchantId == null || Objects.equals(shelf.getSellerId(), merchantId))
                .collect(Collectors.toList());
        if (CollectionUtils.isEmpty(merchantShelfList)) {
            logger.info("商品详情DB回退未查到上架货架 itemId={}, shopId={}", itemId, shopId);
            return null;
        }
        // Sku ids are de-duplicated and nulls dropped before the item query.
        List<Long> skuIds = merchantShelfList.stream().map(ShelfQueryRespDto::getSkuId)
                .filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<ItemRespDto> itemRespDtos = filterDropshipDbItems(queryDropshipDbItems(reqDto, shopIds, itemIds, skuIds, merchantShelfList), reqDto);
        // Only the first matching item is returned.
        return CollectionUtils.isEmpty(itemRespDtos) ? null : itemRespDtos.get(0);
    }

    /**
     * 获取商品详情
     */
    private ItemDetailInfoRespDto doQueryItemDetail(Long itemId, Long shopId, Integer itemType, Integer busType, Long customerId) {
        // Resolves the customer when it is missing.
        return doQueryItemDetail(itemId, shopId, itemType, busType, customerId, true);
    }

    private ItemDetailInfoRespDto doQueryItemDetail(Long itemId, Long shopId, Integer itemType, Integer busType,
                                                    Long customerId, boolean resolveCustomerWhenMissing) {
        // Includes customer pricing.
        return doQueryItemDetail(itemId, shopId, itemType, busType, customerId, resolveCustomerWhenMissing, true);
    }

    private ItemDetailInfoRespDto doQueryItemDetail(Long itemId, Long shopId, Integer itemType, Integer busType,
                                                    Long customerId, boolean resolveCustomerWhenMissing,
                                                    boolean includeCustomerPrice) {
        // The last argument is always null from this path.
        return doQueryItemDetail(itemId, shopId, itemType, busType, customerId, resolveCustomerWhenMissing,
                includeCustomerPrice, null);
    }

}
