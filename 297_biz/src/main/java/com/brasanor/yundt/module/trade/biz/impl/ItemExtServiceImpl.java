/*
 * Serves the paged item search used when ordering: it fetches a page from bitemService, then adds
 * cart quantities, policy prices, activity tags and type names, a single-buy flag, minimum
 * purchase quantities and stock to each item. A distributor order (see isDistributorOrder) takes
 * page 1 with up to 1000 items. It reads stock per cargo code from JztProdStockQueryHelper and,
 * when inventoryFlag is 1, drops out-of-stock items, sorts them and rebuilds the PageInfo locally.
 * Other orders keep the requested page, get cart quantities and use itemService's local inventory.
 * Every step changes the same list in place, so order matters: setActivityTypeName reads the tags
 * that setStockSortAndItemActivity sets.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.map.MapUtil;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.trade.api.constants.IfWholeCasePurchaseEnum;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.SupportSingleItemDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.NotSupportSingleItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.trade.api.IShoppingCart;
import com.brasanor.yundt.module.trade.api.ItemExtService;
import com.brasanor.yundt.module.trade.api.ItemService;
import com.brasanor.yundt.module.trade.api.dto.request.TrolleyQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.ShoppingCartItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.ShoppingCartRespDto;
import com.brasanor.yundt.module.trade.api.enums.ActivityTypeTobEnum;
import com.brasanor.yundt.module.trade.biz.jzt.JztProdStockQueryHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.yx.tcbj.center.api.constants.LimitMinModeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 针对b2b-item-module的能力扩展
 */
@Service
public class ItemExtServiceImpl implements ItemExtService {

    private static final Logger logger = LoggerFactory.getLogger(ItemExtServiceImpl.class);


    /**
     * Supplies the raw item page and the policy-price, activity-tag and single-buy lookups that
     * later steps write onto the items.
     */
    @Resource
    private IBitemService bitemService;

    @Autowired
    private IActivityExtQueryApi activityExtQueryApi;

    @Resource
    private IShoppingCart shoppingCart;

    @Autowired
    private ItemService itemService;


    @Autowired
    private ICustomerQueryApi customerQueryApi;

    /**
     * Gives distributor stock per cargo code; only the distributor path calls it.
     */
    @Resource
    private JztProdStockQueryHelper jztProdStockQueryHelper;

    @Override
    public PageInfo<ItemInfoRespDto> queryItemPageDepth(ItemDepthQueryReqDto itemDepthReqDto, Integer pageNum, Integer pageSize) {
        // 分销商下单：先按 pageSize=1000 拉取商品，再本地过滤、按请求的页大小分页
        boolean distributorOrder = isDistributorOrder(itemDepthReqDto);
        // Keeps the caller's page size, because pageSize is overwritten next and the rebuilt
        // PageInfo must page by what the caller asked for.
        Integer distrPageSize = pageSize;
        if (distributorOrder) {
            // Only the first 1000 matches are fetched, so local filtering and sorting for
            // distributors can only see those items.
            pageSize = 1000;
        }
        logger.info("商品搜索入参：{},当前页：{}, 页数大小：{}", itemDepthReqDto, pageNum, pageSize);

        // 调商品详情查询接口查询商品信息
        PageInfo<ItemInfoRespDto> itemInfoRespDtoPageInfo = bitemService.queryItemPageDepth(itemDepthReqDto, distributorOrder ? Integer.valueOf(1) : pageNum, pageSize);

        // 非分销：设置购物车数量
        List<ItemInfoRespDto> list = itemInfoRespDtoPageInfo.getList();
        // An empty page is returned exactly as fetched, with no cart, activity or stock lookups.
        if (CollUtil.isEmpty(list)) {
            return itemInfoRespDtoPageInfo;
        }
        // Null shop ids are dropped and duplicates kept; getShoppingCartInfo turns the list into a
        // set, so duplicates do no harm.
        List<Long> shopIds = list.stream().filter(item -> Objects.nonNull(item.getShopId())).map(ItemInfoRespDto::getShopId).collect(Collectors.toList());
        if (!distributorOrder) {
            setShoppingCartInfo(list, shopIds);
        }
        bitemService.setItemPolicyPriceInfo(list);

        //设置 商品下单标签
        setStockSortAndItemActivity(itemDepthReqDto, itemInfoRespDtoPageInfo);

        // 查询活动类型并遍历,封装列表(渲染前台)
        setActivityTypeName(itemInfoRespDtoPageInfo);

        // 商品是否支持单品配货赠送(这里渲染前台展示的标签)
        checkSupportSingleBuy(itemInfoRespDtoPageInfo, itemDepthReqDto.getCustomerId());
        // Stock comes from one source per call: local inventory for normal orders, or the stock
        // helper's values written over each SKU's balance for distributors.
        if (!distributorOrder) {
            // 本地全量库存计算
            itemService.setItemToInventory(itemDepthReqDto, list);
            logger.info("本地库存管控后返回结果：{}", JSONObject.toJSON(itemInfoRespDtoPageInfo));
        } else {
            logger.info("请求九州通库存前：{}", JSONObject.toJSON(itemInfoRespDtoPageInfo));
            fillJztStockIntoList(list, itemDepthReqDto);
            logger.info("请求九州通库存后：{}", JSONObject.toJSON(itemInfoRespDtoPageInfo));
            // 仅「有库存」时：过滤无库存 → 排序 → 按本次请求页/页大小重算 PageInfo
            if (Objects.equals(itemDepthReqDto.getInventoryFlag(), 1)) {
                // Without inventoryFlag 1 the distributor page is returned unsorted and unfiltered
                // with all fetched items, up to 1000, and the page metadata stays as bitemService
                // returned it.
                applyJztFilterSortAndRebuildPageInfo(itemInfoRespDtoPageInfo, list, distrPageSize, pageNum);
            }
        }
        return itemInfoRespDtoPageInfo;
    }

