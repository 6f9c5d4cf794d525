package com.brasanor.yundt.module.bitem.biz.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.icommerce.utils.BeanCopierUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirItemRelativeReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DistributionSetReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirItemRelativeQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DistributionSetRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAttributesRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShopRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IUnitQueryApi;
import com.brasanor.yundt.cube.center.item.api.distribution.query.IDistributionQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.dto.ItemChangeApplyDetailDto;
import com.brasanor.yundt.module.bitem.api.dto.ItemDefineAttrDto;
import com.brasanor.yundt.module.bitem.api.dto.ShopItemDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemStorageQueryDto;
import com.brasanor.yundt.module.bitem.api.dto.request.StorageBranchQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.bitem.api.enums.ShopTagEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class BitemServiceImpl implements IBitemService {

    private static final Logger logger = LoggerFactory.getLogger(BitemServiceImpl.class);

    @Resource
    private IItemQueryApi itemQueryApi;
    @Resource
    private IUnitQueryApi unitQueryApi;
    @Resource
    private IDistributionQueryApi distributionQueryApi;

    /**
     * 查询sku 上架信息
     */
    private Map<Long, ItemShelfRespDto> queryShelfAndToSkuIdMap(ShelfReqDto shelfReqDto) {
        // Reads a single page of at most 10000 shelf rows; rows beyond that are not in the map. A
        // result code other than "0" is rethrown as a BizException carrying the remote code and
        // message.
        RestResponse<PageInfo<ItemShelfRespDto>> pageInfoRestResponse = itemQueryApi.queryItemShelf(JSON.toJSONString(shelfReqDto), 1, 10000);
        if (!"0".equals(pageInfoRestResponse.getResultCode())) {
            throw new BizException(pageInfoRestResponse.getResultCode(), pageInfoRestResponse.getResultMsg());
        }
        PageInfo<ItemShelfRespDto> itemShelfRespDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        if (itemShelfRespDtoPageInfo == null || CollectionUtils.isEmpty(itemShelfRespDtoPageInfo.getList())) {
            return Collections.EMPTY_MAP;
        }
        List<ItemShelfRespDto> list = itemShelfRespDtoPageInfo.getList();
        // Keyed by sku id; when a sku has several shelf rows, the first one is kept.
        return list.stream().collect(Collectors.toMap(ItemShelfRespDto::getSkuId, itemShelfRespDto -> itemShelfRespDto, (e1, e2) -> e1));
    }

    /**
     * 获取分销门店或平台商品信息
     *
     * @param shopId   平台shopId 或 分销门店ID
     * @param itemId 商品ID
     * @return map
     */
    private Map<Long, DistributionSetRespDto> getDistributionSet(Long shopId, Long itemId) {

        DistributionSetReqDto reqDto = new DistributionSetReqDto();
        reqDto.setShopId(shopId);
        reqDto.setItemId(itemId);
        List<DistributionSetRespDto> distributionSets = RestResponseHelper.extractData(distributionQueryApi.queryList(reqDto));

        if (CollectionUtils.isEmpty(distributionSets)) {
            return Collections.emptyMap();
        }

        // One entry per sku id; on duplicates the first distribution setting is kept.
        Map<Long, DistributionSetRespDto> map = distributionSets.stream().collect(Collectors.toMap(DistributionSetRespDto::getSkuId, e -> e, (e1, e2) -> e1));
        return map;
    }

    /**
     * @param shopId  店铺ID
     * @param itemId 商品ID
     * @param busType 商品类型
     */
    private void setDirList(ItemChangeApplyDetailDto itemChangeApplyDetailDto, Long shopId, Long itemId, Integer busType) {
        DirItemRelativeReqDto dirItemRelativeReqDto = new DirItemRelativeReqDto();
        dirItemRelativeReqDto.setShopId(shopId);
        dirItemRelativeReqDto.setItemId(itemId);
        dirItemRelativeReqDto.setBusType(busType);
        List<DirItemRelativeQueryRespDto> dirItems = itemQueryApi.queryItemDirRelative(JSON.toJSONString(dirItemRelativeReqDto)).getData();
        if (CollectionUtils.isNotEmpty(dirItems)) {
            // Groups by dir type followed by bus type as text, e.g. "front" and 1 give "front1".
            // getDirIdsByType must build its lookup key the same way. When no relations come back,
            // the three dir fields are left unchanged.
            Map<String, List<DirItemRelativeQueryRespDto>> dirItemMap = dirItems.stream().collect(Collectors.groupingBy(dto -> dto.getDirType() + String.valueOf(dto.getBusType())));
            itemChangeApplyDetailDto.setFrontDirList(getDirIdsByType(dirItemMap, "front", busType));
            itemChangeApplyDetailDto.setShopDirs(getDirIdsByType(dirItemMap, "shop", busType));
            itemChangeApplyDetailDto.setPointDirIds(getDirIdsByType(dirItemMap, "point", busType));
        }
    }

    private List<Long> getDirIdsByType(Map<String, List<DirItemRelativeQueryRespDto>> dirItemMap, String dirType, Integer busType) {
        if (dirItemMap.containsKey(dirType + busType)) {
            // Dir ids are de-duplicated, keeping the order of first appearance.
            return dirItemMap.get(dirType + busType).stream().map(DirItemRelativeQueryRespDto::getDirId).distinct().collect(Collectors.toList());
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * 过滤数据
     *
     * @param itemRespDtos 商品中心数据
     * @param shopItems    活动中数据
     */
    private void filter(List<ItemRespDto> itemRespDtos, List<ShopItemDto> shopItems) {
        logger.info("活动商品过滤前数据：{}", JSON.toJSONString(itemRespDtos));
        // Removes through the iterator so the caller's list is filtered in place. Items with no
        // matching activity entry are dropped from the list passed in.
        Iterator<ItemRespDto> it = itemRespDtos.iterator();
        while (it.hasNext()) {
            ItemRespDto item = it.next();
            boolean contain = false;
            for (ShopItemDto shoItem : shopItems) {
                // There is no break, so when several activity entries match on item and seller,
                // the shop id of the last match is the one kept.
                if (item.getItemId().equals(shoItem.getItemId()) && item.getSellerId().equals(shoItem.getSellerId())) {
                    contain = true;
                    item.setShopId(shoItem.getShopId());
                }
            }
            if (!contain) {
                it.remove();
            }
        }
        logger.info("活动商品过滤后数据：{}", JSON.toJSONString(itemRespDtos));
    }

    private List<ItemInfoRespDto> convertToItemInfoRespDto(List<ItemRespDto> itemRespDtos) {
        logger.info("[分页数据]：{}", JSON.toJSONString(itemRespDtos));
        List<ItemInfoRespDto> result = new ArrayList<>(itemRespDtos.size());
        Set<Long> unitIds = new HashSet<>(itemRespDtos.size());
        StorageBranchQueryReqDto storageBranchQueryReqDto = new StorageBranchQueryReqDto();
        List<ItemStorageQueryDto> itemStorageList = new ArrayList<>();
        for (ItemRespDto itemRespDto : itemRespDtos) {
            Long shopId = itemRespDto.getShopId();
            if (Objects.isNull(shopId)) {
                // Falls back to the first shop entry when the item carries no shop id. This needs
                // a non-empty shop list, otherwise get(0) throws.
                shopId = itemRespDto.getItemShopList().get(0).getShopId();
            }
            List<ItemSkuRespDto> itemSkuList = itemRespDto.getItemSkuList();
            for (ItemSkuRespDto skuRespDto : itemSkuList) {
                ItemStorageQueryDto itemStorageQueryDto = new ItemStorageQueryDto();
                itemStorageQueryDto.setSkuId(skuRespDto.getId());
                itemStorageQueryDto.setShopId(shopId);
                itemStorageQueryDto.setCargoCode(skuRespDto.getCargoCode());
                itemStorageList.add(itemStorageQueryDto);
            }
        }
        storageBranchQueryReqDto.setItemStorageList(itemStorageList);
        List<ItemStorageQueryDto> itemStorageQueryDtos = queryBranchItemStorage(storageBranchQueryReqDto);
        // Key is shopId_skuId_cargoCode, built from the same three fields as the storage request
        // above, e.g. "12_345_A01". A null cargo code becomes the text "null" in the key. A null
        // available count is stored as 0, and on duplicate keys the first entry wins.
        Map<String, Long> avaNumMap = itemStorageQueryDtos.stream().collect(Collectors.toMap(e -> e.getShopId() + "_" + e.getSkuId() + "_" + e.getCargoCode(), e -> Optional.of(e).map(ItemStorageQueryDto::getAvaNum).orElse(0L), (o1, o2) -> o1));
        for (ItemRespDto itemRespDto : itemRespDtos) {
            ItemInfoRespDto itemInfoRespDto = new ItemInfoRespDto();
            // These zero defaults are set before the copy, so any price the copy brings overwrites
            // them.
            itemInfoRespDto.setSellPrice(BigDecimal.ZERO);
            itemInfoRespDto.setMarkingOutPrice(BigDecimal.ZERO);
            BeanCopierUtils.copy(itemRespDto, itemInfoRespDto);
            if (StringUtils.isNotEmpty(itemRespDto.getWholesaleLimitMin())) {
                String wholesaleLimitMin = itemRespDto.getWholesaleLimitMin();
                // Keeps only the part before the first dot: "10.50" gives "10", "5" gives "5", and
                // ".5" gives an empty string.
                String[] split = wholesaleLimitMin.split("\\.");
                itemInfoRespDto.setWholesaleLimitMin(split[0]);
            }
            if (StringUtils.isNotEmpty(itemRespDto.getWholesaleLimitMax())) {
                String wholesaleLimitMax = itemRespDto.getWholesaleLimitMax();
                String[] split = wholesaleLimitMax.split("\\.");
                itemInfoRespDto.setWholesaleLimitMax(split[0]);
            }
            itemInfoRespDto.setShelfType(itemRespDto.getShelfType());
            itemInfoRespDto.setItemId(itemRespDto.getId());
            // Same fallback as in the storage request, so the sku filtering below sees the same
            // shop id the stock keys were built with.
            if (Objects.isNull(itemInfoRespDto.getShopId())) {
                itemInfoRespDto.setShopId(itemRespDto.getItemShopList().get(0).getShopId());
            }
            List<ItemSkuRespDto> skuList = filterOnSelfSkuAndModifyAndOther(itemInfoRespDto.getItemSkuList(), avaNumMap, itemInfoRespDto.getItemId(), itemInfoRespDto.getShopId(), itemRespDto.getItemShelfInfoList(), itemInfoRespDto);
            itemInfoRespDto.setItemSkuList(skuList);
            if (CollectionUtils.isNotEmpty(skuList)) {
                // The unit is taken from the first remaining sku only. It must be numeric text,
                // because Long.valueOf throws otherwise.
                ItemSkuRespDto itemSkuRespDto = skuList.get(0);
                if (StringUtils.isNotEmpty(itemSkuRespDto.getUnit())) {
                    unitIds.add(Long.valueOf(itemSkuRespDto.getUnit()));
                }
            }
            // The sell price is the lowest sku price, and the min price repeats it. Both are 0
            // when no sku remains.
            itemInfoRespDto.setSellPrice(getMinPrice(skuList));
            itemInfoRespDto.setMinPrice(itemInfoRespDto.getSellPrice());
            itemInfoRespDto.setMaxPrice(getMaxPrice(skuList));
            itemInfoRespDto.setMarkingOutPrice(getMaxMktPrice(skuList));
            if (CollectionUtils.isNotEmpty(itemRespDto.getItemMediasList())) {
                itemInfoRespDto.setMainPic(itemRespDto.getItemMediasList().get(0).getPath1());
            }
            itemInfoRespDto.setSaleCount(itemRespDto.getSalesCount());
            itemInfoRespDto.setItemSkuList(skuList);
            itemInfoRespDto.setDirId(itemRespDto.getDirId());
            itemInfoRespDto.setDirName(itemRespDto.getDirName());
            itemInfoRespDto.setItemSkuList(skuList);

            result.add(itemInfoRespDto);
        }
        if (CollectionUtils.isNotEmpty(unitIds)) {
            // Fetches all unit names in one call, passing the ids as a comma-joined list.
            List<UnitRespDto> unitRespDtos = RestResponseHelper.extractData(unitQueryApi.queryByIds(StringUtils.join(unitIds, ",")));
            Map<Long, String> unitNameMap = unitRespDtos.stream().collect(Collectors.toMap(UnitRespDto::getId, UnitRespDto::getName, (e1, e2) -> e1));
            for (ItemInfoRespDto itemInfo : result) {
                if (StringUtils.isNotEmpty(itemInfo.getUnit())) {
                    String unitName = unitNameMap.get(Long.valueOf(itemInfo.getUnit()));
                    itemInfo.setUnitName(unitName);
                }
            }
        }

        List<Long> itemIdList = result.stream().map(ItemInfoRespDto::getItemId).collect(Collectors.toList());
        logger.info("查询商品属性的itemIdList为[{}]", itemIdList);
        // Attributes for all items on the page are fetched in one batch call.
        RestResponse<List<ItemAttributesRespDto>> restResponse = itemQueryApi.queryItemAttrByItemIdList(itemIdList);
        List<ItemAttributesRespDto> attributesRespDtos = restResponse.getData();
        logger.info("查询商品属性的响应为[{}]", JSON.toJSONString(restResponse));
        if (CollUtil.isNotEmpty(attributesRespDtos)) {
            Map<Long, String> attrsMap = attributesRespDtos.stream().collect(Collectors.toMap(ItemAttributesRespDto::getItemId, ItemAttributesRespDto::getAttrs, (key1, key2) -> key1));
            logger.info("商品属性的信息集合为[{}]", attrsMap);
            result.stream().forEach(bean -> {
                String attrs = attrsMap.get(bean.getItemId());
                if (ObjectUtil.isNotNull(attrs)) {
                    logger.info("商品id为[{}]，其属性的信息为[{}]", bean.getItemId(), attrs);
                    // The attrs text is parsed as JSON, and only the sell point is taken from it.
                    ItemDefineAttrDto itemDefineAttrDto = ObjectHelper.Json2Bean(attrs, ItemDefineAttrDto.class);
                    bean.setSellPoint(itemDefineAttrDto.getSellPoint());
                }
            });

        }

        return result;
    }

    /**
     * Flattens the remaining skus of all items into one list. As a side output, it also writes
     * each item's info into itemMap keyed by item id, replacing any entry already there.
     */
    private List<ItemSkuRespDto> convertToSkuInfoRespDto(List<ItemRespDto> itemRespDtos, Map<Long, ItemInfoRespDto> itemMap) {
        List<ItemInfoRespDto> result = new ArrayList<>(itemRespDtos.size());
        List<ItemSkuRespDto> skuList = Lists.newArrayList();
        Set<Long> unitIds = new HashSet<>(itemRespDtos.size());
        StorageBranchQueryReqDto storageBranchQueryReqDto = new StorageBranchQueryReqDto();
        List<ItemStorageQueryDto> itemStorageList = new ArrayList<>();
        for (ItemRespDto itemRespDto : itemRespDtos) {
            Long shopId = itemRespDto.getShopId();
            if (Objects.isNull(shopId)) {
                shopId = itemRespDto.getItemShopList().get(0).getShopId();
            }
            List<ItemSkuRespDto> itemSkuList = itemRespDto.getItemSkuList();
            for (ItemSkuRespDto skuRespDto : itemSkuList) {
                ItemStorageQueryDto itemStorageQueryDto = new ItemStorageQueryDto();
                itemStorageQueryDto.setSkuId(skuRespDto.getId());
                itemStorageQueryDto.setShopId(shopId);
                itemStorageQueryDto.setCargoCode(skuRespDto.getCargoCode());
                itemStorageList.add(itemStorageQueryDto);
            }
        }
        storageBranchQueryReqDto.setItemStorageList(itemStorageList);
        List<ItemStorageQueryDto> itemStorageQueryDtos = queryBranchItemStorage(storageBranchQueryReqDto);
        Map<String, Long> avaNumMap = itemStorageQueryDtos.stream().collect(Collectors.toMap(e -> e.getShopId() + "_" + e.getSkuId() + "_" + e.getCargoCode(), e -> Optional.of(e).map(ItemStorageQueryDto::getAvaNum).orElse(0L), (o1, o2) -> o1));
        for (ItemRespDto itemRespDto : itemRespDtos) {
            ItemInfoRespDto itemInfoRespDto = new ItemInfoRespDto();
            BeanCopierUtils.copy(itemRespDto, itemInfoRespDto);
            itemInfoRespDto.setCode(itemRespDto.getCode());
            if (StringUtils.isNotEmpty(itemRespDto.getWholesaleLimitMin())) {
                String wholesaleLimitMin = itemRespDto.getWholesaleLimitMin();
                String[] split = wholesaleLimitMin.split("\\.");
                itemInfoRespDto.setWholesaleLimitMin(split[0]);
            }
            if (StringUtils.isNotEmpty(itemRespDto.getWholesaleLimitMax())) {
                String wholesaleLimitMax = itemRespDto.getWholesaleLimitMax();
                String[] split = wholesaleLimitMax.split("\\.");
                itemInfoRespDto.setWholesaleLimitMax(split[0]);
            }
            itemInfoRespDto.setShelfType(itemRespDto.getShelfType());
            itemInfoRespDto.setItemId(itemRespDto.getId());
            if (Objects.isNull(itemInfoRespDto.getShopId())) {
                itemInfoRespDto.setShopId(itemRespDto.getItemShopList().get(0).getShopId());
            }
            List<ItemSkuRespDto> skuTempList = filterOnSelfSkuAndModifyAndOther(itemInfoRespDto.getItemSkuList(), avaNumMap, itemInfoRespDto.getItemId(), itemInfoRespDto.getShopId(), itemRespDto.getItemShelfInfoList(), itemInfoRespDto);
            if (CollectionUtils.isNotEmpty(skuTempList)) {
                skuList.addAll(skuTempList);
                ItemSkuRespDto itemSkuRespDto = skuTempList.get(0);
                if (StringUtils.isNotEmpty(itemSkuRespDto.getUnit())) {
                    unitIds.add(Long.valueOf(itemSkuRespDto.getUnit()));
                    // Unlike the item list path, the unit is set on the item explicitly here, so
                    // the unit-name pass below can find it.
                    itemInfoRespDto.setUnit(itemSkuRespDto.getUnit());
                }
            }
            if (CollectionUtils.isNotEmpty(itemRespDto.getItemMediasList())) {
                itemInfoRespDto.setMainPic(itemRespDto.getItemMediasList().get(0).getPath1());
            }
            result.add(itemInfoRespDto);
        }
        if (CollectionUtils.isNotEmpty(unitIds)) {
            List<UnitRespDto> unitRespDtos = RestResponseHelper.extractData(unitQueryApi.queryByIds(StringUtils.join(unitIds, ",")));
            Map<Long, String> unitNameMap = unitRespDtos.stream().collect(Collectors.toMap(UnitRespDto::getId, UnitRespDto::getName, (e1, e2) -> e1));
            for (ItemInfoRespDto itemInfo : result) {
                if (StringUtils.isNotEmpty(itemInfo.getUnit())) {
                    String unitName = unitNameMap.get(Long.valueOf(itemInfo.getUnit()));
                    itemInfo.setUnitName(unitName);
                }
            }
        }

        // If the same item id appears twice, the first converted entry is kept.
        Map<Long, ItemInfoRespDto> itemInfoMap = result.stream().collect(Collectors.toMap(itemInfo -> itemInfo.getItemId(), o -> o, (o1, o2) -> o1));
        itemMap.putAll(itemInfoMap);
        return skuList;
    }

    /**
     * 获取店铺标签
     */
    private List<String> getShopTags(ShopBaseDto shopDto) {
        // Returns an empty list when the shop is null or its type maps to no tag.
        List<String> shopTags = Lists.newArrayList();
        if (null != shopDto) {
            String shopTag = ShopTagEnum.getTagByShopType(shopDto.getType());
            if (null != shopTag) {
                shopTags.add(shopTag);
            }
        }
        return shopTags;
    }

    private BigDecimal getMinPrice(List<? extends ItemSkuRespDto> skuList) {
        // An empty or null sku list yields a price of zero.
        if (CollectionUtils.isEmpty(skuList)) {
            return BigDecimal.ZERO;
        }

        // A sku without a price counts as zero. For example, prices 12.00, null and 8.50 give a
        // minimum of 0, not 8.50.
        return skuList.stream().map(sku -> sku.getPrice() == null ? BigDecimal.ZERO : sku.getPrice()).min(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
    }

    private BigDecimal getMaxPrice(List<? extends ItemSkuRespDto> skuList) {
        // An empty or null sku list yields a price of zero.
        if (CollectionUtils.isEmpty(skuList)) {
            return BigDecimal.ZERO;
        }

        // Null prices count as zero here too, so 12.00, null and 8.50 give 12.00.
        return skuList.stream().map(sku -> sku.getPrice() == null ? BigDecimal.ZERO : sku.getPrice()).max(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
    }
}
