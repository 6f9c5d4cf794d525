/*
 * Builds grouped activity item views for condition templates and supplies their shared request and
 * parse steps. parseCondition passes the first response whose template id equals this template's
 * id to the subclass's parse. getGroupActivityItems loads an activity's item rows, queries items,
 * shops, SKUs, shelf prices and stock in batches, and then assembles one group DTO per shop and
 * item pair. Price and stock maps are keyed by the shop id and SKU id joined with no separator, so
 * every lookup must build its key the same way. Bundle items get their stock from their component
 * SKUs instead of the batch stock map.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition;

import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.util.IdGenrator;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageBranchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BundleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemStorageQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.GroupActivityItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.GroupActivityItemSkuDto;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 基础活动模板
 *
 */
public abstract class AbstractBaseTemplate implements ConditionTemplate{

    /**
     * Returns a request that carries only this template's id. Its params are an empty JSON object.
     */
    public ConditionReqDto getConditionReqDto() {
        ConditionReqDto conditionReqDto=new ConditionReqDto();
        conditionReqDto.setConditionTemplateId(getConditionTemplateId());
        conditionReqDto.setConditionParams("{}"); //非空
        return conditionReqDto;
    }

    @Override
    public <T extends BaseActivityDto> void parseCondition(List<ConditionRespDto> conditionRespDtos, T baseActivityDto) {
        // If no response has this template's id, nothing is parsed. If several match, only the
        // first one in list order reaches parse.
        conditionRespDtos.stream().filter(conditionRespDto -> conditionRespDto.getConditionTemplateId().equals(this.getConditionTemplateId()))
        .findFirst()
        .ifPresent(conditionRespDto -> this.parse(conditionRespDto, baseActivityDto));

    }

    protected abstract <T extends BaseActivityDto> void parse(ConditionRespDto dto, T activity);

