package com.brasanor.yundt.module.bitem.biz.impl;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemDepthQueryReqDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.api.dto.request.ItemDetailBatchReqDto;
import com.yx.tcbj.center.api.query.IItemExtQueryApi;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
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
    private IItemExtQueryApi itemExtQueryApi;

    /**
     * 一件代发商品池分页数据，包含商品列表、CSP库存和分页总数。
     */
    private static class DropshipItemPageData {
        /**
         * items holds the current page only, while total counts matches across all pages.
         */
        private final List<ItemRespDto> items;
        private final Map<String, BigDecimal> cspInventoryMap;
        private final int total;

        private DropshipItemPageData(List<ItemRespDto> items, Map<String, BigDecimal> cspInventoryMap, int total) {
            this.items = items;
            this.cspInventoryMap = cspInventoryMap;
            this.total = total;
        }
    }

    /**
     * Two remote calls: long codes resolve to items, then items are reloaded by id to get SKUs and
     * medias.
     */
    private List<ItemRespDto> queryDropshipItemDetailsByLongCodes(List<String> longCodes) {
        if (CollectionUtils.isEmpty(longCodes)) {
            return Collections.emptyList();
        }
        List<ItemRespDto> itemRespDtos = RestResponseHelper.extractData(itemExtQueryApi.queryByItemLongCodes(longCodes));
        if (CollectionUtils.isEmpty(itemRespDtos)) {
            logger.info("[一件代发商品池] 本地商品longCode未匹配 longCodeCount={}" ,longCodes.size());
            return Collections.emptyList();
        }
        // The id is used when present, otherwise itemId. Null and duplicate ids are dropped before
        // the detail call.
        List<Long> itemIds = itemRespDtos.stream()
                .map(item -> item.getId() == null ? item.getItemId() : item.getId())
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
        List<ItemRespDto> detailItems = queryDropshipItemDetailsByIds(itemIds);
        logger.info("[一件代发商品池] 本地商品longCode匹配 longCodeCount={}, itemCount={}",
                longCodes.size(), detailItems.size());
        return detailItems;
    }

    /**
     * Entries that are null, or that have no item, are dropped.
     */
    private List<ItemRespDto> convertDropshipItemDetails(List<ItemDetailRespDto> detailRespDtos) {
        if (CollectionUtils.isEmpty(detailRespDtos)) {
            return Lists.newArrayList();
        }
        return detailRespDtos.stream()
                .filter(Objects::nonNull)
                .map(this::convertDropshipItemDetail)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    private List<ItemRespDto> queryDropshipItemDetailsByIds(List<Long> itemIds) {
        if (CollectionUtils.isEmpty(itemIds)) {
            return Collections.emptyList();
        }
        ItemDetailBatchReqDto reqDto = new ItemDetailBatchReqDto();
        reqDto.setItemIds(itemIds);
        reqDto.setField("sku,medias");
        return convertDropshipItemDetails(RestResponseHelper.extractData(itemExtQueryApi.queryItemDetailByItemIds(reqDto)));
    }

    private ItemRespDto queryDropshipItemDetailById(Long itemId) {
        if (itemId == null) {
            return null;
        }
        ItemDetailBatchReqDto reqDto = new ItemDetailBatchReqDto();
        reqDto.setItemIds(Lists.newArrayList(itemId));
        reqDto.setField("sku,medias");
        List<ItemDetailRespDto> detailRespDtos = RestResponseHelper.extractData(itemExtQueryApi.queryItemDetailByItemIds(reqDto));
        if (CollectionUtils.isEmpty(detailRespDtos)) {
            return null;
        }
        // Only the first returned detail is used.
        return convertDropshipItemDetail(detailRespDtos.get(0));
    }

    /**
     * Mutates and returns the same item object. id and itemId are made equal, and null SKU or
     * media lists become empty immutable lists.
     */
    private ItemRespDto convertDropshipItemDetail(ItemDetailRespDto detailRespDto) {
        ItemRespDto itemRespDto = detailRespDto.getItem();
        if (itemRespDto == null) {
            return null;
        }
        Long itemId = itemRespDto.getId() == null ? itemRespDto.getItemId() : itemRespDto.getId();
        itemRespDto.setId(itemId);
        itemRespDto.setItemId(itemId);
        itemRespDto.setItemSkuList(detailRespDto.getItemSkuList() == null ? Collections.emptyList() : detailRespDto.getItemSkuList());
        itemRespDto.setItemMediasList(detailRespDto.getItemMediasList() == null ? Collections.emptyList() : detailRespDto.getItemMediasList());
        return itemRespDto;
    }

    /**
     * 按CSP货号筛选商品库自身的sku，回填CSP库存并构建货架信息；无匹配sku时返回null。
     */
    private ItemRespDto normalizeDropshipCspDbItem(ItemRespDto itemRespDto,
                                                   ItemDepthQueryReqDto itemDepthReqDto,
                                                   Set<String> productNoSet,
                                                   Map<String, BigDecimal> cspInventoryMap) {
        Long itemId = itemRespDto.getId() == null ? itemRespDto.getItemId() : itemRespDto.getId();
        itemRespDto.setId(itemId);
        itemRespDto.setItemId(itemId);
        Long shopId = resolveDropshipCspItemShopId(itemRespDto, itemDepthReqDto);
        itemRespDto.setShopId(shopId);

        List<ItemSkuRespDto> skuList = itemRespDto.getItemSkuList() == null ? Collections.emptyList() : itemRespDto.getItemSkuList();
        List<ItemSkuRespDto> matchedSkuList = skuList.stream()
                .filter(sku -> matchDropshipCspProductNo(itemRespDto, sku, productNoSet))
                .collect(Collectors.toList());
        if (CollectionUtils.isEmpty(matchedSkuList) && matchDropshipCspItemCode(itemRespDto, productNoSet)) {
            matchedSkuList = skuList;
        }
        if (CollectionUtils.isEmpty(matchedSkuList)) {
            return null;
        }

        // Medias are fetched with one remote call per item, and only when they are missing and the
        // id is known.
        if (itemId != null && CollectionUtils.isEmpty(itemRespDto.getItemMediasList())) {
            itemRespDto.setItemMediasList(RestResponseHelper.extractData(itemQueryApi.queryItemMediasByItemId(itemId)));
        }
        // Inventory must be filled before the stock filter, because hasDropshipCspStock reads the
        // balance and shelfAmount written here.
        fillDropshipCspSkuInventory(itemRespDto, matchedSkuList, cspInventoryMap);
        if (Objects.equals(itemDepthReqDto.getInventoryFlag(), 1)) {
            matchedSkuList = matchedSkuList.stream()
                    .filter(this::hasDropshipCspStock)
                    .collect(Collectors.toList());
            if (CollectionUtils.isEmpty(matchedSkuList)) {
                return null;
            }
        }
        itemRespDto.setItemSkuList(matchedSkuList);
        itemRespDto.setItemShelfInfoList(buildDropshipCspShelfList(itemRespDto, matchedSkuList, shopId));
        return itemRespDto;
    }

    private boolean hasDropshipCspStock(ItemSkuRespDto skuRespDto) {
        if (skuRespDto == null) {
            return false;
        }
        // A non-null balance decides on its own: balance 0 with shelfAmount 5 counts as no stock.
        Long balance = skuRespDto.getBalance();
        if (balance != null) {
            return balance > 0L;
        }
        Long shelfAmount = skuRespDto.getShelfAmount();
        return shelfAmount != null && shelfAmount > 0L;
    }

    /**
     * The shop id comes from the request first, then the item, then the item's first shop entry.
     * It falls back to 0 when none is set.
     */
    private Long resolveDropshipCspItemShopId(ItemRespDto itemRespDto, ItemDepthQueryReqDto itemDepthReqDto) {
        if (itemDepthReqDto.getShopId() != null) {
            return itemDepthReqDto.getShopId();
        }
        if (itemRespDto.getShopId() != null) {
            return itemRespDto.getShopId();
        }
        if (CollectionUtils.isNotEmpty(itemRespDto.getItemShopList()) && itemRespDto.getItemShopList().get(0) != null) {
            return itemRespDto.getItemShopList().get(0).getShopId();
        }
        return 0L;
    }

    /**
     * A SKU matches if its cargo code or code is in the set. If the item's code or long code is in
     * the set, every non-null SKU of that item matches.
     */
    private boolean matchDropshipCspProductNo(ItemRespDto itemRespDto, ItemSkuRespDto sku, Set<String> productNoSet) {
        return sku != null && (productNoSet.contains(sku.getCargoCode())
                || productNoSet.contains(sku.getCode())
                || matchDropshipCspItemCode(itemRespDto, productNoSet));
    }

    private boolean matchDropshipCspItemCode(ItemRespDto itemRespDto, Set<String> productNoSet) {
        return itemRespDto != null && (productNoSet.contains(itemRespDto.getCode())
                || productNoSet.contains(itemRespDto.getLongCode()));
    }

    private List<ItemShelfRespDto> buildDropshipCspShelfList(ItemRespDto itemRespDto, List<ItemSkuRespDto> skuList, Long shopId) {
        if (CollectionUtils.isEmpty(skuList)) {
            return Collections.emptyList();
        }
        Long actualShopId = shopId == null ? 0L : shopId;
        List<ItemShelfRespDto> shelfList = Lists.newArrayList();
        for (ItemSkuRespDto sku : skuList) {
            // SKUs without an id get no shelf entry, so the shelf list can be shorter than the SKU
            // list.
            if (sku == null || sku.getId() == null) {
                continue;
            }
            ItemShelfRespDto shelf = new ItemShelfRespDto();
            shelf.setItemId(itemRespDto.getItemId());
            shelf.setSkuId(sku.getId());
            shelf.setShopId(actualShopId);
            shelf.setPrice(sku.getPrice());
            shelf.setStockDisplay(1);
            shelf.setLimitMin(sku.getLimitMin());
            shelf.setLimitMinMode(sku.getLimitMinMode());
            shelf.setMultipleStatus(sku.getMultipleStatus());
            shelfList.add(shelf);
        }
        return shelfList;
    }

    private void fillDropshipCspSkuInventory(ItemRespDto itemRespDto, List<ItemSkuRespDto> skuList, Map<String, BigDecimal> cspInventoryMap) {
        // A null map leaves every SKU unchanged. SKUs with no hit also keep their previous values.
        if (CollectionUtils.isEmpty(skuList) || cspInventoryMap == null) {
            return;
        }
        for (ItemSkuRespDto sku : skuList) {
            if (sku == null) {
                continue;
            }
            // Lookup order is SKU cargo code, SKU code, item code, then item long code. The first
            // hit wins.
            BigDecimal available = cspInventoryMap.get(sku.getCargoCode());
            if (available == null) {
                available = cspInventoryMap.get(sku.getCode());
            }
            if (available == null && itemRespDto != null) {
                available = cspInventoryMap.get(itemRespDto.getCode());
            }
            if (available == null && itemRespDto != null) {
                available = cspInventoryMap.get(itemRespDto.getLongCode());
            }
            if (available == null) {
                continue;
            }
            // The hit is written back under the SKU's own keys. This adds aliases to the caller's
            // map so later lookups by SKU code succeed.
            if (StringUtils.isNotBlank(sku.getCargoCode())) {
                cspInventoryMap.put(sku.getCargoCode(), available);
            }
            if (StringUtils.isNotBlank(sku.getCode())) {
                cspInventoryMap.put(sku.getCode(), available);
            }
            // longValue drops any fraction, so 3.7 available becomes 3.
            sku.setShelfAmount(available.longValue());
            sku.setBalance(available.longValue());
        }
    }

    /**
     * 一件代发商品池分页：按关键字、商品字段过滤和CSP库存筛选选择不同的查询链路。
     */
    private DropshipItemPageData queryDropshipItemPageData(ItemDepthQueryReqDto itemDepthReqDto, List<Long> shopIds, int pageNum, int pageSize) {
        // pageNum is 1-based. pageNum 1 gives fromIndex 0, and a pageNum of 0 or less gives a
        // negative offset, which acts like 0.
        int fromIndex = (pageNum - 1) * pageSize;
        int total = 0;
        List<ItemRespDto> pageItems = Lists.newArrayList();
        Map<String, BigDecimal> cspInventoryMap = new HashMap<>();

        // The candidate shelf query is decided before any shelf list is loaded, so requests that
        // qualify never reach the SKU-id path below.
        if (shouldUseDropshipShelfCandidateQuery(itemDepthReqDto)) {
            return queryDropshipShelfCandidatePageData(itemDepthReqDto, shopIds, pageNum, pageSize);
        }

        List<ShelfQueryRespDto> shelfQueryList = queryDropshipShelfList(itemDepthReqDto, shopIds, Collections.emptyList());
        List<ShelfQueryRespDto> merchantShelfList = shelfQueryList.stream()
                .filter(shelf -> itemDepthReqDto.getMerchantId() == null || Objects.equals(shelf.getSellerId(), itemDepthReqDto.getMerchantId()))
                .collect(Collectors.toList());
        List<Long> skuIds = merchantShelfList.stream()
                .map(ShelfQueryRespDto::getSkuId)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
        // When no shelf row survives the merchant filter, this returns an empty page with total 0.
        if (CollectionUtils.isEmpty(skuIds)) {
            return new DropshipItemPageData(pageItems, cspInventoryMap, total);
        }
        // This changes the caller's request object. Later queries that read skuIdList see only the
        // merchant-filtered SKU ids.
        itemDepthReqDto.setSkuIdList(skuIds);

        String keyword = StringUtils.trimToEmpty(itemDepthReqDto.getKeyword());
        boolean cspInventoryFilter = Objects.equals(itemDepthReqDto.getInventoryFlag(), 1);
        boolean itemFieldFilter = hasDropshipItemFieldFilter(itemDepthReqDto);
        if (!itemFieldFilter && StringUtils.isBlank(keyword)) {
            List<Long> itemIds = distinctDropshipItemIds(merchantShelfList);
            if (cspInventoryFilter) {
                return queryDropshipInventoryFilteredPageData(itemDepthReqDto, shopIds, merchantShelfList, itemIds, fromIndex, pageSize);
            } else {
                pageItems = queryDropshipPageItems(itemDepthReqDto, shopIds, merchantShelfList, itemIds, fromIndex, pageSize);
                cspInventoryMap.putAll(queryDropshipCspInventoryMap(pageItems, itemDepthReqDto.getMerchantId()));
                return new DropshipItemPageData(pageItems, cspInventoryMap, itemIds.size());
            }
        }
        // A keyword that matches no SKU falls through to the database item path below instead of
        // returning empty.
        if (!itemFieldFilter && StringUtils.isNotBlank(keyword)) {
            Map<Long, List<ItemSkuRespDto>> skuMap = queryDropshipSkuMap(skuIds);
            List<Long> matchedItemIds = skuMap.values().stream()
                    .flatMap(Collection::stream)
                    .filter(sku -> sku != null && matchDropshipSkuKeyword(sku, keyword))
                    .map(ItemSkuRespDto::getItemId)
                    .filter(Objects::nonNull)
                    .distinct()
                    .collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(matchedItemIds)) {
                if (cspInventoryFilter) {
                    return queryDropshipInventoryFilteredPageData(itemDepthReqDto, shopIds, merchantShelfList, matchedItemIds, fromIndex, pageSize);
                }
                pageItems = queryDropshipPageItems(itemDepthReqDto, shopIds, merchantShelfList, matchedItemIds, fromIndex, pageSize);
                cspInventoryMap.putAll(queryDropshipCspInventoryMap(pageItems, itemDepthReqDto.getMerchantId()));
                return new DropshipItemPageData(pageItems, cspInventoryMap, matchedItemIds.size());
            }
        }

        List<ItemRespDto> itemRespDtos = queryDropshipDbItems(itemDepthReqDto, shopIds, Collections.emptyList(), skuIds);
        List<ItemRespDto> filteredItems = filterDropshipDbItems(itemRespDtos, itemDepthReqDto);
        // With the stock filter on, inventory is loaded for every filtered item before paging so
        // that total counts only items in stock. Without it, inventory is loaded later, for the
        // page items only.
        Map<String, BigDecimal> batchInventoryMap = cspInventoryFilter ? queryDropshipCspInventoryMap(filteredItems, itemDepthReqDto.getMerchantId()) : Collections.emptyMap();
        cspInventoryMap.putAll(batchInventoryMap);
        if (cspInventoryFilter) {
            filteredItems = filterDropshipItemsByCspInventory(filteredItems, batchInventoryMap);
        }
        for (ItemRespDto item : filteredItems) {
            if (total >= fromIndex && pageItems.size() < pageSize) {
                pageItems.add(item);
            }
            total++;
        }
        if (!cspInventoryFilter) {
            cspInventoryMap.putAll(queryDropshipCspInventoryMap(pageItems, itemDepthReqDto.getMerchantId()));
        }
        return new DropshipItemPageData(pageItems, cspInventoryMap, total);
    }

    private boolean shouldUseDropshipShelfCandidateQuery(ItemDepthQueryReqDto itemDepthReqDto) {
        String keyword = StringUtils.trimToEmpty(itemDepthReqDto.getKeyword());
        // Only a keyword made entirely of Han characters can be sent as an item name. Any other
        // keyword goes through SKU keyword matching on the other path.
        boolean keywordCanUseItemName = StringUtils.isBlank(keyword)
                || isPureChineseDropshipItemNameKeyword(keyword);
        if (!keywordCanUseItemName) {
            return false;
        }
        List<Integer> subTypeList = parseIntegerList(itemDepthReqDto.getSubTypeList());
        // The shelf query takes one subType, so requests with several subtypes must use the other
        // path.
        if (CollectionUtils.isNotEmpty(subTypeList) && subTypeList.size() > 1) {
            return false;
        }
        // Plain browsing with neither filters nor a keyword uses the shelf list path.
        return hasDropshipItemFieldFilter(itemDepthReqDto) || StringUtils.isNotBlank(keyword);
    }

    private boolean isPureChineseDropshipItemNameKeyword(String keyword) {
        if (StringUtils.isBlank(keyword)) {
            return false;
        }
        for (int i = 0; i < keyword.length(); i++) {
            // Characters are checked one char at a time. Digits, Latin letters, spaces and
            // punctuation all fail. A Han character outside the Basic Multilingual Plane is stored
            // as two surrogate chars whose script is UNKNOWN, so it fails too.
            Character.UnicodeScript script = Character.UnicodeScript.of(keyword.charAt(i));
            if (!Character.UnicodeScript.HAN.equals(script)) {
                return false;
            }
        }
        return true;
    }

    private DropshipItemPageData queryDropshipShelfCandidatePageData(ItemDepthQueryReqDto itemDepthReqDto, List<Long> shopIds, int pageNum, int pageSize) {
        int fromIndex = (pageNum - 1) * pageSize;
        int total = 0;
        int candidatePageNum = 1;
        // Batches are fetched at no fewer than 200 rows so that filtering still leaves enough rows
        // per call: pageSize 20 fetches 200, pageSize 500 fetches 500.
        int candidatePageSize = Math.max(pageSize, 200);
        boolean cspInventoryFilter = Objects.equals(itemDepthReqDto.getInventoryFlag(), 1);
        // Resolved once before the loop because it only matters when the stock filter is on, and
        // it is reused for every batch.
        String merchantCode = cspInventoryFilter ? queryDropshipMerchantCode(itemDepthReqDto.getMerchantId()) : null;
        List<ItemRespDto> pageItems = Lists.newArrayList();
        Map<String, BigDecimal> cspInventoryMap = new HashMap<>();
        // Scans candidate shelf pages in order until the requested page is full or the source runs
        // out. Stopping early means total only counts items in the batches scanned so far, not the
        // whole result set.
        while (pageItems.size() < pageSize) {
            PageInfo<ItemShelfQueryRespDto> shelfPage = queryDropshipShelfCandidatePage(itemDepthReqDto, shopIds, candidatePageNum, candidatePageSize);
            List<ItemShelfQueryRespDto> shelfItems = shelfPage == null ? Collections.emptyList() : shelfPage.getList();
            if (CollectionUtils.isEmpty(shelfItems)) {
                break;
            }
            List<ItemRespDto> candidateItems = filterDropshipDbItems(queryDropshipDbItemsFromShelfCandidates(itemDepthReqDto, shopIds, shelfItems), itemDepthReqDto);
            if (cspInventoryFilter) {
                Map<String, BigDecimal> batchInventoryMap = queryDropshipCspInventoryMap(candidateItems, merchantCode);
                cspInventoryMap.putAll(batchInventoryMap);
                candidateItems = filterDropshipItemsByCspInventory(candidateItems, batchInventoryMap);
            }
            for (ItemRespDto item : candidateItems) {
                // Offset paging over the filtered stream. With pageNum 3 and pageSize 10,
                // fromIndex is 20, so the items at running positions 20 to 29 are kept. total
                // still counts every item seen.
                if (total >= fromIndex && pageItems.size() < pageSize) {
                    pageItems.add(item);
                }
                total++;
            }
            // A short batch is the last one, so this avoids one extra empty request.
            if (shelfItems.size() < candidatePageSize) {
                break;
            }
            candidatePageNum++;
        }
        if (!cspInventoryFilter) {
            cspInventoryMap.putAll(queryDropshipCspInventoryMap(pageItems, itemDepthReqDto.getMerchantId()));
        }
        return new DropshipItemPageData(pageItems, cspInventoryMap, total);
    }

    private PageInfo<ItemShelfQueryRespDto> queryDropshipShelfCandidatePage(ItemDepthQueryReqDto itemDepthReqDto, List<Long> shopIds, int pageNum, int pageSize) {
        ItemShelfQueryReqDto reqDto = new ItemShelfQueryReqDto();
        reqDto.setShopIds(shopIds);
        reqDto.setSellerId(itemDepthReqDto.getMerchantId());
        reqDto.setItemStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        reqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        Set<Long> brandIds = parseLongSet(itemDepthReqDto.getBrandIds());
        if (CollUtil.isNotEmpty(brandIds)) {
            reqDto.setBrandIds(Lists.newArrayList(brandIds));
        }
        Set<Long> dirIds = parseLongSet(itemDepthReqDto.getDirIds());
        if (CollUtil.isNotEmpty(dirIds)) {
            reqDto.setDirIds(Lists.newArrayList(dirIds));
        }
        // An explicit subType takes precedence. Otherwise only the first entry of subTypeList is
        // used, which is why 355 rejects lists longer than one.
        if (itemDepthReqDto.getSubType() != null) {
            reqDto.setSubType(itemDepthReqDto.getSubType());
        } else {
            List<Integer> subTypeList = parseIntegerList(itemDepthReqDto.getSubTypeList());
            if (CollectionUtils.isNotEmpty(subTypeList)) {
                reqDto.setSubType(subTypeList.get(0));
            }
        }
        String keyword = StringUtils.trimToEmpty(itemDepthReqDto.getKeyword());
        if (StringUtils.isNotBlank(keyword)) {
            // Only reached with an all-Han keyword, because of the check at 349.
            reqDto.setItemName(keyword);
        }
        logger.info("[一件代发商品池] 候选货架分页查询参数:{}, pageNum={}, pageSize={}",
                JSON.toJSONString(reqDto), pageNum, pageSize);
        return RestResponseHelper.extractData(itemQueryApi.queryShelfItemByPageByPost(reqDto, pageNum, pageSize));
    }

}
