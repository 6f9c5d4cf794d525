package com.brasanor.yundt.module.item.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IWarehouseSupplyRelApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageBranchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BundleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemCycleBuyRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemStorageQueryApi;
import com.brasanor.yundt.cube.center.item.api.cyclebuy.query.IItemCycleBuyQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.CycleBuyDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RateByDayEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RateByMonthEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RateByWeekEnum;
import com.brasanor.yundt.module.item.api.IItem;
import com.brasanor.yundt.module.item.api.dto.response.CommonItemInfo;
import com.brasanor.yundt.module.item.api.dto.response.CycleRateDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemBaseInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemDetailCycleBuyDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemDetailInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemInfoRespDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Builds item detail data from the item, storage and cycle-buy query APIs; all stock and shelf
 * lookups share one string key, shopId followed by skuId.
 */
@Service
public class ItemImpl implements IItem {

    private static final Logger logger = LoggerFactory.getLogger(ItemImpl.class);

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IItemStorageQueryApi itemStorageQueryApi;

    @Resource
    private IItemCycleBuyQueryApi itemCycleBuyQueryApi;

    /**
     * 根据商店id以及商品id获取商店内商品的周期购配置
     * @param shopId 商店id
     * @param itemId 商品id
     */
    private List<ItemDetailCycleBuyDto> getShopItemCycleBuyData(Long shopId, Long itemId) {
        // 根据商品id，shopId查询该商品对应的周期购配置
        RestResponse<List<ItemCycleBuyRespDto>> itemCycleBuyResp= itemCycleBuyQueryApi.queryItemCycleBuy(shopId, itemId);
        // A null response or any result code other than "0" yields an empty list instead of an
        // exception, unlike queryShelfAndToSkuIdMap.
        if (itemCycleBuyResp != null && "0".equals(itemCycleBuyResp.getResultCode())) {
            List<ItemCycleBuyRespDto> itemCycleBuyRespDtoList = itemCycleBuyResp.getData();
            return processCycleBuyData(itemCycleBuyRespDtoList);
        }
        // Collections.EMPTY_LIST is immutable, so callers must not add to the returned list.
        return Collections.EMPTY_LIST;
    }

