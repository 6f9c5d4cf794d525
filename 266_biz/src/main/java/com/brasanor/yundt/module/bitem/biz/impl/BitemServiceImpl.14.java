package com.brasanor.yundt.module.bitem.biz.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.item.api.b2b.constants.ItemAuthEnum;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAttributesRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IUnitQueryApi;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.IItemActivityStockApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.ItemSkuActivityPriceDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ActivityPriceBranchQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivitySimpleInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.dto.ItemDefineAttrDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemBaseInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemDetailInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ShopInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.marketing.BaseActivityDto;
import com.brasanor.yundt.module.bitem.api.dto.response.marketing.ItemActivityInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.marketing.ItemForActivityInfoRespDto;
import com.brasanor.yundt.module.bitem.biz.price.ItemPriceHelper;
import com.brasanor.yundt.module.bitem.biz.service.IBItemActivityService;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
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
    private IContext context;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private IBItemActivityService activityService;

    @Resource
    private IUnitQueryApi unitQueryApi;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;

    @Resource
    private IItemActivityStockApi itemActivityStockApi;

    @Resource
    private ItemPriceHelper itemPriceHelper;

    @Resource
    private ISellerQueryApi sellerQueryApi;

    @Resource
    private IItemAuthQueryApi itemAuthQueryApi;

    /**
     * Builds the item detail for one shop. A non-null preferredItemRespDto is used as-is and skips
     * the search. When the search finds nothing, this returns null. With includeCustomerPrice
     * false, activity lookup, policy prices and activity prices are all skipped.
     */
    private ItemDetailInfoRespDto doQueryItemDetail(Long itemId, Long shopId, Integer itemType, Integer busType, Long customerId, boolean resolveCustomerWhenMissing, boolean includeCustomerPrice, ItemRespDto preferredItemRespDto) {
        ItemRespDto itemRespDto;
        if (preferredItemRespDto != null) {
            itemRespDto = preferredItemRespDto;
            logger.info("商品详情使用DB上架口径查询 itemId={}, shopId={}", itemId, shopId);
        } else {
            ItemSearchQueryReqDto queryReqDto = new ItemSearchQueryReqDto();
            queryReqDto.setInstanceId(context.instanceId());
            queryReqDto.setTenantId(context.tenantId());
            queryReqDto.setItemIds(Lists.newArrayList(itemId));
            queryReqDto.setItemType(itemType);
            queryReqDto.setShopId(shopId);
            queryReqDto.setBusType(busType);
            // Page 1 with size 1: only the first matching item is used.
            ItemSearchRespDto searchRespDto = itemQueryApi.queryItemByDirIdDepth(queryReqDto, 1, 1).getData();
            logger.info("商品详情信息：{}", JSON.toJSONString(searchRespDto));
            if (null == searchRespDto || null == searchRespDto.getPageInfo() || CollectionUtils.isEmpty(searchRespDto.getPageInfo().getList())) {
                return null;
            }
            itemRespDto = searchRespDto.getPageInfo().getList().get(0);
        }
        ItemDetailInfoRespDto itemDetailInfoRespDto = new ItemDetailInfoRespDto();
        ItemBaseInfoRespDto itemBaseInfo = new ItemBaseInfoRespDto();
        // minPrice is left out of the copy. Below, it is set from policy prices, and sellPrice is
        // then derived from it.
        CubeBeanUtils.copyProperties(itemBaseInfo, itemRespDto, "minPrice");
        if (StringUtils.isNotEmpty(itemRespDto.getWholesaleLimitMin())) {
            String wholesaleLimitMin = itemRespDto.getWholesaleLimitMin();
            //这里去掉小数部分
            String[] split = wholesaleLimitMin.split("\\.");
            itemBaseInfo.setWholesaleLimitMin(split[0]);
        }
        if (StringUtils.isNotEmpty(itemRespDto.getWholesaleLimitMax())) {
            String wholesaleLimitMax = itemRespDto.getWholesaleLimitMax();
            String[] split = wholesaleLimitMax.split("\\.");
            itemBaseInfo.setWholesaleLimitMax(split[0]);
        }
        List<ItemSkuRespDto> skuRespDtos = RestResponseHelper.extractData(itemSkuQueryApi.queryByItemId(itemId));
        // 获取图片
        List<ItemMediasRespDto> itemMediasRespDtoList = RestResponseHelper.extractData(itemQueryApi.queryItemMediasByItemId(itemRespDto.getItemId()));
        itemBaseInfo.setItemMediasList(itemMediasRespDtoList);
        List<ItemSkuInfoRespDto> itemSkuList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(itemSkuList, itemRespDto.getItemSkuList(), ItemSkuInfoRespDto.class);
        // With no shopId given, the first shop the item is listed in is used. The item shop list
        // must then be non-empty.
        if (Objects.isNull(shopId)) {
            shopId = itemRespDto.getItemShopList().get(0).getShopId();
        }
        Assert.notNull(shopId, "上架商品详情中shopId不能为空");
        ShopDto shopDto = shopQueryApi.queryById(shopId).getData();
        ShopInfoRespDto shopInfo = new ShopInfoRespDto();
        if (shopDto != null) {
            CubeBeanUtils.copyProperties(shopInfo, shopDto);
        }
        itemDetailInfoRespDto.setShop(shopInfo);
        Long orgInfoId = null;
        // 获取客户登录的id
        if (Objects.isNull(customerId)) {
            ServiceContext serviceContext = ServiceContext.getContext();
            // The attachment value is expected to be the customer id as a String.
            Object object = serviceContext.getAttachment("yes.req.cus.b2b.customerid");
            if (object != null) {
                customerId = Long.valueOf((String) object);
                List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.queryListByCustomerIds(Lists.newArrayList(customerId)));
                orgInfoId = customerRespDtos.get(0).getOrgInfoId();
            } else if (resolveCustomerWhenMissing) {
                // 从登录中获取登录用户的id查询组织
                orgInfoId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
                RestResponse<SellerRespDto> sellerRespDtoRest = sellerQueryApi.queryById(shopDto.getSellerId());
                SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerRespDtoRest);
                RestResponse<CustomerRespDto> customerRespDtoRest = customerExtQueryApi.queryCustomerByOrgAndMerch(orgInfoId, sellerRespDto.getOrganizationId());
                CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerRespDtoRest);
                // Hutool Assert throws IllegalArgumentException here when no customer links the
                // user's org to the seller's org.
                Assert.notNull(customerRespDto, "上架商品详情中客户记录不能为空");
                customerId = customerRespDto.getId();
            }
        } else {
            CustomerExtDetailRespDto customer = RestResponseHelper.extractData(customerExtQueryApi.queryById(customerId));
            orgInfoId = customer.getOrgInfoId();
        }
        logger.info("根据经销商登录的userId查询客户id为 [{}]", JSON.toJSONString(customerId));
        List<Long> activityIdsList = Lists.newArrayList();
        ItemForActivityInfoRespDto activityInfoRespDto = includeCustomerPrice
                ? activityService.queryActivityByItemId(itemId, shopId, activityIdsList, customerId)
                : new ItemForActivityInfoRespDto();
        // The item's SKU list is replaced by the filtered list, so every later step, including
        // pricing, units, authorization and activity prices, works on the filtered SKUs. The same
        // activityIdsList is passed here and to the activity setters further down.
        itemBaseInfo.setItemSkuList(filterOnSelfSkuAndModifyAndOther(itemSkuList, itemId, shopId, activityInfoRespDto.getRemainingStockMap(), itemRespDto.getItemShelfInfoList(), itemBaseInfo, activityIdsList));
        // 从定价策略中获取价格
        List<ItemPolicyPriceRespDto> itemPolicyPriceRespDtoList = includeCustomerPrice
                ? getItemPolicyPrice(itemId, shopId, customerId, itemBaseInfo.getItemSkuList())
                : Collections.emptyList();
        if (!org.springframework.util.CollectionUtils.isEmpty(itemPolicyPriceRespDtoList)) {
            itemBaseInfo.setItemSkuPolicyPriceList(itemPolicyPriceRespDtoList);
            BigDecimal itemSkuPolicyMinPrice = itemPriceHelper.getItemSkuPolicyMinPrice(itemPolicyPriceRespDtoList);
            BigDecimal itemSkuPolicyMaxPrice = itemPriceHelper.getItemSkuPolicyMaxPrice(itemPolicyPriceRespDtoList);
            // abs() strips any sign, so min and max are exposed as non-negative doubles.
            itemBaseInfo.setMinPrice(itemSkuPolicyMinPrice == null ? null : itemSkuPolicyMinPrice.abs().doubleValue());
            itemBaseInfo.setMaxPrice(itemSkuPolicyMaxPrice == null ? null : itemSkuPolicyMaxPrice.abs().doubleValue());
            // 以"店铺ID-SKU ID"为键的策略价格
            Map<String, ItemPolicyPriceRespDto> skuPriceMap = itemPolicyPriceRespDtoList.stream().collect(Collectors.toMap(item -> item.getShopId() + "-" + item.getSkuId(), Function.identity(), (o1, o2) -> o2));
            for (ItemSkuInfoRespDto itemSkuInfoRespDto : itemBaseInfo.getItemSkuList()) {
                List<ItemPriceRespDto> itemPriceList = itemSkuInfoRespDto.getItemPriceList();
                // The key uses this method's shopId, so policy prices for other shops never match.
                // A SKU without a match has every entry in its price list set to null instead of
                // keeping its list price.
                String key = shopId + "-" + itemSkuInfoRespDto.getId();
                if (!skuPriceMap.containsKey(key)) {
                    for (ItemPriceRespDto itemPriceRespDto : itemPriceList) {
                        itemPriceRespDto.setPrice(null);
                    }
                    continue;
                }
                ItemPolicyPriceRespDto itemPolicyPriceRespDto = skuPriceMap.get(key);
                // 设置默认执行规则对应价格
                BigDecimal price = itemPriceHelper.getDefaultMatchPrice(itemPolicyPriceRespDto, null);
                itemSkuInfoRespDto.setPrice(price);
            }
        }
        if (CollectionUtils.isNotEmpty(itemBaseInfo.getItemSkuList())) {
            ItemSkuInfoRespDto itemSkuRespDto = itemBaseInfo.getItemSkuList().get(0);
            if (StringUtils.isNotEmpty(itemSkuRespDto.getUnit())) {
                // The unit field holds a numeric id string; a non-numeric value makes Long.valueOf
                // throw NumberFormatException. The first SKU's unit stands for the whole item.
                UnitRespDto unitRespDto = RestResponseHelper.extractData(unitQueryApi.queryById(Long.valueOf(itemSkuRespDto.getUnit())));
                if (Objects.nonNull(unitRespDto)) {
                    itemBaseInfo.setUnit(unitRespDto.getName());
                }
            }
        }
        if (Objects.nonNull(customerId) && CollectionUtils.isNotEmpty(itemBaseInfo.getItemSkuList())) {
            // 查询sku是否可下单
            ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
            // Target type 1 is used with the customer id as the target.
            itemAuthReqDto.setTargetType(1);
            itemAuthReqDto.setBusinessIdList(itemBaseInfo.getItemSkuList().stream().map(ItemSkuRespDto::getId).collect(Collectors.toList()));
            itemAuthReqDto.setTargetIdList(Lists.newArrayList(customerId));
            itemAuthReqDto.setStatus(ItemAuthEnum.Status.ENABLE.getCode());
            List<ItemAuthRespDto> resp = RestResponseHelper.extractData(itemAuthQueryApi.list(itemAuthReqDto));
            // allMatch is true on an empty list, so when no enabled authorization records come
            // back for these SKUs, the sell state is set to true. It is false as soon as one
            // record has a prohibit status other than 1.
            itemBaseInfo.setItemSkuSellState(resp.stream().allMatch(r -> Objects.equals(Integer.valueOf(1), r.getProhibiteStatus())));
        }
        // This stays null when no minimum price was set above.
        itemBaseInfo.setSellPrice(itemBaseInfo.getMinPrice() == null ? null : new BigDecimal(itemBaseInfo.getMinPrice()));
        // 划线价
        itemBaseInfo.setMarkingOutPrice(getMaxMktPriceForBaseItem(itemBaseInfo.getItemSkuList()));
        if (CollectionUtils.isNotEmpty(itemRespDto.getItemMediasList())) {
            itemBaseInfo.setMainPic(itemRespDto.getItemMediasList().get(0).getPath1());
        }
        PageInfo<ItemAttributesRespDto> itemAttrPage = itemQueryApi.queryItemAttrById(itemRespDto.getId(), 1, 1).getData();
        if (null != itemAttrPage && CollectionUtils.isNotEmpty(itemAttrPage.getList())) {
            String attrs = itemAttrPage.getList().get(0).getAttrs();
            if (StringUtils.isNotEmpty(attrs)) {
                ItemDefineAttrDto itemDefineAttrDto = JSON.parseObject(attrs, ItemDefineAttrDto.class);
                itemBaseInfo.setItemDefineAttrDto(itemDefineAttrDto);
            }
        }
        //商品销量
        itemBaseInfo.setSaleCount(itemRespDto.getSalesCount());
        itemDetailInfoRespDto.setItemBaseInfo(itemBaseInfo);
        //积分好物特殊，直接返回
        if (ItemBusTypeEnum.INTEGRAL.getType().equals(busType)) {
            return itemDetailInfoRespDto;
        }
        //查询SKU活动价
        List<ItemSkuActivityPriceDto> priceDtos = Collections.emptyList();
        if (includeCustomerPrice) {
            List<ItemSkuActivityPriceDto> skuActivityPriceDtos = Lists.newArrayList();
            for (ItemSkuInfoRespDto itemSkuInfoRespDto : itemBaseInfo.getItemSkuList()) {
                ItemSkuActivityPriceDto skuActivityPriceDto = new ItemSkuActivityPriceDto();
                skuActivityPriceDto.setItemId(itemId);
                skuActivityPriceDto.setSkuId(itemSkuInfoRespDto.getId());
                skuActivityPriceDto.setShopId(shopId);
                skuActivityPriceDto.setCustomerId(customerId);
                skuActivityPriceDto.setSellPrice(itemSkuInfoRespDto.getPrice());
                skuActivityPriceDtos.add(skuActivityPriceDto);
            }
            ActivityPriceBranchQueryReqDto branchQueryReqDto = new ActivityPriceBranchQueryReqDto();
            branchQueryReqDto.setItemSkuActivityPriceList(skuActivityPriceDtos);
            List<ItemSkuActivityPriceDto> itemSkuActivityPriceDtos = RestResponseHelper.extractData(itemActivityStockApi.queryBranchItemSkuActivityPrice(branchQueryReqDto));
            // The group key is the shop id followed directly by the item id, with no separator;
            // shop 12 and item 345 give "12345". The lookup on the next line must build the key
            // the same way.
            Map<String, List<ItemSkuActivityPriceDto>> priceDtoMap = itemSkuActivityPriceDtos.stream().collect(Collectors.groupingBy(c -> c.getShopId() + (c.getItemId().toString())));
            // This is null when no activity price came back for this shop and item. The empty
            // check below treats null as empty and clears the activity info.
            priceDtos = priceDtoMap.get(shopId.toString() + itemId);
        }
        if (CollectionUtils.isNotEmpty(priceDtos)) {
            //取最小活动价
            ItemSkuActivityPriceDto minPirce = this.getMinItemActivityPriceDto(priceDtos);
            // Activity SKUs are built only when the cheapest entry belongs to an activity.
            // Otherwise the activity info is left as returned by the activity service.
            if (Objects.nonNull(minPirce.getActivityId())) {
                ActivitySimpleInfoDto simpleInfoDto = new ActivitySimpleInfoDto();
                simpleInfoDto.setActivityId(minPirce.getActivityId());
                simpleInfoDto.setActivityTag(minPirce.getActivityTag());
                simpleInfoDto.setActivityTemplateId(minPirce.getActivityTemplateId());
                List<ActivityItemRespDto> items = new ArrayList<>(priceDtos.size());
                for (ItemSkuActivityPriceDto priceDto : priceDtos) {
                    ActivityItemRespDto activityItemRespDto = new ActivityItemRespDto();
                    // No original stock is known from the price query, so it is fixed at 0. Only
                    // the remaining stock is carried over.
                    activityItemRespDto.setOriginalStock(0L);
                    activityItemRespDto.setRemainingStock(priceDto.getRemainingStock());
                    activityItemRespDto.setSkuId(priceDto.getSkuId());
                    activityItemRespDto.setItemId(priceDto.getItemId());
                    activityItemRespDto.setShopId(priceDto.getShopId());
                    activityItemRespDto.setActivityPrice(priceDto.getActivityPrice());
                    activityItemRespDto.setActivityId(priceDto.getActivityId());
                    activityItemRespDto.setPromotionMethod(priceDto.getPromotionMethod());
                    activityItemRespDto.setDiscount(priceDto.getDiscount());
                    items.add(activityItemRespDto);
                }
                if (CollectionUtils.isNotEmpty(items)) {
                    this.setItemActivityInfo(activityIdsList, activityInfoRespDto, items);
                    this.setItemActivitySkus(items, simpleInfoDto, itemDetailInfoRespDto, activityIdsList, orgInfoId);
                }
            }
        } else {
            // With no SKU activity price, any activity info from the activity service is dropped.
            activityInfoRespDto.setItemActivityInfo(null);
        }
        setCouponActivityShopName(activityInfoRespDto);
        itemDetailInfoRespDto.setActivityInfoRespDto(activityInfoRespDto);
        setSkuOtherInfo(itemDetailInfoRespDto, shopId);
        return itemDetailInfoRespDto;
    }

    /**
     * Fills shop names on the activity entries with one batched shop lookup. It does nothing for a
     * null holder or an empty activity list. Entries whose shop is not returned keep their current
     * name.
     */
    private void setCouponActivityShopName(ItemForActivityInfoRespDto activityInfoRespDto) {
        if (Objects.isNull(activityInfoRespDto)) {
            return;
        }
        List<ItemActivityInfoRespDto> itemActivityInfo = activityInfoRespDto.getItemActivityInfo();
        if (CollUtil.isEmpty(itemActivityInfo)) {
            return;
        }
        Set<Long> shopIds = itemActivityInfo.stream().map(BaseActivityDto::getShopId).collect(Collectors.toSet());
        List<ShopDto> shopDtos = RestResponseHelper.extractData(shopQueryApi.queryByIds(shopIds));
        // Collectors.toMap throws if the response repeats a shop id or holds a null name.
        Map<Long, String> shopNameMap = shopDtos.stream().collect(Collectors.toMap(ShopDto::getId, ShopDto::getName));
        itemActivityInfo.forEach(item -> {
            if (shopNameMap.containsKey(item.getShopId())) {
                item.setShopName(shopNameMap.get(item.getShopId()));
            }
        });
    }

}