    protected List<GroupActivityItemDto> getGroupActivityItems(Long activityId) {
        // The bean is looked up by name on every call, not held in a field.
        IActivityItemQueryApi activityItemQueryApi = SpringBeanUtil.getBean("activityItemQueryApiImpl", IActivityItemQueryApi.class);
        ActivityItemQueryReqDto activityItemQueryReqDto = new ActivityItemQueryReqDto();
        activityItemQueryReqDto.setActivityId(activityId);
        List<ActivityItemRespDto> items = activityItemQueryApi.queryAll(activityItemQueryReqDto).getData();
        // The group key is the shop id and the item id joined by "-", e.g. shop 12 and item 345
        // give "12-345".
        Map<String, List<ActivityItemRespDto>> group = items.stream().collect(Collectors.groupingBy(activityItem -> activityItem.getShopId() + "-" + activityItem.getItemId().toString()));
        // All lists are filled in one pass over the rows, so each remote lookup below is one batch
        // call and not one call per row. Ids repeat when rows share an item or shop; only shopIds
        // is a set.
        List<Long> itemIds = Lists.newArrayList();
        Set<Long> shopIds = Sets.newHashSet();
        List<Long> skuIds = Lists.newArrayList();
        List<ShelfReqDto> shelfReqDtos = Lists.newArrayList();
        items.forEach(activityItem -> {
            itemIds.add(activityItem.getItemId());
            skuIds.add(activityItem.getSkuId());
            shopIds.add(activityItem.getShopId());
            ShelfReqDto shelfReqDto = new ShelfReqDto();
            shelfReqDto.setSkuId(activityItem.getSkuId());
            shelfReqDto.setShopId(activityItem.getShopId());
            shelfReqDtos.add(shelfReqDto);
        });

        Map<Long, ItemRespDto> itemMap = queryItemByIds(itemIds);
        Map<Long, ShopBaseDto> shopMap = queryShopByIds(shopIds);
        Map<Long, ItemSkuRespDto> skuMap = queryItemSku(skuIds);
        Map<String, BigDecimal> priceMap = queryItemPrice(shelfReqDtos);
        Map<String, Long> stockMap = queryItemStock(shelfReqDtos);
        List<GroupActivityItemDto> groupActivityItemDtos = Lists.newArrayList();
        // Each group holds the rows of one item in one shop, so the first row supplies the item
        // and shop ids for the whole group.
        for (List<ActivityItemRespDto> itemDtos : group.values()) {
            Long itemId = itemDtos.get(0).getItemId();
            Long shopId = itemDtos.get(0).getShopId();
            // A group whose item is missing from the item query result is dropped from the output.
            if (!itemMap.containsKey(itemId)) {
                // FIXME 防止数据错误
                continue;
            }
            GroupActivityItemDto groupActivityItemDto = new GroupActivityItemDto();
            ItemRespDto itemRespDto = itemMap.get(itemId);
            groupActivityItemDto.setItemCode(itemRespDto.getCode());
            groupActivityItemDto.setItemName(itemRespDto.getName());
            groupActivityItemDto.setItemId(itemId);
            groupActivityItemDto.setShopId(shopId);
            // If the shop lookup did not return the shop, the shop name stays unset.
            if (shopMap.containsKey(shopId)) {
                groupActivityItemDto.setShopName(shopMap.get(shopId).getName());
            }
            Long totalStock = 0L;
            List<GroupActivityItemSkuDto> skus = Lists.newArrayList();
            // minPrice stays null until a SKU with a shelf price is seen. For prices 20, 15 and
            // one missing, it ends at 15. If none has a price, the group's sell price becomes
            // zero.
            BigDecimal minPrice = null;
            for (ActivityItemRespDto skuDto : itemDtos) {
                GroupActivityItemSkuDto sku = new GroupActivityItemSkuDto();
                sku.setActivityStock(skuDto.getOriginalStock());
                sku.setGroupPrice(skuDto.getActivityPrice());
                sku.setItemId(skuDto.getItemId());
                sku.setSkuId(skuDto.getSkuId());
                // The key matches the format used by queryItemPrice and queryItemStock. For
                // example, shop 12 and SKU 345 give "12345".
                String shopSkuKey = skuDto.getShopId() + skuDto.getSkuId().toString();
                BigDecimal price = priceMap.get(shopSkuKey);
                if (null != price && (null == minPrice || price.compareTo(minPrice) < 0)) {
                    minPrice = price;
                }
                sku.setSellPrice(price);
                Long skuId = sku.getSkuId();
                if (skuMap.containsKey(skuId)) {
                    ItemSkuRespDto skuRespDto = skuMap.get(skuId);
                    if (StringUtils.isNotBlank(skuRespDto.getAttr())) {
                        // The attribute JSON is read as a map, and its values are joined with
                        // spaces to form the SKU name. Values "red" and "L" give "red L".
                        Map<String, Object> skuAttrMap = ObjectHelper.Json2Bean(skuRespDto.getAttr(), Map.class);
                        String skuName = StringUtils.join(skuAttrMap.values(), " ");
                        sku.setSkuName(skuName);
                    }
                }

                Long stock;
                // Bundle SKUs make extra remote calls per SKU through queryBundleItemStock. Other
                // SKUs read the batch stock map, and a missing entry counts as 0.
                if (ItemTypeEnum.BUNDLE.getType().equals(itemRespDto.getType())) {
                    stock = queryBundleItemStock(itemId, skuId, shopId);
                } else {
                    stock = stockMap.get(shopId + skuId.toString());
                    if (null == stock) {
                        stock = 0L;
                    }
                }
                sku.setStock(stock);
                // totalStock is the sum of the per-SKU stock values set just above.
                totalStock = totalStock + stock;
                skus.add(sku);
            }
            groupActivityItemDto.setSkus(skus);
            groupActivityItemDto.setTotalStock(totalStock);
            groupActivityItemDto.setSellPrice(null == minPrice ? BigDecimal.ZERO : minPrice);
            groupActivityItemDto.setId(generateId());
            groupActivityItemDtos.add(groupActivityItemDto);
        }
        return groupActivityItemDtos;
    }

    /**
     * Each call returns a new id from IdGenrator with fixed arguments. The method is protected, so
     * a subclass may override it.
     */
    protected Long generateId() {
        return IdGenrator.nextId(10L, 7L);
    }

