package com.brasanor.yundt.module.bitem.biz.impl;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.center.openapi.api.biz.csp.ICspDropshipInventoryApi;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipProductDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipProductListQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipProductListQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAttributesRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemBaseInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemDetailInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ShopInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.marketing.ItemForActivityInfoRespDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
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

    /**
     * Upper limit on the number of product codes sent in one item query.
     */
    private static final long IN_CLAUSE_BATCH_SIZE = 500L;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private ICspDropshipInventoryApi cspDropshipInventoryApi;

    /**
     * Holds one page of items, the CSP inventory by code and the total count before paging.
     */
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

    @Override
    public ItemDetailInfoRespDto queryOnePieceItemDetail(Long itemId, Long shopId, Integer busType,
            Long customerId, Long merchantId) {
        // Without a shop the item is read directly and the shop and activity info stay empty
        // objects. Shop retail and customer prices are not applied.
        if (shopId == null) {
            return queryPrivateOnePieceItemDetail(itemId, busType, merchantId);
        }
        ItemRespDto itemRespDto = queryOnshelfItemDetailFallback(itemId, shopId, merchantId);
        if (itemRespDto == null) {
            return null;
        }
        Map<String, BigDecimal> cspInventoryMap = queryDropshipCspInventoryMap(
                Lists.newArrayList(itemRespDto), merchantId);
        // A customer id selects customer pricing inside doQueryItemDetail. Only without a customer
        // are dropship retail prices laid over the SKUs.
        boolean includeCustomerPrice = customerId != null;
        ItemDetailInfoRespDto detail = doQueryItemDetail(itemId, shopId, null, busType,
                customerId, false, includeCustomerPrice, itemRespDto);
        if (!includeCustomerPrice) {
            fillOnePieceItemDetailRetailPrice(detail, shopId);
        }
        // Inventory is filled after pricing. SKU stock comes from CSP data no matter which price
        // path ran.
        fillOnePieceItemDetailCspInventory(detail, cspInventoryMap);
        return detail;
    }

    private ItemDetailInfoRespDto queryPrivateOnePieceItemDetail(Long itemId, Integer busType, Long merchantId) {
        ItemRespDto itemRespDto = queryDropshipItemDetailById(itemId);
        if (itemRespDto == null) {
            return null;
        }

        Map<String, BigDecimal> cspInventoryMap = queryDropshipCspInventoryMap(
                Lists.newArrayList(itemRespDto), merchantId);
        // A null SKU list is swapped for an empty list and written back, so later steps never see
        // null.
        List<ItemSkuRespDto> skuList = itemRespDto.getItemSkuList() == null
                ? Collections.emptyList()
                : itemRespDto.getItemSkuList();
        fillDropshipCspSkuInventory(itemRespDto, skuList, cspInventoryMap);
        itemRespDto.setItemSkuList(skuList);
        ItemDetailInfoRespDto detail = buildPrivateOnePieceItemDetail(itemRespDto, itemId, busType);
        fillOnePieceItemDetailCspInventory(detail, cspInventoryMap);
        return detail;
    }

    private ItemDetailInfoRespDto buildPrivateOnePieceItemDetail(ItemRespDto itemRespDto, Long itemId, Integer busType) {
        ItemDetailInfoRespDto itemDetailInfoRespDto = new ItemDetailInfoRespDto();
        itemDetailInfoRespDto.setShop(new ShopInfoRespDto());
        itemDetailInfoRespDto.setActivityInfoRespDto(new ItemForActivityInfoRespDto());
        ItemBaseInfoRespDto itemBaseInfo = new ItemBaseInfoRespDto();
        // minPrice is not copied. It is recomputed from the SKU prices below.
        CubeBeanUtils.copyProperties(itemBaseInfo, itemRespDto, "minPrice");
        if (StringUtils.isNotEmpty(itemRespDto.getWholesaleLimitMin())) {
            // Only the part before the first dot is kept, so "10.00" becomes "10".
            itemBaseInfo.setWholesaleLimitMin(itemRespDto.getWholesaleLimitMin().split("\\.")[0]);
        }
        if (StringUtils.isNotEmpty(itemRespDto.getWholesaleLimitMax())) {
            itemBaseInfo.setWholesaleLimitMax(itemRespDto.getWholesaleLimitMax().split("\\.")[0]);
        }
        itemBaseInfo.setItemMediasList(itemRespDto.getItemMediasList() == null
                ? Collections.emptyList()
                : itemRespDto.getItemMediasList());

        List<ItemSkuInfoRespDto> itemSkuList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(itemSkuList, itemRespDto.getItemSkuList() == null
                ? Collections.emptyList()
                : itemRespDto.getItemSkuList(), ItemSkuInfoRespDto.class);
        itemBaseInfo.setItemSkuList(itemSkuList);

        BigDecimal minPrice = getMinPrice(itemSkuList);
        BigDecimal maxPrice = getMaxPrice(itemSkuList);
        itemBaseInfo.setSellPrice(minPrice);
        itemBaseInfo.setMinPrice(minPrice == null ? null : minPrice.doubleValue());
        itemBaseInfo.setMaxPrice(maxPrice == null ? null : maxPrice.doubleValue());
        itemBaseInfo.setSaleCount(itemRespDto.getSalesCount());
        itemBaseInfo.setBusType(busType);
        itemDetailInfoRespDto.setItemBaseInfo(itemBaseInfo);
        fillPrivateOnePieceItemAttrs(itemDetailInfoRespDto, itemId);
        return itemDetailInfoRespDto;
    }

    private void fillPrivateOnePieceItemAttrs(ItemDetailInfoRespDto itemDetailInfoRespDto, Long itemId) {
        if (itemDetailInfoRespDto == null || itemId == null) {
            return;
        }
        List<ItemAttributesRespDto> itemAttributesRespDtos = RestResponseHelper.extractData(
                itemQueryApi.queryItemAttrByItemIdList(ListUtil.toList(itemId)));
        if (CollectionUtils.isEmpty(itemAttributesRespDtos)) {
            return;
        }
        // Only the first attribute record for the item is used.
        ItemAttributesRespDto itemAttributesRespDto = itemAttributesRespDtos.get(0);
        if (itemAttributesRespDto != null && !StrUtil.isBlank(itemAttributesRespDto.getAttrs())) {
            try {
                Map map = com.brasanor.huieryun.core.util.JSON.parseObject(
                        itemAttributesRespDto.getAttrs(), Map.class);
                itemDetailInfoRespDto.setAttrs(map);
            } catch (Exception e) {
                return;
            }
        }
    }

    private void fillOnePieceItemDetailRetailPrice(ItemDetailInfoRespDto detail, Long shopId) {
        if (detail == null || detail.getItemBaseInfo() == null
                || CollectionUtils.isEmpty(detail.getItemBaseInfo().getItemSkuList())) {
            return;
        }

        Map<String, BigDecimal> dropshipRetailPriceMap = queryDropshipRetailPriceMap(
                shopId, detail.getItemBaseInfo().getItemSkuList());
        // When no retail price is found, prices and the min/max range stay unchanged.
        if (dropshipRetailPriceMap.isEmpty()) {
            return;
        }
        detail.getItemBaseInfo().getItemSkuList().forEach(sku -> {
            // Prices are looked up by a key built from the shop and SKU id. SKUs without an entry
            // keep their current price.
            BigDecimal retailPrice = dropshipRetailPriceMap.get(dropshipRetailPriceKey(shopId, sku.getId()));
            if (retailPrice != null) {
                sku.setPrice(retailPrice);
            }
        });
        // The min/max range is recomputed because retail prices may have replaced SKU prices. The
        // lowest price becomes the sell price.
        BigDecimal minPrice = getMinPrice(detail.getItemBaseInfo().getItemSkuList());
        BigDecimal maxPrice = getMaxPrice(detail.getItemBaseInfo().getItemSkuList());
        detail.getItemBaseInfo().setSellPrice(minPrice);
        detail.getItemBaseInfo().setMinPrice(minPrice == null ? null : minPrice.doubleValue());
        detail.getItemBaseInfo().setMaxPrice(maxPrice == null ? null : maxPrice.doubleValue());
    }

    private void fillOnePieceItemDetailCspInventory(ItemDetailInfoRespDto detail,
            Map<String, BigDecimal> inventoryMap) {
        if (detail == null || detail.getItemBaseInfo() == null
                || CollectionUtils.isEmpty(detail.getItemBaseInfo().getItemSkuList())) {
            return;
        }
        Map<String, BigDecimal> cspInventoryMap = inventoryMap == null ? Collections.emptyMap() : inventoryMap;
        detail.getItemBaseInfo().getItemSkuList().forEach(sku -> {
            BigDecimal available = cspInventoryMap.get(sku.getCargoCode());
            // A cargo code with no CSP entry counts as zero stock. longValue drops any fraction,
            // so 3.7 becomes 3.
            Long balance = available == null ? 0L : available.longValue();
            sku.setShelfAmount(balance);
            sku.setBalance(balance);
            // Every SKU is marked on shelf, even with zero stock. This runs last, so it overrides
            // the status and shelf amounts set before it.
            sku.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        });
        // Total stock is the sum of SKU balances, for example 3 + 0 + 5 = 8.
        Long totalStock = detail.getItemBaseInfo().getItemSkuList().stream()
                .map(ItemSkuRespDto::getBalance)
                .filter(Objects::nonNull)
                .reduce(0L, Long::sum);
        detail.getItemBaseInfo().setShelfAmount(totalStock);
    }

    private PageInfo<ItemInfoRespDto> queryOnePieceItemPageWithoutEs(ItemDepthQueryReqDto itemDepthReqDto,
            Integer pageNum, Integer pageSize) {
        logger.info("[一件代发商品池] DB查询参数 itemDepthReqDto==>{}", JSON.toJSONString(itemDepthReqDto));
        PageInfo<ItemInfoRespDto> pageInfo = new PageInfo<>();
        // Without a merchant id no CSP lookup can be made, so an empty page is returned.
        if (itemDepthReqDto.getMerchantId() == null) {
            logger.info("[一件代发商品池] 缺少商家ID，返回空商品列表");
            return pageInfo;
        }
        // A missing or non-positive page number defaults to 1, and the page size to 10.
        int actualPageNum = (pageNum == null || pageNum < 1) ? 1 : pageNum;
        int actualPageSize = (pageSize == null || pageSize < 1) ? 10 : pageSize;
        // Customer price policy is applied only when both a shop and at least one customer are
        // given.
        boolean includeStoreCustomerPrice = itemDepthReqDto.getShopId() != null
                && (itemDepthReqDto.getCustomerId() != null || CollectionUtils.isNotEmpty(itemDepthReqDto.getCustomerIdList()));
        DropshipItemPageData dropshipItemPageData = queryDropshipCspProductPageData(
                itemDepthReqDto, actualPageNum, actualPageSize);
        // An empty result returns a bare PageInfo without pageNum or pageSize set.
        if (dropshipItemPageData.total <= 0) {
            logger.info("[一件代发商品池] CSP商品经筛选后无商品 merchantId={}", itemDepthReqDto.getMerchantId());
            return pageInfo;
        }
        Integer deliveryType = checkDeliveryType(itemDepthReqDto.getCustomerId());
        List<ItemInfoRespDto> list = newConvertToItemInfoRespDto(
                dropshipItemPageData.items, dropshipItemPageData.cspInventoryMap, deliveryType, itemDepthReqDto);
        if (includeStoreCustomerPrice && CollectionUtils.isNotEmpty(list)) {
            // A non-empty customer id list takes precedence over the single customer id.
            List<Long> customerIds = CollectionUtils.isNotEmpty(itemDepthReqDto.getCustomerIdList())
                    ? itemDepthReqDto.getCustomerIdList()
                    : Lists.newArrayList(itemDepthReqDto.getCustomerId());
            setItemPolicyPriceInfo(list, customerIds);
        }
        if (CollectionUtils.isNotEmpty(list)) {
            // An item counts as sellable only when it has at least one SKU.
            list.forEach(item -> item.setItemSkuSellState(CollectionUtils.isNotEmpty(item.getItemSkuList())));
        }
        pageInfo.setList(list);
        pageInfo.setPageNum(actualPageNum);
        pageInfo.setPageSize(actualPageSize);
        pageInfo.setTotal(dropshipItemPageData.total);
        // Ceiling division: total 25 with size 10 gives 3 pages.
        pageInfo.setPages((dropshipItemPageData.total + actualPageSize - 1) / actualPageSize);
        pageInfo.setSize(list == null ? 0 : list.size());
        logger.info("[一件代发商品池] DB查询返回 total={}, pageNum={}, pageSize={}",
                dropshipItemPageData.total, actualPageNum, actualPageSize);
        return pageInfo;
    }

    private DropshipItemPageData queryDropshipCspProductPageData(ItemDepthQueryReqDto itemDepthReqDto, int pageNum, int pageSize) {
        String merchantCode = queryDropshipMerchantCode(itemDepthReqDto.getMerchantId());
        CspDropshipProductListQueryRespDto cspProductList = queryDropshipCspProductList(merchantCode);
        // A null response or null product list gives an empty result with total 0.
        List<CspDropshipProductDto> products = cspProductList == null ? Collections.emptyList() : cspProductList.getProducts();
        if (CollectionUtils.isEmpty(products)) {
            return new DropshipItemPageData(Collections.emptyList(), Collections.emptyMap(), 0);
        }
        // Only inventoryFlag 1 turns on stock filtering. Products whose quantity is null or not
        // above zero are then left out before any local query.
        boolean inventoryFilter = Objects.equals(itemDepthReqDto.getInventoryFlag(), 1);
        Map<String, BigDecimal> cspInventoryMap = buildDropshipCspInventoryMap(cspProductList, products);
        List<String> productLongCodes = products.stream()
                .filter(Objects::nonNull)
                .filter(product -> StringUtils.isNotBlank(product.getEasNo()))
                .filter(product -> !inventoryFilter || comparePositive(resolveDropshipCspAvailableQuantity(product)))
                .map(CspDropshipProductDto::getEasNo)
                .distinct()
                .collect(Collectors.toList());
        if (CollectionUtils.isEmpty(productLongCodes)) {
            logger.info("[一件代发商品池] CSP商品经库存筛选后编码为空 productCount={}, inventoryFilter={}",
                    products.size(), inventoryFilter);
            // The inventory map is kept even though no item codes remain.
            return new DropshipItemPageData(Collections.emptyList(), cspInventoryMap, 0);
        }
        List<ItemRespDto> dbItems = queryDropshipDbItemsByProductLongCodes(
                itemDepthReqDto, productLongCodes, cspInventoryMap);
        List<ItemRespDto> filteredItems = filterDropshipDbItems(dbItems, itemDepthReqDto);
        logger.info("[一件代发商品池] CSP商品数={}, 有效编码数={}, 本地商品数={}, 筛选后商品数={}",
                products.size(), productLongCodes.size(), dbItems.size(), filteredItems.size());
        int total = filteredItems.size();
        // Paging runs in memory over the filtered list. Page 3 with size 10 starts at index 20. A
        // page past the end still reports the real total.
        int fromIndex = (pageNum - 1) * pageSize;
        if (fromIndex >= total) {
            return new DropshipItemPageData(Collections.emptyList(), cspInventoryMap, total);
        }
        int toIndex = Math.min(fromIndex + pageSize, total);
        return new DropshipItemPageData(Lists.newArrayList(filteredItems.subList(fromIndex, toIndex)), cspInventoryMap, total);
    }

    private Map<String, BigDecimal> buildDropshipCspInventoryMap(CspDropshipProductListQueryRespDto cspProductList,
            List<CspDropshipProductDto> products) {
        Map<String, BigDecimal> inventoryMap = new LinkedHashMap<>();
        if (cspProductList != null && cspProductList.getInventoryMap() != null) {
            inventoryMap.putAll(cspProductList.getInventoryMap());
        }
        // Quantities worked out per product replace any entry for the same easNo taken from the
        // response's own inventoryMap, so the product list wins on conflicts.
        if (CollectionUtils.isNotEmpty(products)) {
            products.stream()
                    .filter(Objects::nonNull)
                    .filter(product -> StringUtils.isNotBlank(product.getEasNo()))
                    .forEach(product -> inventoryMap.put(product.getEasNo(), resolveDropshipCspAvailableQuantity(product)));
        }
        return inventoryMap;
    }

    private BigDecimal resolveDropshipCspAvailableQuantity(CspDropshipProductDto product) {
        if (product == null) {
            return null;
        }
        // A non-null limitQuantity always wins over inventory, even when it is zero.
        return product.getLimitQuantity() == null ? product.getInventory() : product.getLimitQuantity();
    }

    private boolean comparePositive(BigDecimal value) {
        return value != null && value.compareTo(BigDecimal.ZERO) > 0;
    }

    private CspDropshipProductListQueryRespDto queryDropshipCspProductList(String merchantCode) {
        // A blank merchant code returns null, which callers treat as having no products.
        if (StringUtils.isBlank(merchantCode)) {
            logger.warn("[一件代发商品池] 未查询到商家编码，跳过CSP商品清单查询");
            return null;
        }
        CspDropshipProductListQueryReqDto reqDto = new CspDropshipProductListQueryReqDto();
        reqDto.setTenantId(merchantCode);
        reqDto.setSpecOrderType("dealer_channel_order");
        logger.info("[一件代发商品池] CSP商品清单查询参数:{}", JSON.toJSONString(reqDto));
        CspDropshipProductListQueryRespDto respDto =
                RestResponseHelper.extractData(cspDropshipInventoryApi.queryProductList(reqDto));
        logger.info("[一件代发商品池] CSP商品清单查询结果 code={}, productCount={}",
                respDto == null ? null : respDto.getCode(),
                respDto == null || respDto.getProducts() == null ? 0 : respDto.getProducts().size());
        return respDto;
    }

    private List<ItemRespDto> queryDropshipDbItemsByProductLongCodes(ItemDepthQueryReqDto itemDepthReqDto,
            List<String> productLongCodes, Map<String, BigDecimal> cspInventoryMap) {
        List<ItemRespDto> result = Lists.newArrayList();
        // The LinkedHashSet drops blank and repeated codes but keeps the CSP order. That order
        // decides the order of the local items and so which items land on each page.
        Set<String> productLongCodeSet = productLongCodes.stream()
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.toCollection(LinkedHashSet::new));
        List<String> orderedProductLongCodes = Lists.newArrayList(productLongCodeSet);
        // The int index grows by a long constant; compound assignment narrows it back to int. With
        // 1,200 codes this makes three item queries, for 0–500, 500–1000 and 1000–1200.
        for (int from = 0; from < orderedProductLongCodes.size(); from += IN_CLAUSE_BATCH_SIZE) {
            int to = Math.min(from + (int) IN_CLAUSE_BATCH_SIZE, orderedProductLongCodes.size());
            List<String> batchLongCodes = orderedProductLongCodes.subList(from, to);
            List<ItemRespDto> itemRespDtos = queryDropshipItemDetailsByLongCodes(batchLongCodes);
            if (CollectionUtils.isNotEmpty(itemRespDtos)) {
                result.addAll(itemRespDtos);
            }
        }
        if (CollectionUtils.isEmpty(result)) {
            return Collections.emptyList();
        }
        // Items that normalizing turns into null are dropped. The code set and inventory map are
        // passed so each item can be matched against CSP data.
        return result.stream()
                .filter(Objects::nonNull)
                .map(item -> normalizeDropshipCspDbItem(item, itemDepthReqDto, productLongCodeSet, cspInventoryMap))
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

}