    /**
     * 转换类型
     *
     * @param itemCycleBuyRespDtoList
     */
    private List<ItemDetailCycleBuyDto> processCycleBuyData(List<ItemCycleBuyRespDto> itemCycleBuyRespDtoList) {
        // One entry per response row, kept in response order.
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

                // 取出配送频率代码列表
                Integer[] deliveryRate = respDto.getDeliveryRate();
                if (ArrayUtils.isNotEmpty(deliveryRate)) {
                    // Each rate code gets a name only from the enum matching the delivery type;
                    // with any other delivery type the name stays unset.
                    List<CycleRateDto> dataList = Stream.of(deliveryRate).map(subCode -> {
                        CycleRateDto rateDto = new CycleRateDto();
                        rateDto.setCode(subCode);
                        if (CycleBuyDeliveryTypeEnum.BY_DAY.getCode()==code) {
                            rateDto.setName(RateByDayEnum.getByCode(subCode).getName());
                        }

                        if (CycleBuyDeliveryTypeEnum.BY_WEEK.getCode()==code) {
                            rateDto.setName(RateByWeekEnum.getByCode(subCode).getName());
                        }

                        if (CycleBuyDeliveryTypeEnum.BY_MONTH.getCode()==code) {
                            rateDto.setName(RateByMonthEnum.getByCode(subCode).getName());
                        }
                        return rateDto;
                    }).collect(Collectors.toList());
                    // dataList stays unset when the item has no delivery rate codes.
                    cycleBuyDto.setDataList(dataList);
                }

                cycleBuyMetaDtoList.add(cycleBuyDto);
            });
        }
        return cycleBuyMetaDtoList;
    }

    /**
     * 查询商品上架并转为sku和商品上架关系map
     */
    private Map<Long, ItemShelfRespDto> queryShelfAndToSkuIdMap(ShelfReqDto shelfReqDto) {
        // Only one page of up to 10000 shelf records is read; records beyond that are not mapped.
        RestResponse<PageInfo<ItemShelfRespDto>> pageInfoRestResponse = itemQueryApi.queryItemShelf(JSON.toJSONString(shelfReqDto), 1, 10000);

        // A failed call throws, carrying the remote result code and message.
        if (!"0".equals(pageInfoRestResponse.getResultCode())) {
            throw new BizException(pageInfoRestResponse.getResultCode(), pageInfoRestResponse.getResultMsg());
        }

        PageInfo<ItemShelfRespDto> itemShelfRespDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);

        if (itemShelfRespDtoPageInfo == null || CollectionUtils.isEmpty(itemShelfRespDtoPageInfo.getList())) {
            // Immutable empty map.
            return Collections.EMPTY_MAP;
        }

        List<ItemShelfRespDto> list = itemShelfRespDtoPageInfo.getList();

        // If a skuId appears on several shelf records, the first one is kept.
        return list.stream().collect(Collectors.toMap(ItemShelfRespDto::getSkuId, itemShelfRespDto -> itemShelfRespDto, (e1, e2) -> e1));
    }

    /**
     * 从sku列表里筛选出已上架的sku，并组装价格、库存和积分
     */
    private <T extends ItemSkuRespDto> List<T> filterOnSelfSkuAndModifyAndOther(List<T> orgSkuList, Long itemId, Long shopId, List<ItemShelfRespDto> itemShelfInfoList
            , CommonItemInfo commonItemInfo, boolean queryStock, Integer busType) {
        logger.info("店铺id={}，商品id={}", shopId, itemId);
        // A null shopId or no SKUs gives an immutable empty list.
        if (null == shopId || CollectionUtils.isEmpty(orgSkuList)) {
            return Collections.EMPTY_LIST;
        }

        // 按照商品上架记录，以 shopId + skuId 进行分组
        Map<String, List<ItemShelfRespDto>> shopIdMap = new HashedMap();
        if (CollectionUtils.isNotEmpty(itemShelfInfoList) && itemShelfInfoList.size() > 0) {
            // Key is shopId then skuId as one string, e.g. shopId 12 and skuId 345 give "12345";
            // lookups below must build it the same way.
            shopIdMap = itemShelfInfoList.stream().collect(Collectors.groupingBy(itemShelfRespDto -> itemShelfRespDto.getShopId() + itemShelfRespDto.getSkuId().toString()));
        }

        if (shopIdMap.size() == 0) {
            logger.error("无上架信息itemId={}，shopId={}", itemId, shopId);
            // With no shelf records at all this returns null, not an empty list, so callers must
            // check for null.
            return null;
        }

        if (CollectionUtils.isEmpty(itemShelfInfoList)) {
            logger.info("商品上架记录为空");
            return Collections.EMPTY_LIST;
        }
        Map<String, List<ItemShelfRespDto>> finalSkuShelfMap = itemShelfInfoList.stream().collect(Collectors.groupingBy(itemShelfRespDto -> itemShelfRespDto.getShopId() + itemShelfRespDto.getSkuId().toString()));

        //商品库存组装
        Map<String, Long> stockMap = new HashMap<>();
        // Without queryStock, stockMap stays empty and every SKU's shelf amount becomes 0.
        if(queryStock){
            List<ShelfReqDto> shelfReqDtos = Lists.newArrayList();
            itemShelfInfoList.forEach(dto->{
                // 判断是否为当前 店铺的
                if (dto.getShopId().equals(shopId)) {
                    ShelfReqDto shelfReqDto = new ShelfReqDto();
                    shelfReqDto.setShopId(shopId);
                    shelfReqDto.setSkuId(dto.getSkuId());
                    // A null busType is left unset here; queryItemStock then defaults it to
                    // ORDINARY.
                    if (busType != null) {
                        shelfReqDto.setBusType(busType);
                    }
                    shelfReqDtos.add(shelfReqDto);
                }
            });
            stockMap = queryItemStock(shelfReqDtos);
        }

        // The lambdas below need an effectively final reference, and stockMap is reassigned above.
        Map<String,Long> finalStockMap = stockMap;

        // Keeps only SKUs that have a shelf record in this shop; each kept SKU's price is taken
        // from its first shelf record and the SKU object itself is modified and returned.
        return orgSkuList.stream()
                // 筛选出上架sku
                .filter(itemSkuInfoRespDto -> CollectionUtils.isNotEmpty(finalSkuShelfMap.get(shopId.toString() + itemSkuInfoRespDto.getId())))
                .map(itemSkuInfoRespDto -> {
                    //取第一条上架记录
                    ItemShelfRespDto itemShelfRespDto = finalSkuShelfMap.get(shopId.toString() + itemSkuInfoRespDto.getId()).get(0);
                    itemSkuInfoRespDto.setPrice(itemShelfRespDto.getPrice());

                    //商品库存组装
                    Long stock = finalStockMap.get(itemShelfRespDto.getShopId() + itemShelfRespDto.getSkuId().toString());
                    // A SKU with no stock entry gets a shelf amount of 0.
                    itemSkuInfoRespDto.setShelfAmount(stock == null ? 0 : stock);
                    itemSkuInfoRespDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());

                    //上架商品价格组装
                    if (CollectionUtils.isNotEmpty(itemSkuInfoRespDto.getItemPriceList())) {
                        for (ItemPriceRespDto itemPriceRespDto : itemSkuInfoRespDto.getItemPriceList()) {
                            // Only RETAIL_PRICE entries take the shelf price; other price types
                            // keep their own values.
                            if ("RETAIL_PRICE".equals(itemPriceRespDto.getPriceType())) {
                                itemSkuInfoRespDto.setSalePrice(itemShelfRespDto.getPrice());
                                itemPriceRespDto.setPrice(itemShelfRespDto.getPrice());
                            }
                        }
                    }
                    //商品所需积分组装
                    if (itemShelfRespDto.getShelfIntegral() != null) {
                        Long cashIntegral = itemShelfRespDto.getShelfIntegral().getCashIntegral();
                        BigDecimal cashAmount = itemShelfRespDto.getShelfIntegral().getCashAmount();
                        //上架商品独立积分
                        itemSkuInfoRespDto.setCashIntegral(cashIntegral);
                        itemSkuInfoRespDto.setCashAmount(cashAmount);
                        //spu级别积分
                        if (commonItemInfo!=null) {
                            // Filled only while still null, so the first shelved SKU with integral
                            // data sets the SPU cash type and rule remark.
                            if (commonItemInfo.getCashType() == null) {
                                commonItemInfo.setCashType(itemShelfRespDto.getShelfIntegral().getCashType());
                            }
                            if (commonItemInfo instanceof ItemBaseInfoRespDto) {
                                if (commonItemInfo.getRuleRemark() == null) {
                                    commonItemInfo.setRuleRemark(itemShelfRespDto.getShelfIntegral().getRuleRemark());
                                }
                            }
                            if (commonItemInfo instanceof ItemInfoRespDto) {
                                ItemInfoRespDto itemInfoRespDto = (ItemInfoRespDto) commonItemInfo;
                                // Keeps the lowest cash amount across SKUs. If the SPU amount is
                                // already at or below this SKU's, it is replaced only when that
                                // amount is zero and the SKU needs fewer points, e.g. SPU 0/200
                                // points and SKU 0/150 becomes 0/150. An SPU amount of 5.00
                                // against a SKU of 3.00 is simply replaced.
                                if (itemInfoRespDto.getCashAmount() != null && itemInfoRespDto.getCashAmount().compareTo(cashAmount) <= 0) {
                                    //spu为0时，积分以最小的
                                    if ((itemInfoRespDto.getCashAmount() == null || itemInfoRespDto.getCashAmount().compareTo(BigDecimal.ZERO) == 0)
                                            && (null == itemInfoRespDto.getCashIntegral() || itemInfoRespDto.getCashIntegral() > cashIntegral)) {
                                        itemInfoRespDto.setCashAmount(cashAmount);
                                        itemInfoRespDto.setCashIntegral(cashIntegral);
                                    }
                                }
                                else {
                                    // 价格小于 则 更新积分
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
     * 查询捆绑商品库存
     *
     * @param itemId
     * @param shopId
     */
    private Map<Long, Long> queryBundleItemStock(Long itemId, Long shopId) {
        // Bundle items are grouped by main skuId further down; each row names one sub SKU and the
        // quantity it needs.
        List<BundleItemRespDto> bundleItemRespDtos = itemQueryApi.queryBundleItem(itemId).getData();

        List<ShelfReqDto> shelfReqDtos = Lists.newArrayList();
        //设置查询条件
        bundleItemRespDtos.forEach(bundleItemRespDto -> {
            ShelfReqDto shelfReqDto = new ShelfReqDto();
            shelfReqDto.setShopId(shopId);
            shelfReqDto.setSkuId(bundleItemRespDto.getSubSkuId());
            shelfReqDtos.add(shelfReqDto);
        });

        Map<String, Long> subStockMap = queryItemStock(shelfReqDtos);

        Map<Long, List<BundleItemRespDto>> skuMap = bundleItemRespDtos.stream().collect(Collectors.groupingBy(BundleItemRespDto::getSkuId));
        Map<Long, Long> stockMap = Maps.newHashMap();

        skuMap.forEach((skuId, bundleItems) -> {
            //根据子商品数量计算主商品可购数量
            Long minStock = null;
            for (BundleItemRespDto bundleItemRespDto : bundleItems) {
                // Same key layout as queryItemStock: shopId then sub skuId as one string.
                Long stock = subStockMap.get(shopId + "" + bundleItemRespDto.getSubSkuId());

                if (null == stock) {
                    //查不到子商品库存时跳过
                    continue;
                }
                // Integer division gives the bundles this sub SKU can supply, e.g. stock 10 with
                // num 3 gives 3.
                stock = stock / bundleItemRespDto.getNum().intValue();

                // The main SKU's stock is the smallest result over its sub SKUs, e.g. 10/2=5 and
                // 7/1=7 give 5.
                if (null == minStock) {
                    minStock = stock;
                    continue;
                }

                if (stock < minStock) {
                    minStock = stock;
                }
            }
            // If no sub SKU had stock data, minStock is null and a null value is stored for this
            // skuId.
            stockMap.put(skuId, minStock);
        });

        return stockMap;
    }

    /**
     * 查询商品库存
     */
    protected Map<String, Long> queryItemStock(List<ShelfReqDto> shelfReqDtos) {
        // An empty request skips the remote call and returns an immutable empty map.
        if (CollectionUtils.isEmpty(shelfReqDtos)) {
            return Collections.EMPTY_MAP;
        }
        // This fills in busType on the caller's own request objects.
        shelfReqDtos.forEach(shelfReqDto -> {
            if (shelfReqDto.getBusType() == null) {
                shelfReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
            }
        });

        ItemStorageBranchQueryReqDto queryReqDto = new ItemStorageBranchQueryReqDto();
        queryReqDto.setShelfList(shelfReqDtos);

        List<ItemStorageQueryRespDto> respDtos = itemStorageQueryApi.queryBranchItemStorage(queryReqDto).getData();
        if (CollectionUtils.isEmpty(respDtos)) {
            return Collections.EMPTY_MAP;
        }

        // Key is shopId then skuId as one string; value is the available quantity, and the first
        // row wins when a key repeats.
        return respDtos.stream().collect(Collectors.toMap(dto -> dto.getShopId() +dto.getSkuId().toString(), ItemStorageQueryRespDto::getAvaNum, (e1, e2) -> e1));
    }


    private final ConcurrentHashMap<String, ItemDetailInfoRespDto> localItemDetail = new ConcurrentHashMap<>();



    @Autowired
    IWarehouseSupplyRelApi warehouseSupplyRelApi;


}