    protected Map<Long, ItemRespDto> queryItemByIds(List<Long> itemIds) {
        IItemQueryApi itemQueryApi = SpringBeanUtil.getBean(IItemQueryApi.class);
        // The ids are sent as one comma-joined string, so [1, 2, 3] becomes "1,2,3".
        List<ItemRespDto> itemRespDtos = itemQueryApi.queryByItemIds(org.apache.commons.lang3.StringUtils.join(itemIds, ",")).getData();
        if (CollectionUtils.isEmpty(itemRespDtos)) {
            // An empty or null result returns the shared immutable empty map, so callers may only
            // read it. When ids repeat, the first DTO is kept.
            return Collections.EMPTY_MAP;
        }
        return itemRespDtos.stream().collect(Collectors.toMap(ItemRespDto::getId, e -> e, (e1, e2) -> e1));
    }

    protected Map<Long, ShopBaseDto> queryShopByIds(Set<Long> shopIds) {
        IShopQueryApi shopQueryApi = SpringBeanUtil.getBean(IShopQueryApi.class);
        List<ShopBaseDto> shopBaseDtos = shopQueryApi.queryBaseListByIds(shopIds).getData();
        if (CollectionUtils.isEmpty(shopBaseDtos)) {
            return Collections.EMPTY_MAP;
        }
        // When a shop id repeats in the result, the first DTO wins.
        return shopBaseDtos.stream().collect(Collectors.toMap(ShopBaseDto::getId, e -> e, (e1, e2) -> e1));
    }

    protected Map<String, Long> queryItemStock(List<ShelfReqDto> shelfReqDtos) {
        // 查库存
        IItemStorageQueryApi itemStorageQueryApi = SpringBeanUtil.getBean(IItemStorageQueryApi.class);
        ItemStorageBranchQueryReqDto queryReqDto = new ItemStorageBranchQueryReqDto();
        queryReqDto.setShelfList(shelfReqDtos);
        // One call asks for stock for every shop and SKU pair in the list.
        List<ItemStorageQueryRespDto> respDtos = itemStorageQueryApi.queryBranchItemStorage(queryReqDto).getData();
        if (CollectionUtils.isEmpty(respDtos)) {
            return Collections.EMPTY_MAP;
        }
        // shopid+skuId
        return respDtos.stream().collect(Collectors.toMap(dto -> dto.getShopId() + dto.getSkuId().toString(), ItemStorageQueryRespDto::getAvaNum, (e1, e2) -> e1));
    }

    protected Map<Long, ItemSkuRespDto> queryItemSku(List<Long> skuIds) {
        IItemQueryApi itemQueryApi = SpringBeanUtil.getBean(IItemQueryApi.class);
        List<ItemSkuRespDto> skuList = itemQueryApi.queryItemSkus(skuIds).getData();
        if (CollectionUtils.isEmpty(skuList)) {
            return Collections.EMPTY_MAP;
        }
        return skuList.stream().collect(Collectors.toMap(ItemSkuRespDto::getId, e -> e, (e1, e2) -> e1));
    }

    protected Map<String, BigDecimal> queryItemPrice(List<ShelfReqDto> shelfList) {
        // The request sends separate distinct SKU and shop id lists, not pairs. Lookup by the
        // joined key picks the pair each caller needs.
        List<Long> skuIds = shelfList.stream().map(ShelfReqDto::getSkuId).distinct().collect(Collectors.toList());
        List<Long> shopIds = shelfList.stream().map(ShelfReqDto::getShopId).distinct().collect(Collectors.toList());
        IItemQueryApi itemQueryApi = SpringBeanUtil.getBean(IItemQueryApi.class);
        ShelfQueryReqDto queryReqDto = new ShelfQueryReqDto();
        queryReqDto.setSkuIds(skuIds);
        queryReqDto.setShopIds(shopIds);
        // Only shelf prices of the ORDINARY business type are queried.
        queryReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        List<ShelfQueryRespDto> shelfQueryRespDtos = itemQueryApi.queryShelfList(queryReqDto).getData();
        if (CollectionUtils.isEmpty(shelfQueryRespDtos)) {
            return Collections.EMPTY_MAP;
        }
        return shelfQueryRespDtos.stream().collect(Collectors.toMap(dto -> dto.getShopId() + dto.getSkuId().toString(), ShelfQueryRespDto::getPrice, (e1, e2) -> e1));
    }

