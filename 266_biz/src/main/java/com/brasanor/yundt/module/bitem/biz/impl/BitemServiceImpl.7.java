package com.brasanor.yundt.module.bitem.biz.impl;
import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.center.openapi.api.biz.csp.ICspDropshipInventoryApi;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipInventoryQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipInventoryQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class BitemServiceImpl implements IBitemService {
    private static final Logger logger = LoggerFactory.getLogger(BitemServiceImpl.class);
    /**
     * Four fixed threads with a queue of 64. When the queue is full, CallerRunsPolicy makes the
     * submitting request thread run the batch itself instead of rejecting it.
     */
    private final ExecutorService dropshipInventoryFilterExecutor = new ThreadPoolExecutor(4, 4, 0L,
            TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(64), new ThreadPoolExecutor.CallerRunsPolicy());

    @Resource
    private IContext context;
    @Resource
    private IItemQueryApi itemQueryApi;
    @Resource
    private ISellerQueryApi sellerQueryApi;
    @Resource
    private ICspDropshipInventoryApi cspDropshipInventoryApi;

    /**
     * Re-queries shelves for the candidate item ids. When a merchant is given, only that seller's
     * shelf rows are kept, and item and sku ids are rebuilt from those rows. An item whose shelves
     * all belong to other sellers drops out. No item ids or no remaining sku ids gives an empty
     * list.
     */
    private List<ItemRespDto> queryDropshipDbItemsFromShelfCandidates(ItemDepthQueryReqDto itemDepthReqDto, List<Long> shopIds,
            List<ItemShelfQueryRespDto> shelfItems) {
        List<Long> itemIds = shelfItems.stream().map(ItemShelfQueryRespDto::getItemId).filter(Objects::nonNull)
                .distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(itemIds)) {
            return Collections.emptyList();
        }
        List<ShelfQueryRespDto> shelfList = queryDropshipShelfList(itemDepthReqDto, shopIds, itemIds, Collections.emptyList()).stream()
                .filter(shelf -> itemDepthReqDto.getMerchantId() == null || Objects.equals(shelf.getSellerId(), itemDepthReqDto.getMerchantId()))
                .collect(Collectors.toList());
        List<Long> skuIds = shelfList.stream().map(ShelfQueryRespDto::getSkuId).filter(Objects::nonNull)
                .distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(skuIds)) {
            return Collections.emptyList();
        }
        List<Long> scopedItemIds = shelfList.stream().map(ShelfQueryRespDto::getItemId).filter(Objects::nonNull)
                .distinct().collect(Collectors.toList());
        return queryDropshipDbItems(itemDepthReqDto, shopIds, scopedItemIds, skuIds, shelfList);
    }

    /**
     * Pages over items that have positive CSP stock. Ids are checked in batches, and stocked items
     * are counted in itemIds order.
     */
    private DropshipItemPageData queryDropshipInventoryFilteredPageData(ItemDepthQueryReqDto itemDepthReqDto,
            List<Long> shopIds, List<ShelfQueryRespDto> shelfQueryList, List<Long> itemIds, int fromIndex, int pageSize) {
        Map<String, BigDecimal> cspInventoryMap = new HashMap<>();
        List<ItemRespDto> pageItems = Lists.newArrayList();
        if (CollectionUtils.isEmpty(itemIds)) {
            return new DropshipItemPageData(pageItems, cspInventoryMap, 0);
        }
        // The service context is captured on the request thread because the pool threads do not
        // carry it. Each batch copies it back in through setDropshipAsyncContext.
        Map<String, Object> contextMap = ServiceContext.getContext().getKeys();
        Map<String, String> attachments = ServiceContext.getContext().getAttachments();
        int total = 0;
        int cursor = 0;
        int batchIndex = 0;
        // Batches hold at least 200 ids. For example, pageSize 20 gives 200 ids per batch and
        // pageSize 500 gives 500.
        int batchSize = Math.max(pageSize, 200);
        // Resolved once here rather than per batch. A null merchant, or a seller without a code,
        // makes every batch skip the CSP query. The empty stock map then filters out every item,
        // so the page is empty.
        String merchantCode = queryDropshipMerchantCode(itemDepthReqDto.getMerchantId());
        // Insertion order matters. The first entry is always the oldest batch, so results are
        // consumed in the same order as itemIds.
        Map<Integer, CompletableFuture<DropshipInventoryBatchResult>> futures = new LinkedHashMap<>();
        try {
            // Keep up to 4 batches in flight and consume them in submission order until the page is full
            while ((cursor < itemIds.size() || !futures.isEmpty()) && pageItems.size() < pageSize) {
                while (cursor < itemIds.size() && futures.size() < 4) {
                    int endIndex = Math.min(cursor + batchSize, itemIds.size());
                    // Copies the range so the async task does not hold a subList view of itemIds.
                    List<Long> batchItemIds = Lists.newArrayList(itemIds.subList(cursor, endIndex));
                    int currentBatchIndex = batchIndex++;
                    futures.put(currentBatchIndex,
                            CompletableFuture.supplyAsync(() -> queryDropshipInventoryBatch(itemDepthReqDto, shopIds,
                                    shelfQueryList, batchItemIds, merchantCode, contextMap, attachments),
                                    dropshipInventoryFilterExecutor));
                    cursor = endIndex;
                }
                // Blocks on the oldest batch even if later ones finish first. A failing batch
                // throws from join and leaves the loop through the finally block.
                Map.Entry<Integer, CompletableFuture<DropshipInventoryBatchResult>> firstFuture = futures.entrySet()
                        .iterator().next();
                DropshipInventoryBatchResult batchResult = firstFuture.getValue().join();
                futures.remove(firstFuture.getKey());
                cspInventoryMap.putAll(batchResult.cspInventoryMap);
                for (ItemRespDto item : batchResult.stockedItems) {
                    // Stocked items before fromIndex are only counted. For example, with fromIndex
                    // 20 and pageSize 10, stocked items 0-19 are skipped and 20-29 are added. The
                    // loop stops once the page is full, so total covers only the batches consumed
                    // so far.
                    if (total >= fromIndex && pageItems.size() < pageSize) {
                        pageItems.add(item);
                    }
                    total++;
                }
            }
        } finally {
            // Cancels batches still pending when the page fills or an error is thrown. For a
            // CompletableFuture, cancel(true) does not interrupt a batch that is already running;
            // it only marks the future cancelled.
            futures.values().forEach(future -> future.cancel(true));
        }
        return new DropshipItemPageData(pageItems, cspInventoryMap, total);
    }

    /**
     * Runs on a pool thread. It loads the whole batch (fromIndex 0, size = batch length), queries
     * CSP stock for it and keeps only stocked items.
     */
    private DropshipInventoryBatchResult queryDropshipInventoryBatch(ItemDepthQueryReqDto itemDepthReqDto,
            List<Long> shopIds, List<ShelfQueryRespDto> shelfQueryList, List<Long> batchItemIds, String merchantCode,
            Map<String, Object> contextMap, Map<String, String> attachments) {
        try {
            setDropshipAsyncContext(contextMap, attachments);
            ItemDepthQueryReqDto batchReqDto = new ItemDepthQueryReqDto();
            // Each batch works on its own copy of the request, so setters applied further down do
            // not touch the object shared across batches.
            BeanUtils.copyProperties(itemDepthReqDto, batchReqDto);
            List<ItemRespDto> batchItems = queryDropshipPageItems(batchReqDto, shopIds, shelfQueryList, batchItemIds, 0,
                    batchItemIds.size());
            Map<String, BigDecimal> batchInventoryMap = queryDropshipCspInventoryMap(batchItems, merchantCode);
            List<ItemRespDto> stockedItems = filterDropshipItemsByCspInventory(batchItems, batchInventoryMap);
            return new DropshipInventoryBatchResult(stockedItems, batchInventoryMap);
        } finally {
            // Clears the context copied in above so the next task on this thread does not see it.
            ServiceContext.removeContext();
        }
    }

    /**
     * Only non-null keys and attachments are copied.
     */
    private void setDropshipAsyncContext(Map<String, Object> contextMap, Map<String, String> attachments) {
        if (contextMap != null) {
            contextMap.forEach((key, value) -> {
                if (value != null) {
                    ServiceContext.getContext().set(key, value);
                }
            });
        }
        if (attachments != null) {
            attachments.forEach((key, value) -> {
                if (value != null) {
                    ServiceContext.getContext().setAttachment(key, value);
                }
            });
        }
    }

    private boolean hasDropshipItemFieldFilter(ItemDepthQueryReqDto itemDepthReqDto) {
        return StringUtils.isNotBlank(itemDepthReqDto.getBrandIds())
                || StringUtils.isNotBlank(itemDepthReqDto.getDirIds())
                || itemDepthReqDto.getSubType() != null
                || StringUtils.isNotBlank(itemDepthReqDto.getSubTypeList());
    }

    private List<Long> distinctDropshipItemIds(List<ShelfQueryRespDto> shelfQueryList) {
        return shelfQueryList.stream()
                .map(ShelfQueryRespDto::getItemId)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
    }

    /**
     * Pages by item id, not by shelf row. It returns an empty list when fromIndex is past the end
     * or the page's items have no sku on the shelf list. Because filtering runs after slicing,
     * fewer than pageSize items can come back.
     */
    private List<ItemRespDto> queryDropshipPageItems(ItemDepthQueryReqDto itemDepthReqDto, List<Long> shopIds,
            List<ShelfQueryRespDto> shelfQueryList, List<Long> itemIds, int fromIndex, int pageSize) {
        if (CollectionUtils.isEmpty(itemIds) || fromIndex >= itemIds.size()) {
            return Collections.emptyList();
        }
        List<Long> pageItemIds = itemIds.stream()
                .skip(fromIndex)
                .limit(pageSize)
                .collect(Collectors.toList());
        Set<Long> pageItemIdSet = Sets.newHashSet(pageItemIds);
        List<Long> pageSkuIds = shelfQueryList.stream()
                .filter(shelf -> pageItemIdSet.contains(shelf.getItemId()))
                .map(ShelfQueryRespDto::getSkuId)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
        if (CollectionUtils.isEmpty(pageSkuIds)) {
            return Collections.emptyList();
        }
        return filterDropshipDbItems(queryDropshipDbItems(itemDepthReqDto, shopIds, pageItemIds, pageSkuIds, shelfQueryList), itemDepthReqDto);
    }

    private static class DropshipItemPageData {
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
     * Null inputs become empty collections, so the merge loop can use them without null checks.
     */
    private static class DropshipInventoryBatchResult {
        private final List<ItemRespDto> stockedItems;
        private final Map<String, BigDecimal> cspInventoryMap;

        private DropshipInventoryBatchResult(List<ItemRespDto> stockedItems, Map<String, BigDecimal> cspInventoryMap) {
            this.stockedItems = stockedItems == null ? Collections.emptyList() : stockedItems;
            this.cspInventoryMap = cspInventoryMap == null ? Collections.emptyMap() : cspInventoryMap;
        }
    }

    private Map<String, BigDecimal> queryDropshipCspInventoryMap(List<ItemRespDto> itemRespDtos, Long merchantId) {
        return queryDropshipCspInventoryMap(itemRespDtos, queryDropshipMerchantCode(merchantId));
    }

    /**
     * Product numbers are the distinct non-blank cargo codes across all skus of all items. Items
     * without skus contribute nothing.
     */
    private Map<String, BigDecimal> queryDropshipCspInventoryMap(List<ItemRespDto> itemRespDtos, String merchantCode) {
        List<String> productNos = itemRespDtos.stream()
                .filter(Objects::nonNull)
                .flatMap(item -> CollectionUtils.isEmpty(item.getItemSkuList()) ? Stream.empty() : item.getItemSkuList().stream())
                .map(ItemSkuRespDto::getCargoCode)
                .filter(StringUtils::isNotBlank)
                .distinct()
                .collect(Collectors.toList());
        return queryDropshipCspInventoryMapByProductNos(productNos, merchantCode);
    }

    /**
     * Empty codes or a blank merchant code return an empty map with no remote call. The merchant
     * code is sent as the tenant id.
     */
    private Map<String, BigDecimal> queryDropshipCspInventoryMapByProductNos(List<String> productNos, String merchantCode) {
        if (CollectionUtils.isEmpty(productNos)) {
            logger.info("[一件代发商品池] CSP库存查询商品短编码为空");
            return Collections.emptyMap();
        }
        if (StringUtils.isBlank(merchantCode)) {
            logger.warn("[一件代发商品池] 未查询到商家编码，跳过CSP库存查询");
            return Collections.emptyMap();
        }
        CspDropshipInventoryQueryReqDto reqDto = new CspDropshipInventoryQueryReqDto();
        reqDto.setTenantId(merchantCode);
        reqDto.setProductNos(productNos);
        reqDto.setBizzType("dealer_channel_order");
        reqDto.setAcceptSplit("1");
        logger.info("[一件代发商品池] CSP库存查询参数:{}", JSON.toJSONString(reqDto));
        CspDropshipInventoryQueryRespDto respDto = RestResponseHelper.extractData(cspDropshipInventoryApi.query(reqDto));
        logger.info("[一件代发商品池] CSP库存查询结果:{}", JSON.toJSONString(respDto));
        if (respDto == null || respDto.getInventoryMap() == null) {
            return Collections.emptyMap();
        }
        return respDto.getInventoryMap();
    }

    private String queryDropshipMerchantCode(Long merchantId) {
        if (merchantId == null) {
            return null;
        }
        SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerQueryApi.queryById(merchantId));
        return sellerRespDto == null ? null : sellerRespDto.getCode();
    }

    /**
     * An item is kept only if at least one sku's cargo code maps to stock above zero. Missing
     * codes, zero or negative stock, no skus, or a null map all drop the item.
     */
    private List<ItemRespDto> filterDropshipItemsByCspInventory(List<ItemRespDto> itemRespDtos,
            Map<String, BigDecimal> cspInventoryMap) {
        if (CollectionUtils.isEmpty(itemRespDtos)) {
            return Collections.emptyList();
        }
        Map<String, BigDecimal> inventoryMap = cspInventoryMap == null ? Collections.emptyMap() : cspInventoryMap;
        return itemRespDtos.stream()
                .filter(item -> CollectionUtils.isNotEmpty(item.getItemSkuList()))
                .filter(item -> item.getItemSkuList().stream().anyMatch(sku -> {
                    BigDecimal available = inventoryMap.get(sku.getCargoCode());
                    return available != null && available.compareTo(BigDecimal.ZERO) > 0;
                }))
                .collect(Collectors.toList());
    }

    /**
     * An explicit shop id wins; otherwise every shop of the merchant is used.
     */
    private List<Long> resolveDropshipShopIds(ItemDepthQueryReqDto itemDepthReqDto) {
        if (itemDepthReqDto.getShopId() != null) {
            return Lists.newArrayList(itemDepthReqDto.getShopId());
        }
        return queryDropshipShopIdsByMerchantId(itemDepthReqDto.getMerchantId());
    }

    /**
     * Customer scope is chosen in this order: the customer id or list from the request; then the
     * organization attachment, only when a shop id is given and no seller org attachment is set;
     * then the customers bound to the current user.
     */
    private void prepareDropshipCustomerScope(ItemDepthQueryReqDto itemDepthReqDto) {
        if (Objects.nonNull(itemDepthReqDto.getCustomerId()) || CollectionUtils.isNotEmpty(itemDepthReqDto.getCustomerIdList())) {
            if (CollectionUtils.isEmpty(itemDepthReqDto.getCustomerIdList())) {
                // A single customer id is wrapped into the list so later steps can read the list
                // alone.
                itemDepthReqDto.setCustomerIdList(Lists.newArrayList(itemDepthReqDto.getCustomerId()));
            }
            return;
        }
        String attachment = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        String sellerOrgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.sellerorgid");
        logger.info("[一件代发商品池] 小b对应的组织id为:{}", attachment);
        if (StringUtils.isNotBlank(attachment) && itemDepthReqDto.getShopId() != null && StringUtils.isEmpty(sellerOrgId)) {
            // Long.valueOf throws NumberFormatException if the attachment is not numeric.
            Long customerId = getCustomerIdListByMerchantIdAndOrgInfoId(Long.valueOf(attachment), itemDepthReqDto.getShopId());
            if (customerId != null) {
                itemDepthReqDto.setCustomerId(customerId);
                itemDepthReqDto.setCustomerIdList(Lists.newArrayList(customerId));
                return;
            }
        }
        List<Long> customerIdList = getCustomerIdListByUserId(context.userId());
        // hutool Assert throws IllegalArgumentException with this message when the user has no
        // customers.
        Assert.isTrue(CollectionUtils.isNotEmpty(customerIdList), "当前账号未绑定客户");
        itemDepthReqDto.setCustomerIdList(customerIdList);
    }

    private List<ItemRespDto> queryDropshipDbItems(ItemDepthQueryReqDto itemDepthReqDto, List<Long> shopIds, List<Long> itemIds, List<Long> skuIds) {
        return queryDropshipDbItems(itemDepthReqDto, shopIds, itemIds, skuIds, Collections.emptyList());
    }

    /**
     * With empty itemIds, the item ids come from the items of the fetched skus. Shelf rows are
     * taken from shelfQueryList when it is given; otherwise they are queried.
     */
    private List<ItemRespDto> queryDropshipDbItems(ItemDepthQueryReqDto itemDepthReqDto, List<Long> shopIds, List<Long> itemIds,
            List<Long> skuIds, List<ShelfQueryRespDto> shelfQueryList) {
        Map<Long, List<ItemSkuRespDto>> skuMap = queryDropshipSkuMap(skuIds);
        List<Long> queryItemIds = CollectionUtils.isEmpty(itemIds) ? Lists.newArrayList(skuMap.keySet()) : itemIds;
        List<ItemRespDto> itemRespDtos = RestResponseHelper.extractData(itemQueryApi.queryByItemIdsOnPost(
                queryItemIds.stream().map(String::valueOf).collect(Collectors.toList())));
        if (CollectionUtils.isEmpty(itemRespDtos)) {
            return Collections.emptyList();
        }
        Map<Long, List<ItemShelfRespDto>> shelfMap = CollectionUtils.isNotEmpty(shelfQueryList)
                ? buildDropshipShelfMap(shelfQueryList, skuIds)
                : queryDropshipShelfMap(itemDepthReqDto, shopIds, skuIds);
        for (ItemRespDto itemRespDto : itemRespDtos) {
            // Normalizes id and itemId to the same value so the sku and shelf lookups below use
            // one key.
            Long itemId = itemRespDto.getId() == null ? itemRespDto.getItemId() : itemRespDto.getId();
            itemRespDto.setId(itemId);
            itemRespDto.setItemId(itemId);
            List<ItemSkuRespDto> itemSkuList = skuMap.get(itemId);
            List<ItemShelfRespDto> itemShelfList = shelfMap.get(itemId);
            itemRespDto.setItemSkuList(itemSkuList == null ? Collections.emptyList() : itemSkuList);
            itemRespDto.setItemShelfInfoList(itemShelfList == null ? Collections.emptyList() : itemShelfList);
            // Uses the shop of the item's first shelf row, falling back to the request's shop id.
            itemRespDto.setShopId(CollectionUtils.isNotEmpty(itemShelfList) && itemShelfList.get(0).getShopId() != null
                    ? itemShelfList.get(0).getShopId()
                    : itemDepthReqDto.getShopId());
            // One remote call per item that arrives without media.
            if (itemId != null && CollectionUtils.isEmpty(itemRespDto.getItemMediasList())) {
                itemRespDto.setItemMediasList(RestResponseHelper.extractData(itemQueryApi.queryItemMediasByItemId(itemId)));
            }
        }
        return itemRespDtos;
    }

    private Map<Long, List<ItemShelfRespDto>> buildDropshipShelfMap(List<ShelfQueryRespDto> shelfQueryList, List<Long> skuIds) {
        if (CollectionUtils.isEmpty(shelfQueryList)) {
            return Collections.emptyMap();
        }
        // An empty skuIds list means no sku filtering, so every shelf row with an item id is kept.
        Set<Long> skuIdSet = CollectionUtils.isEmpty(skuIds) ? Collections.emptySet() : Sets.newHashSet(skuIds);
        List<ItemShelfRespDto> shelfList = Lists.newArrayList();
        List<ShelfQueryRespDto> matchedShelfList = shelfQueryList.stream()
                .filter(Objects::nonNull)
                .filter(shelf -> shelf.getItemId() != null)
                .filter(shelf -> CollectionUtils.isEmpty(skuIdSet) || skuIdSet.contains(shelf.getSkuId()))
                .collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(matchedShelfList)) {
            CubeBeanUtils.copyCollection(shelfList, matchedShelfList, ItemShelfRespDto.class);
        }
        if (CollectionUtils.isEmpty(shelfList)) {
            return Collections.emptyMap();
        }
        return shelfList.stream()
                .filter(shelf -> shelf.getItemId() != null)
                .collect(Collectors.groupingBy(ItemShelfRespDto::getItemId));
    }

    /**
     * SKUs are grouped by item id; SKUs without an item id are dropped.
     */
    private Map<Long, List<ItemSkuRespDto>> queryDropshipSkuMap(List<Long> skuIds) {
        List<ItemSkuRespDto> skuRespDtos = RestResponseHelper.extractData(itemQueryApi.queryItemSkus(skuIds));
        if (CollectionUtils.isEmpty(skuRespDtos)) {
            return Collections.emptyMap();
        }
        return skuRespDtos.stream()
                .filter(sku -> sku.getItemId() != null)
                .collect(Collectors.groupingBy(ItemSkuRespDto::getItemId));
    }

    private Map<Long, List<ItemShelfRespDto>> queryDropshipShelfMap(ItemDepthQueryReqDto itemDepthReqDto, List<Long> shopIds, List<Long> skuIds) {
        List<ShelfQueryRespDto> shelfQueryList = queryDropshipShelfList(itemDepthReqDto, shopIds, skuIds);
        List<ItemShelfRespDto> shelfList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(shelfQueryList)) {
            CubeBeanUtils.copyCollection(shelfList, shelfQueryList, ItemShelfRespDto.class);
        }
        if (CollectionUtils.isEmpty(shelfList)) {
            return Collections.emptyMap();
        }
        return shelfList.stream()
                .filter(shelf -> shelf.getItemId() != null)
                .collect(Collectors.groupingBy(ItemShelfRespDto::getItemId));
    }
}