    /**
     * 检查商品配货赠送标签
     */
    private void checkSupportSingleBuy(PageInfo<ItemInfoRespDto> itemInfoRespDtoPageInfo, Long customerId) {
        //如果客户id为空则根据header获取
        if (customerId == null) {
            // When no customer id is passed, the id is read from the request attachment; a
            // non-numeric value would make Long.valueOf throw NumberFormatException.
            String attachment = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
            if (StringUtils.isNotBlank(attachment)) {
                customerId = Long.valueOf(attachment);
            }
        }
        List<Long> itemIds = Lists.newArrayList();
        List<Long> shopIds = Lists.newArrayList();
        for (ItemInfoRespDto itemInfoRespDto : itemInfoRespDtoPageInfo.getList()) {
            itemIds.add(itemInfoRespDto.getItemId());
            shopIds.add(itemInfoRespDto.getShopId());
        }
        // The customer may come back null; every later use of customerRespDto checks for null
        // first.
        CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerQueryApi.queryById(customerId));

        SupportSingleItemDto supportSingleItemDto = new SupportSingleItemDto();
        supportSingleItemDto.setItemIds(itemIds);
        supportSingleItemDto.setShopIds(shopIds);
        supportSingleItemDto.setCustomerRespDtos(Lists.newArrayList(customerRespDto));
        List<NotSupportSingleItemDto> notSupportSingleItem = bitemService.getNotSupportSingleItem(supportSingleItemDto);
        // Keys are "shopId_itemId" and must match the lookup below; when two entries share a key,
        // the first one is kept.
        Map<String, NotSupportSingleItemDto> notSupportSingleItemDtoMap = notSupportSingleItem.stream().collect(Collectors.toMap(e -> e.getShopId() + "_" + e.getItemId(), e -> e, (e1, e2) -> e1));
        for (ItemInfoRespDto itemInfoRespDto : itemInfoRespDtoPageInfo.getList()) {
            // 不支持则为1
            if (notSupportSingleItemDtoMap.containsKey(itemInfoRespDto.getShopId() + "_" + itemInfoRespDto.getItemId())) {
                // Only unsupported items are marked with 1; the flag on other items is left as it
                // was.
                itemInfoRespDto.setSupportSingleBuy(1);
            }
            if (customerRespDto != null && customerRespDto.getIfWholeCasePurchase() != null) {
                itemInfoRespDto.setIfWholeCasePurchase(customerRespDto.getIfWholeCasePurchase());
            }
            // The remark records which minimum-purchase rule was applied and is stored in
            // extFields for each item, even when no minimum was set.
            String ifWholeCasePurchaseRemark = null;
            if (CollectionUtils.isNotEmpty(itemInfoRespDto.getItemSkuList())) {
                // Only the first SKU decides the item's minimum purchase quantity.
                ItemSkuRespDto skuDto = itemInfoRespDto.getItemSkuList().get(0);
                if (customerRespDto != null && IfWholeCasePurchaseEnum.YES.getCode().equals(customerRespDto.getIfWholeCasePurchase())) {
                    if (skuDto.getMinPackage() != null) {
                        ifWholeCasePurchaseRemark = "整箱起订为是+最小包装数非空。取最小包装数";
                        itemInfoRespDto.setLimitMinPurchaseNum(skuDto.getMinPackage());
                    } else if (LimitMinModeEnum.CUSTOMER.getCode().equals(skuDto.getLimitMinMode())) {
                        itemInfoRespDto.setLimitMinPurchaseNum(skuDto.getLimitMin());
                        ifWholeCasePurchaseRemark = "整箱起订为是+最小包装数为空，只能取自定义起订量";
                    } else {
                        ifWholeCasePurchaseRemark = "整箱起订为是+最小包装数为空，倍数控制情况下默认为1";
                    }
                } else {
                    if (LimitMinModeEnum.CUSTOMER.getCode().equals(skuDto.getLimitMinMode())) {
                        itemInfoRespDto.setLimitMinPurchaseNum(skuDto.getLimitMin());
                        ifWholeCasePurchaseRemark = "整箱起订为否+自定义起订量模式，只能取自定义起订量";
                    } else if (LimitMinModeEnum.MULTIPLE.getCode().equals(skuDto.getLimitMinMode())) {
                        if (skuDto.getMinPackage() != null && skuDto.getLimitMin() != null) {
                            // With multiple control the minimum is limitMin times minPackage, e.g.
                            // limitMin 2 and minPackage 12 give 24.
                            itemInfoRespDto.setLimitMinPurchaseNum(skuDto.getLimitMin() * skuDto.getMinPackage());
                            ifWholeCasePurchaseRemark = "整箱起订为否+倍数控制+最小包装数非空时计算出相乘的起订量";
                        } else {
                            ifWholeCasePurchaseRemark = "整箱起订为否+倍数控制，但最小包装数为空，下默认为1";
                        }
                    } else {
                        ifWholeCasePurchaseRemark = "整箱起订为否+起订量设置为空，默认为1";
                    }
                }
            } else {
                ifWholeCasePurchaseRemark = "商品SKU链表为空，无最小包装倍数和最小起订量设置，默认为1";
            }
            // An existing extFields map is changed in place; otherwise a new map holding only the
            // remark is set.
            if (org.apache.commons.collections4.MapUtils.isNotEmpty(itemInfoRespDto.getExtFields())) {
                itemInfoRespDto.getExtFields().put("ifWholeCasePurchaseRemark", ifWholeCasePurchaseRemark);
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("ifWholeCasePurchaseRemark", ifWholeCasePurchaseRemark);
                itemInfoRespDto.setExtFields(map);
            }
        }
    }

    /**
     * Any activity id or coupon template id on the request switches bitemService into
     * activity-search mode when it fills tags; tagNum is then the tag count, 0 when there are
     * none.
     */
    private void setStockSortAndItemActivity(ItemDepthQueryReqDto itemDepthReqDto, PageInfo<ItemInfoRespDto> itemPageInfo) {
        // 选择了活动或优惠券模板时按活动搜索
        boolean activitySearch = false;

        if (null != itemDepthReqDto.getActivityId() || null != itemDepthReqDto.getCouponTpId()) {
            activitySearch = true;
        }

        bitemService.setItemActivityInfo(itemPageInfo.getList(), activitySearch, true, itemDepthReqDto.getCustomerIdList());
        itemPageInfo.getList().forEach(item -> {
            if (CollectionUtils.isNotEmpty(item.getTags())) {
                item.setTagNum(item.getTags().size());
            } else {
                item.setTagNum(0);
            }
        });
    }

    /**
     * 查询活动类型名称
     */
    private void setActivityTypeName(PageInfo<ItemInfoRespDto> itemInfoRespDtoPageInfo) {

        // Activity ids are gathered from the tags across the whole page so that one remote call
        // covers every item.
        List<Long> activityIds = getActivityIds(itemInfoRespDtoPageInfo);
        if (CollectionUtils.isEmpty(activityIds)) {
            return;
        }

        List<ActivityRespDto> activityRespDtos = RestResponseHelper.extractData(activityExtQueryApi.queryActivityListByIds(activityIds));
        if (CollectionUtils.isEmpty(activityRespDtos)) {
            return;
        }
        // When the same activity id appears twice, the first activity wins.
        Map<Long, ActivityRespDto> activityRespDtoMap = activityRespDtos.stream().collect(Collectors.toMap(ActivityRespDto::getId, e -> e, (e1, e2) -> e1));
        for (ItemInfoRespDto itemInfoRespDto : itemInfoRespDtoPageInfo.getList()) {
            if (CollectionUtils.isNotEmpty(itemInfoRespDto.getTags())) {
                Set<String> activityTypeNameSet = com.google.common.collect.Sets.newHashSet();
                for (ItemActivityTagDto tag : itemInfoRespDto.getTags()) {
                    if (activityRespDtoMap.containsKey(tag.getActivityId())) {
                        ActivityRespDto activityRespDto = activityRespDtoMap.get(tag.getActivityId());
                        // The activity's template id picks the type; templates that
                        // ActivityTypeTobEnum does not know are skipped and add no name.
                        ActivityTypeTobEnum activityTypeTobEnum = ActivityTypeTobEnum.fromCode(activityRespDto.getActivityTemplateId());
                        if (activityTypeTobEnum != null) {
                            activityTypeNameSet.add(activityTypeTobEnum.getTradeDesc());
                        }
                    }
                }
                // The set removes repeated type names, so its order is not stable; items without
                // tags keep whatever activityTypeNameList they already had.
                itemInfoRespDto.setActivityTypeNameList(new ArrayList<>(activityTypeNameSet));
            }
        }
    }

    private List<Long> getActivityIds(PageInfo<ItemInfoRespDto> itemInfoRespDtoPageInfo) {
        // A set, so an activity shared by many items is asked for only once.
        Set<Long> activityIds = com.google.common.collect.Sets.newHashSet();
        itemInfoRespDtoPageInfo.getList().stream().forEach(e -> {
            if (CollectionUtils.isNotEmpty(e.getTags())) {
                for (ItemActivityTagDto tag : e.getTags()) {
                    activityIds.add(tag.getActivityId());
                }
            }
        });
        if (CollectionUtils.isEmpty(activityIds)) {
            return Collections.emptyList();
        } else {
            return activityIds.stream().collect(Collectors.toList());
        }
    }

    /**
     * A null request counts as not a distributor order.
     */
    private boolean isDistributorOrder(ItemDepthQueryReqDto itemDepthReqDto) {
        // 分销下单，OrderBizType=5
        return itemDepthReqDto != null && Integer.valueOf(5).equals(itemDepthReqDto.getOrderBizType());
    }

    /**
     * 分销下单：去掉无可售 SKU 的商品，再按 SKU 编码升序、批次升序排序，并按请求页/页大小重算 PageInfo。
     *
     * @param pageInfo         本方法会原地改写：list、total、size、pageSize、pageNum、pages
     * @param clientPageSize   调用方请求的每页条数（为空或≤0 时取过滤后列表长度）
     * @param requestPageNum   调用方请求的当前页（为空或≤0 时默认为 1）
     */
    private void applyJztFilterSortAndRebuildPageInfo(PageInfo<ItemInfoRespDto> pageInfo, List<ItemInfoRespDto> list, Integer clientPageSize, Integer requestPageNum) {
        // Works on the same list object the PageInfo holds, so removing, sorting and rebuilding
        // all affect what is returned.
        list.removeIf(item -> !hasAnyPositiveSkuBalance(item));
        sortDistributorItemListBySkuCodeAndBatch(list);
        rebuildPageInfoAfterJztFilter(pageInfo, list, clientPageSize, requestPageNum);
    }

    /**
     * An item stays only if at least one SKU has a balance above 0; a null balance or an empty SKU
     * list counts as no stock.
     */
    private static boolean hasAnyPositiveSkuBalance(ItemInfoRespDto item) {
        if (CollectionUtils.isEmpty(item.getItemSkuList())) {
            return false;
        }
        return item.getItemSkuList().stream().anyMatch(sku -> sku.getBalance() != null && sku.getBalance() > 0L);
    }

    /** 主键首个 SKU 编码，次键批次/规格（依次取 attr、name、cargoCode） */
    private static void sortDistributorItemListBySkuCodeAndBatch(List<ItemInfoRespDto> list) {
        // Sorts by first-SKU code, then by attr, name or cargo code, whichever is first non-blank.
        // Codes "B2", "A1", "A1" with attrs "x", "y", "a" end up as A1/a, A1/y, B2/x.
        list.sort(Comparator
                .comparing((ItemInfoRespDto i) -> {
                    ItemSkuRespDto sku = firstSku(i);
                    return sku == null ? "" : StringUtils.defaultString(sku.getCode());
                })
                .thenComparing(i -> {
                    ItemSkuRespDto sku = firstSku(i);
                    if (sku == null) {
                        return "";
                    }
                    if (StringUtils.isNotBlank(sku.getAttr())) {
                        return sku.getAttr();
                    }
                    if (StringUtils.isNotBlank(sku.getName())) {
                        return sku.getName();
                    }
                    return StringUtils.defaultString(sku.getCargoCode());
                }));
    }

    /**
     * Returns null for a null item or one without SKUs, which the comparators treat as the lowest
     * key.
     */
    private static ItemSkuRespDto firstSku(ItemInfoRespDto item) {
        if (item == null || CollectionUtils.isEmpty(item.getItemSkuList())) {
            return null;
        }
        return item.getItemSkuList().get(0);
    }

    /** 手工改写 PageInfo：与库存过滤后的前端分页一致 */
    private void rebuildPageInfoAfterJztFilter(PageInfo<ItemInfoRespDto> pageInfo, List<ItemInfoRespDto> filtered,
                                               Integer clientPageSize, Integer requestPageNum) {
        // The whole filtered list is returned, not cut to one page, so size matches total and the
        // page fields only describe how a client should split it.
        int total = filtered.size();
        pageInfo.setList(filtered);
        pageInfo.setTotal(total);
        pageInfo.setSize(total);
        // The fallback keeps ps at least 1, so the page count below never divides by zero.
        int ps = clientPageSize != null && clientPageSize > 0 ? clientPageSize : (total > 0 ? total : 1);
        pageInfo.setPageSize(ps);
        int pn = requestPageNum != null && requestPageNum > 0 ? requestPageNum : 1;
        pageInfo.setPageNum(pn);
        if (total == 0) {
            pageInfo.setPages(0);
        } else {
            // Rounds up: 23 items at 10 per page give (23 + 9) / 10 = 3 pages.
            pageInfo.setPages((total + ps - 1) / ps);
        }
    }

    /**
     * 按货品编码通过 JztProdStockQueryHelper 查询库存，写到 itemSkuList 的 shelfAmount 与 balance（负数按 0）。
     * 分页与只展示有库存由 {@link #applyJztFilterSortAndRebuildPageInfo} 统一处理。
     */
    private void fillJztStockIntoList(List<ItemInfoRespDto> list, ItemDepthQueryReqDto itemDepthReqDto) {
        // When the list is empty or either code is blank, SKU balances are left as bitemService
        // returned them, so the later in-stock filter works on those values.
        if (CollUtil.isEmpty(list) || StringUtils.isBlank(itemDepthReqDto.getDistributorCreditCode())
                || StringUtils.isBlank(itemDepthReqDto.getDealerCode())) {
            return;
        }
        // Codes are collected into a set so the helper gets each cargo code once, even when
        // several SKUs share it.
        Set<String> cargoCodes = new HashSet<>();
        for (ItemInfoRespDto item : list) {
            if (CollectionUtils.isNotEmpty(item.getItemSkuList())) {
                item.getItemSkuList().stream()
                        .filter(sku -> StringUtils.isNotBlank(sku.getCargoCode()))
                        .forEach(sku -> cargoCodes.add(sku.getCargoCode()));
            }
        }
        if (cargoCodes.isEmpty()) {
            return;
        }
        Map<String, Long> finalStockMap = jztProdStockQueryHelper.queryTcbjProdStockMap(
                itemDepthReqDto.getDistributorCreditCode(),
                itemDepthReqDto.getDealerCode(),
                cargoCodes);
        for (ItemInfoRespDto item : list) {
            if (CollectionUtils.isEmpty(item.getItemSkuList())) {
                continue;
            }
            for (ItemSkuRespDto sku : item.getItemSkuList()) {
                String code = sku.getCargoCode();
                // Codes are trimmed before lookup; a SKU whose code is not in the result gets 0
                // and is then dropped by the in-stock filter.
                long stock = finalStockMap.getOrDefault(code != null ? code.trim() : "", 0L);
                if (stock < 0) {
                    stock = 0L;
                }
                // Shelf amount and balance get the same value; the in-stock filter reads only
                // balance.
                sku.setShelfAmount(stock);
                sku.setBalance(stock);
            }
        }
    }

    /**
     * 将在购物车中的商品的数量设置到对应商城中商品
     */
    private void setShoppingCartInfo(List<ItemInfoRespDto> list, List<Long> shopIds) {
        if (CollUtil.isEmpty(list)) {
            return;
        }
        // When the cart has nothing for these shops, the method returns early and leaves cart
        // fields on the SKUs unset instead of setting them to 0.
        Map<String, ShoppingCartItemRespDto> skuMap = this.getShoppingCartInfo(shopIds);
        if (CollUtil.isEmpty(skuMap)) {
            return;
        }
        for (ItemInfoRespDto item : list) {
            Long shopId = item.getShopId();
            List<ItemSkuRespDto> itemSkuList = item.getItemSkuList();
            if (!Objects.isNull(shopId) && !CollUtil.isEmpty(itemSkuList)) {
                itemSkuList.forEach(skuInfo -> {
                    Long skuId = skuInfo.getId();
                    // Keys are "shopId-skuId", the same format getShoppingCartInfo builds.
                    String key = shopId + "-" + skuId;
                    if (skuMap.containsKey(key)) {
                        skuInfo.setShoppingCartItemNum(skuMap.get(key).getItemNum());
                        skuInfo.setShoppingCartItemId(skuMap.get(key).getId());
                    } else {
                        // SKUs not in the cart get quantity 0, and their cart item id is left
                        // unset.
                        skuInfo.setShoppingCartItemNum(0);
                    }
                });
            }
        }
    }

    /**
     * 获取购物车数据,key:{shopId}-{skuId}
     */
    private Map<String, ShoppingCartItemRespDto> getShoppingCartInfo(List<Long> shopIds) {
        TrolleyQueryReqDto trolleyQueryReqDto = new TrolleyQueryReqDto();
        // The query DTO is sent empty, so which cart is returned is decided by shoppingCart alone.
        ShoppingCartRespDto shoppingCartRespDto = shoppingCart.queryUserItemList(trolleyQueryReqDto);
        if (Objects.isNull(shoppingCartRespDto)) {
            return MapUtil.empty();
        }
        List<ShoppingCartItemRespDto> normalCartItemList = shoppingCartRespDto.getNormalCartItemList();
        if (CollUtil.isEmpty(normalCartItemList)) {
            return MapUtil.empty();
        }
        // Cart items are narrowed to the page's shops only when there are shop ids; otherwise
        // every normal cart item is kept.
        if (CollUtil.isNotEmpty(shopIds)) {
            HashSet<Long> shopIdSet = new HashSet<>(shopIds);
            normalCartItemList = normalCartItemList.stream().filter(item -> shopIdSet.contains(item.getShopId())).collect(Collectors.toList());
        }
        // When the same shop and SKU appear twice, the later entry replaces the earlier one.
        return normalCartItemList.stream().collect(Collectors.toMap(sku -> sku.getShopId() + "-" + sku.getSkuId(), Function.identity(), (o1, o2) -> o2));
    }
}