    /**
     * Bundle stock for one SKU equals the fewest complete bundles the shop's component stock can
     * form. It is 0 when the item has no bundle rows.
     */
    protected Long queryBundleItemStock(Long itemId, Long skuId, Long shopId) {
        IItemQueryApi itemQueryApi = SpringBeanUtil.getBean(IItemQueryApi.class);
        List<BundleItemRespDto> bundleItemRespDtos = itemQueryApi.queryBundleItem(itemId).getData();
        if (CollectionUtils.isEmpty(bundleItemRespDtos)) {
            return 0L;
        }
        List<ShelfReqDto> shelfReqDtos = Lists.newArrayList();
        bundleItemRespDtos.forEach(bundleItemRespDto -> {
            // Only the bundle rows for the requested SKU are kept. Their component SKUs are
            // checked in the given shop.
            if (bundleItemRespDto.getSkuId().equals(skuId)) {
                ShelfReqDto shelfReqDto = new ShelfReqDto();
                shelfReqDto.setShopId(shopId);
                shelfReqDto.setSkuId(bundleItemRespDto.getSubSkuId());
                shelfReqDtos.add(shelfReqDto);
            }
        });
        Map<String, Long> stockMap = queryItemStock(shelfReqDtos);
        return getBundleMinStock(bundleItemRespDtos.stream().filter(dto -> dto.getSkuId().equals(skuId)).collect(Collectors.toList()), stockMap, shopId);
    }

    /**
     * Sums the bundle stock over every SKU of the bundle item. For example, SKUs that can form 3
     * and 5 bundles give 8.
     */
    protected Long queryBundleItemStock(Long itemId, Long shopId) {
        IItemQueryApi itemQueryApi = SpringBeanUtil.getBean(IItemQueryApi.class);
        List<BundleItemRespDto> bundleItemRespDtos = itemQueryApi.queryBundleItem(itemId).getData();
        if (CollectionUtils.isEmpty(bundleItemRespDtos)) {
            return 0L;
        }
        Long total = 0L;
        Map<Long, List<BundleItemRespDto>> group = bundleItemRespDtos.stream().collect(Collectors.groupingBy(BundleItemRespDto::getSkuId));
        for (Map.Entry<Long, List<BundleItemRespDto>> entry : group.entrySet()) {
            List<ShelfReqDto> shelfReqDtos = Lists.newArrayList();
            entry.getValue().forEach(bundleItemRespDto -> {
                ShelfReqDto shelfReqDto = new ShelfReqDto();
                shelfReqDto.setShopId(shopId);
                shelfReqDto.setSkuId(bundleItemRespDto.getSubSkuId());
                shelfReqDtos.add(shelfReqDto);
            });
            // Stock is queried once per bundle SKU group, so each group makes its own remote call.
            Map<String, Long> stockMap = queryItemStock(shelfReqDtos);
            Long skuMin = getBundleMinStock(entry.getValue(), stockMap, shopId);
            total = total + skuMin;
        }
        return total;
    }

    /**
     * Each component's stock is divided by its required count using integer division, and the
     * smallest quotient wins. Components with stock 10 and 7 and counts 3 and 2 give 3 and 3, so
     * the result is 3. Components with no stock entry are skipped, and if none has an entry the
     * result is 0.
     */
    private Long getBundleMinStock(List<BundleItemRespDto> bundleItemRespDtos, Map<String, Long> stockMap, Long shopId) {
        Long minStock = null;
        for (BundleItemRespDto bundleItemRespDto : bundleItemRespDtos) {
            Long stock = stockMap.get(shopId + bundleItemRespDto.getSubSkuId().toString());
            if (null != stock) {
                stock = stock / bundleItemRespDto.getNum().intValue();
                if (null == minStock) {
                    minStock = stock;
                }  else {
                    if (stock < minStock) {
                        minStock = stock;
                    }
                }
            }
        }
        return minStock == null ? 0L : minStock;
    }
}
