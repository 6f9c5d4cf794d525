package com.brasanor.yundt.module.item.biz.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfStatusEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DistributionSetReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PointsDeductionReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemCycleBuyRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShopRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.cyclebuy.query.IItemCycleBuyQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.DeliveryAreaDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.module.domain.bo.Address;
import com.brasanor.yundt.module.item.api.IItem;
import com.brasanor.yundt.module.item.api.dto.ItemChangeApplyDetailDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemMatchShopQueryReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemMatchSkuReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemOnShelfReqDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemBaseInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemCycleBuyDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemDetailInfoRespDto;
import com.brasanor.yundt.module.item.api.enums.ItemEventCodeEnum;
import com.brasanor.yundt.module.item.biz.handler.OnShelfHandler;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.api.dto.request.ItemAuthExtractCodeReqDto;
import com.yx.tcbj.center.api.dto.response.ItemAuthExtractCodeRespDto;
import com.yx.tcbj.center.api.query.IItemExtQueryApi;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ItemImpl implements IItem {

    private static final Logger logger = LoggerFactory.getLogger(ItemImpl.class);

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private ICacheService cacheService;

    @Resource
    private IItemCycleBuyQueryApi itemCycleBuyQueryApi;

    @Resource
    private OnShelfHandler onShelfHandler;

    @Resource
    private IItemExtQueryApi itemExtQueryApi;

    /**
     * A concurrent map is used because the singleton service is shared across request threads.
     */
    private final ConcurrentHashMap<String, ItemDetailInfoRespDto> localItemDetail = new ConcurrentHashMap<>();

    /**
     * Clears the local map and the shared cache under the same key. The ids are appended without a
     * separator, so itemId 12 and shopId 3 give "item_detail_123".
     */
    public void deleteCache(long itemId, long shopId) {
        String cacheKey = "item_detail_" + itemId + shopId;
        localItemDetail.remove(cacheKey);
        cacheService.delCache(cacheKey);
    }

    /**
     * Returns the first shop that is on shelf for every item, belongs to the seller, covers the
     * address and has enough stock for every sku. Returns null when none qualifies.
     */
    private Long getShippingShopId(Address adress, Map<Long, List<ItemRespDto>> itemIdMap, ItemMatchShopQueryReqDto matchShopQueryReqDto) {
        Set<Long> matchShopIds = getMatchAllSkuMatchShopIds(itemIdMap);
        List<Long> ids = getMatchDeliveryAreaShopIds(adress, matchShopIds, matchShopQueryReqDto.getSellerId());
        if (CollectionUtils.isNotEmpty(ids)) {
            for (Long shopId : ids) {
                if (isEnoughStock(shopId, matchShopQueryReqDto.getSkuList())) {
                    return shopId;
                }
            }
        }
        return null;
    }

    /**
     * 获取匹配到的店铺 运营模式指定配送区域的情况下
     *
     * @param address
     * @param shopIds
     * @param sellerId
     * @return
     */
    private List<Long> getMatchDeliveryAreaShopIds(Address address, Set<Long> shopIds, Long sellerId) {
        // Result order follows the iteration order of the shop id set, so when several shops
        // qualify, the one returned is not chosen by id.
        List<Long> ids = new ArrayList<>();
        for (Long shopId : shopIds) {

            ShopDto shopDto = RestResponseHelper.extractData(shopQueryApi.queryById(shopId, new String[]{"ALL"}));
            // sellerId must be non-null. A missing shop or one owned by another seller is skipped.
            if (shopDto != null && sellerId.equals(shopDto.getSellerId())) {
                List<DeliveryAreaDto> deliveryAreaDtoList = shopDto.getDeliveryAreaDtoList();
                boolean inDeliveryArea = checkOnLineShippingAddress(address, deliveryAreaDtoList);
                if (inDeliveryArea) {
                    ids.add(shopId);
                }
            }
        }
        return ids;
    }

    /**
     * 再指定配送区域下，是否在配送区域中
     *
     * @param address
     * @param deliveryAreaDtoList
     * @return
     */
    private boolean checkOnLineShippingAddress(Address address, List<DeliveryAreaDto> deliveryAreaDtoList) {
        // Any single matching level is enough: a province-level entry covers every city and
        // district inside it. Blank codes on the address never match, and an empty area list means
        // not deliverable.
        if (CollectionUtils.isEmpty(deliveryAreaDtoList)) {
            return false;
        }
        if (address == null) {
            return false;
        }
        String provinceCode = address.getProvinceCode();
        String cityCode = address.getCityCode();
        String areaCode = address.getDistrictCode();
        for (DeliveryAreaDto deliveryAreaDto : deliveryAreaDtoList) {
            if (org.apache.commons.lang3.StringUtils.isNotBlank(provinceCode) && provinceCode.equals(deliveryAreaDto.getProvCode())) {
                return true;
            }
            if (org.apache.commons.lang3.StringUtils.isNotBlank(cityCode) && cityCode.equals(deliveryAreaDto.getCityCode())) {
                return true;
            }
            if (org.apache.commons.lang3.StringUtils.isNotBlank(areaCode) && areaCode.equals(deliveryAreaDto.getAreaCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否有足够的库存
     *
     * @param shopId
     * @param itemId
     * @param skuId
     * @param num
     * @return
     */
    private boolean isEnoughStock(Long shopId, Long itemId, Long skuId, Integer num) {
        // 查询可下单的库存
        Long stock = this.queryVirStorage(shopId, itemId, skuId);
        if (stock == null) {
            return false;
        }
        // num must be non-null. A missing stock figure counts as not enough.
        return stock.intValue() >= num.intValue();
    }

    /**
     * 是否有足够的库存
     *
     * @param shopId
     * @param skuList
     * @return
     */
    private boolean isEnoughStock(Long shopId, List<ItemMatchSkuReqDto> skuList) {
        // Every sku must fit in the same shop; an empty sku list counts as enough.
        for (ItemMatchSkuReqDto itemMatchSkuReqDto : skuList) {
            if (!isEnoughStock(shopId, itemMatchSkuReqDto.getItemId(), itemMatchSkuReqDto.getSkuId(), itemMatchSkuReqDto.getNum())) {
                return false;
            }
        }
        return true;
    }

    /**
     * For each item, collects the shops that have an ON_SHELF entry and business type 1, then
     * keeps only shops common to every item. For example, item A {1,2} and item B {2,3} give {2}.
     * itemIdMap must hold at least one item, because get(0) below throws on an empty list.
     */
    private Set<Long> getMatchAllSkuMatchShopIds(Map<Long, List<ItemRespDto>> itemIdMap) {
        List<Set<Long>> shopIdSetList = new ArrayList<>();
        for (Long itemId : itemIdMap.keySet()) {
            List<ItemRespDto> list = itemIdMap.get(itemId);
            Set<Long> shopIdSet = new HashSet<>();
            for (ItemRespDto itemRespDto : list) {
                List<ItemShelfRespDto> itemShelfInfoList = itemRespDto.getItemShelfInfoList();
                List<ItemShopRespDto> itemShopList = itemRespDto.getItemShopList();
                Map<Long, ItemShopRespDto> itemSHopMap = itemShopList.stream().collect(Collectors.toMap(ItemShopRespDto::getShopId, itemShopRespDto -> itemShopRespDto));
                for (ItemShelfRespDto itemShelfRespDto : itemShelfInfoList) {
                    ItemShopRespDto itemShopRespDto = itemSHopMap.get(itemShelfRespDto.getShopId());
                    if (ShelfStatusEnum.ON_SHELF.getCode() == itemShelfRespDto.getStatus() &&
                            itemShopRespDto != null && itemShopRespDto.getBusinessType() != null &&
                            itemShopRespDto.getBusinessType().equals(1)) {
                        shopIdSet.add(itemShopRespDto.getShopId());
                    }
                }
            }
            shopIdSetList.add(shopIdSet);
        }
        // With a single item, its own set is returned directly and no intersection is computed.
        if (shopIdSetList.size() == 1) {
            return shopIdSetList.get(0);
        }

        Set<Long> shopIdsFirst = shopIdSetList.get(0);
        //取交集
        Set<Long> intersectionSet = shopIdsFirst.stream().filter(shopId -> {
            for (int i = 0; i < shopIdSetList.size(); i++) {
                if (i == 0) {
                    continue;
                } else {
                    Set<Long> shopIdSet = shopIdSetList.get(i);
                    if (!shopIdSet.contains(shopId)) {
                        return false;
                    }
                }
            }
            return true;
        }).collect(Collectors.toSet());
        return intersectionSet;
    }

    /**
     * 获取配送范围的合适店铺
     *
     * @param rangeShopList
     * @param matchShopQueryReqDto
     * @param itemIdMap
     * @return
     */
    private Long getRangeShopId(List<Long> rangeShopList, ItemMatchShopQueryReqDto matchShopQueryReqDto,
                                Map<Long, List<ItemRespDto>> itemIdMap, Long sellerId) {
        // List order is the priority. The first shop that passes the seller, shelf and stock
        // checks wins.
        if (CollectionUtils.isEmpty(rangeShopList)) {
            return null;
        }
        for (Long shopId : rangeShopList) {
            if (isMatchShop(shopId, matchShopQueryReqDto, itemIdMap, sellerId)) {
                if (isEnoughStock(shopId, matchShopQueryReqDto.getSkuList())) {
                    return shopId;
                }
            }
        }
        return null;
    }

    //查询该店铺是否在货架上
    private boolean isMatchShop(Long shopId, ItemMatchShopQueryReqDto matchShopQueryReqDto, Map<Long, List<ItemRespDto>> itemIdMap, Long sellerId) {
        // The shop must exist and belong to the seller, and every requested sku must be on shelf
        // there.
        ShopBaseDto shopBaseDto = RestResponseHelper.extractData(shopQueryApi.queryBaseById(shopId));
        if (!sellerId.equals(shopBaseDto.getSellerId())) {
            return false;
        }
        for (ItemMatchSkuReqDto itemMatchSkuReqDto : matchShopQueryReqDto.getSkuList()) {
            List<ItemRespDto> itemList = itemIdMap.get(itemMatchSkuReqDto.getItemId());
            if (!isContainItem(shopId, itemList, itemMatchSkuReqDto.getSkuId())) {
                return false;
            }
        }
        return true;
    }

    //查询该店铺是否在货架上
    private boolean isContainItem(Long shopId, List<ItemRespDto> itemList, Long skuId) {
        // An item absent from itemIdMap means the shop cannot supply it.
        if (CollectionUtils.isEmpty(itemList)) {
            return false;
        }
        for (ItemRespDto itemRespDto : itemList) {
            List<ItemShelfRespDto> itemShelfInfoList = itemRespDto.getItemShelfInfoList();
            // Returns false as soon as any listing has no shelf info, without checking later
            // listings.
            if (CollectionUtils.isEmpty(itemShelfInfoList)) {
                return false;
            }
            //key: shopId + skuId + status
            Map<String, ItemShelfRespDto> shopMap = itemShelfInfoList.stream()
                    .collect(Collectors.toMap(dto -> dto.getShopId() + dto.getSkuId() + "" + dto.getStatus(), itemShelfRespDto -> itemShelfRespDto));
            // The lookup key is built the same way, summing shop id and sku id, so it lines up
            // with the keys in shopMap.
            if (shopMap.get(shopId + skuId + "" + ShelfStatusEnum.ON_SHELF.getCode()) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the ordinary-type detail and returns null when the item is not found. Only the first
     * activity decides whether the price label is renamed to the group-buy label.
     */
    public ItemBaseInfoRespDto queryActivityItemDetail(Long activityId, Long itemId, Long shopId, Long userId) {
        ItemDetailInfoRespDto itemDetailInfoDto = doQueryItemDetail(itemId, shopId, null, ItemBusTypeEnum.ORDINARY.getType(), userId);
        if (null == itemDetailInfoDto) {
            return null;
        }
        ItemBaseInfoRespDto itemBaseInfo = itemDetailInfoDto.getItemBaseInfo();
        if (null != itemDetailInfoDto.getActivityInfoRespDto() && CollectionUtils.isNotEmpty(itemDetailInfoDto.getActivityInfoRespDto()
                .getItemActivityInfo())) {
            ActivityType activityType = itemDetailInfoDto.getActivityInfoRespDto().getItemActivityInfo().get(0).getActivityType();
            if (ActivityType.GROUP_ACTIVITY.equals(activityType)) {
                // getActivitySkus must be non-null for a group activity.
                itemBaseInfo.getActivitySkus().forEach(activitySku -> activitySku.getItemPriceList().forEach(itemPrice -> {
                    if ("活动价".equals(itemPrice.getName())) {
                        itemPrice.setName("拼团活动价");
                    }
                }));
            }
        }
        // The activity skus replace the sku list whatever the activity type, including when there
        // is no activity.
        itemBaseInfo.setItemSkuList(itemBaseInfo.getActivitySkus());
        return itemBaseInfo;
    }

    @Override
    public ItemChangeApplyDetailDto getDetailByItemId(Long shopId, Long itemId, Integer busType) {
        // Fetches sku, attribute and media data. A missing item or sku list yields null.
        ItemDetailRespDto itemDetailRespDto = itemQueryApi.queryItemDetail(itemId, "sku,attributes,medias", null).getData();
        if (null == itemDetailRespDto || null == itemDetailRespDto.getItem() || null == itemDetailRespDto.getItemSkuList()) {
            logger.info("查询商品不存在 itemId={}, itemDetailRespDto={}", itemId, JSONObject.toJSONString(itemDetailRespDto));
            return null;
        }
        // A null busType falls back to the ordinary type.
        if (busType == null) {
            busType = ItemBusTypeEnum.ORDINARY.getType();
        }
        ItemChangeApplyDetailDto itemChangeApplyDetailDto = getByItemDetailRespDto(shopId, itemDetailRespDto, busType);

        // Cycle-buy data is copied only when both ids are present, the result code is "0" and the
        // list is non-empty.
        if (shopId != null && itemId != null) {
            RestResponse<List<ItemCycleBuyRespDto>> itemCycleBuyResp = itemCycleBuyQueryApi.queryItemCycleBuy(shopId, itemId);
            if (itemCycleBuyResp != null && "0".equals(itemCycleBuyResp.getResultCode())) {
                List<ItemCycleBuyRespDto> itemCycleBuyRespDtoList = itemCycleBuyResp.getData();
                if (CollectionUtils.isNotEmpty(itemCycleBuyRespDtoList)) {
                    List<ItemCycleBuyDto> itemCycleBuyDtoList = Lists.newLinkedList();
                    CubeBeanUtils.copyCollection(itemCycleBuyDtoList, itemCycleBuyRespDtoList, ItemCycleBuyDto.class);
                    itemChangeApplyDetailDto.setItemCycleBuyDtoList(itemCycleBuyDtoList);
                }
            }
        }

        //提货码的获取
        if (shopId != null && itemId != null) {
            ItemAuthExtractCodeReqDto extractCodeReqDto = new ItemAuthExtractCodeReqDto();
            extractCodeReqDto.setTargetId(shopId);
            extractCodeReqDto.setItemId(itemId);
            RestResponse<List<ItemAuthExtractCodeRespDto>> extractResp = itemExtQueryApi.queryExaractCodeByShelf(extractCodeReqDto);
            List<ItemAuthExtractCodeRespDto> extractCodeRespDtos = RestResponseHelper.extractData(extractResp);
            if (CollectionUtils.isNotEmpty(extractCodeRespDtos)) {
                itemChangeApplyDetailDto.setItemAuthId(extractCodeRespDtos.get(0).getItemAuthId());
                itemChangeApplyDetailDto.setExternalCode(extractCodeRespDtos.get(0).getExternalCode());
            }
        }
        if (CollectionUtil.isNotEmpty(itemChangeApplyDetailDto.getSkuList())) {
            // Distinct non-blank barcodes joined by commas in sku order, so "A1", "", "A1", "B2"
            // gives "A1,B2".
            String barCode = itemChangeApplyDetailDto.getSkuList().stream().filter(c -> StrUtil.isNotBlank(c.getBarCode())).map(c -> c.getBarCode()).distinct().collect(Collectors.joining(","));
            itemChangeApplyDetailDto.setItemBarCode(barCode);
        }
        return itemChangeApplyDetailDto;
    }

    /**
     * Enriches each request in place with directories, distribution and points settings, then
     * sends the whole list in one ON_SHELF event. The item id comes from the first sku, so every
     * request needs at least one sku.
     */
    public void getApp(List<ItemOnShelfReqDto> itemOnShelfReqDtos) {

        logger.info("======>小程序端商品上架初始参数: {}", JSON.toJSONString(itemOnShelfReqDtos));

        if (CollectionUtils.isNotEmpty(itemOnShelfReqDtos)) {
            for (int i = 0; i < itemOnShelfReqDtos.size(); i++) {
                ItemChangeApplyDetailDto detailByItemId = getDetailByItemId(itemOnShelfReqDtos.get(i).getShopId(), itemOnShelfReqDtos.get(i).getSkus().get(0).getItemId(), itemOnShelfReqDtos.get(i).getBusType());
                if (detailByItemId != null) {
                    ItemOnShelfReqDto itemOnShelfReqDto = itemOnShelfReqDtos.get(i);
                    itemOnShelfReqDto.setFrontDirIds(detailByItemId.getFrontDirList());
                    itemOnShelfReqDto.setShopDirIds(detailByItemId.getShopDirs());
                    if (detailByItemId.getSkuList().get(i).getDistributionSet() != null) {
                        DistributionSetReqDto distributionSet = new DistributionSetReqDto();
                        distributionSet.setFirstLevelAmount(detailByItemId.getSkuList().get(i).getDistributionSet().getFirstLevelAmount());
                        distributionSet.setCreatePerson(detailByItemId.getSkuList().get(i).getDistributionSet().getCreatePerson());
                        distributionSet.setItemId(detailByItemId.getSkuList().get(i).getDistributionSet().getItemId());
                        distributionSet.setSetType(detailByItemId.getSkuList().get(i).getDistributionSet().getSetType());
                        distributionSet.setShopId(detailByItemId.getSkuList().get(i).getDistributionSet().getShopId());
                        distributionSet.setSkuId(detailByItemId.getSkuList().get(i).getDistributionSet().getSkuId());
                        distributionSet.setTenantId(detailByItemId.getSkuList().get(i).getDistributionSet().getTenantId());
                        distributionSet.setUpdatePerson(detailByItemId.getSkuList().get(i).getDistributionSet().getUpdatePerson());
                        distributionSet.setValueType(detailByItemId.getSkuList().get(i).getDistributionSet().getValueType());
                        distributionSet.setInstanceId(detailByItemId.getSkuList().get(i).getDistributionSet().getInstanceId());
                        distributionSet.setSecondLevelAmount(detailByItemId.getSkuList().get(i).getDistributionSet().getSecondLevelAmount());
                        itemOnShelfReqDto.getSkus().get(i).setDistributionSet(distributionSet);
                    }
                    PointsDeductionReqDto pointsDeductionReqDto = new PointsDeductionReqDto();
                    if (detailByItemId.getSkuList().get(i).getPointsDeductionDto() != null) {
                        pointsDeductionReqDto.setId(detailByItemId.getSkuList().get(i).getPointsDeductionDto().getId());
                        pointsDeductionReqDto.setCustom(detailByItemId.getSkuList().get(i).getPointsDeductionDto().getCustom());
                        pointsDeductionReqDto.setMaxPoints(detailByItemId.getSkuList().get(i).getPointsDeductionDto().getMaxPoints());
                        pointsDeductionReqDto.setMinPoints(detailByItemId.getSkuList().get(i).getPointsDeductionDto().getMinPoints());
                        pointsDeductionReqDto.setTargetTemplateIdList(detailByItemId.getSkuList().get(i).getPointsDeductionDto().getTargetTemplateIdList());
                    } else {
                        // With no points setting on the sku, it defaults to custom 1 with min and
                        // max points both 2.
                        pointsDeductionReqDto.setCustom(1);
                        pointsDeductionReqDto.setMaxPoints(2);
                        pointsDeductionReqDto.setMinPoints(2);
                    }
                    itemOnShelfReqDto.getSkus().get(i).setPointsDeductionDto(pointsDeductionReqDto);
                    itemOnShelfReqDto.setRefresh(Boolean.TRUE);
                }
            }
            // Requests whose detail lookup returned null are still sent, unchanged. A null or
            // empty list sends nothing.
            ServiceEvent<?> serviceEvent = new ServiceEvent<>(ItemEventCodeEnum.ON_SHELF.getCode(), ItemEventCodeEnum.ON_SHELF.getName(), itemOnShelfReqDtos);
            logger.info("======>小程序端商品上架参数: {}", JSON.toJSONString(serviceEvent));
            onShelfHandler.handle(serviceEvent);
        }
    }
}
