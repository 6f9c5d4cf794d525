package com.brasanor.yundt.module.bitem.biz.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.IItemActivityStockApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ActivityStockReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.RemainingStockBatchReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.TargetCustomerReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.RemainingStockBatchRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityDimensionEnum;
import com.brasanor.yundt.module.bitem.api.IBItemPriceService;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.dto.ItemSkuInfoDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.bitem.biz.price.ItemPriceHelper;
import com.brasanor.yundt.module.bitem.biz.service.IBItemActivityService;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BitemServiceImpl implements IBitemService {

    @Resource
    private IContext context;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IBItemActivityService activityService;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private IItemActivityStockApi itemActivityStockApi;

    @Autowired
    private IBItemPriceService ibItemPriceService;

    @Resource
    private ICacheService cacheService;

    @Resource
    private ItemPriceHelper itemPriceHelper;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    /**
     * Attaches activity tags to each SKU row. Order-dimension tags stay only if the activity
     * covers the given customers and still has stock for that shop and item. Coupon tags stay only
     * if the activity covers the customers. An empty row list makes no remote calls.
     */
    private void getActivityForNearBuy(List<ItemSkuInfoDto> respDtoList, List<Long> customerIdList) {
        if (CollectionUtils.isNotEmpty(respDtoList)) {
            List<Long> activityShopIds = respDtoList.stream().map(e -> e.getShopId()).distinct().collect(Collectors.toList());
            List<Long> activityItemIds = respDtoList.stream().map(e -> e.getItemId()).distinct().collect(Collectors.toList());
            ItemActivityTagQueryReqDto queryReqDto = new ItemActivityTagQueryReqDto();
            queryReqDto.setShopIdList(activityShopIds);
            queryReqDto.setItemIdList(activityItemIds);
            queryReqDto.setDimensionList(Lists.newArrayList(ActivityDimensionEnum.ORDER.getKey(), ActivityDimensionEnum.COUPON.getKey()));
            queryReqDto.setDisplay(1);
            Map<String, List<ItemActivityTagDto>> tagMaps = activityService.queryItemActivityTags(queryReqDto);
            // Ids from both dimensions are gathered once and deduplicated, so the single
            // customer-scope check below covers coupons as well as order activities.
            Set<Long> activityIdSet = Sets.newHashSet();
            for (List<ItemActivityTagDto> itemActivityTagDtoList : tagMaps.values()) {
                for (ItemActivityTagDto itemActivityTagDto : itemActivityTagDtoList) {
                    activityIdSet.add(itemActivityTagDto.getActivityId());
                }
            }

            RemainingStockBatchReqDto reqDto = new RemainingStockBatchReqDto();
            List<ActivityStockReqDto> activityStockList = new ArrayList<>();
            for (ItemSkuInfoDto itemInfoRespDto : respDtoList) {
                // The tag map is keyed by shop id followed directly by item id, e.g. shop 12 and
                // item 345 give "12345".
                String key = String.valueOf(itemInfoRespDto.getShopId()) + itemInfoRespDto.getItemId();
                if (tagMaps.containsKey(key)) {
                    ActivityStockReqDto stockReqDto = new ActivityStockReqDto();
                    List<Long> activityIds = new ArrayList<>();
                    List<ItemActivityTagDto> itemActivityTagDtos = tagMaps.get(key);
                    for (ItemActivityTagDto itemActivityTagDto : itemActivityTagDtos) {
                        // 踢掉优惠券
                        if (ActivityDimensionEnum.ORDER.getKey().equals(itemActivityTagDto.getDimension())) {
                            activityIds.add(itemActivityTagDto.getActivityId());
                        }
                    }
                    stockReqDto.setItemId(itemInfoRespDto.getItemId());
                    stockReqDto.setShopId(itemInfoRespDto.getShopId());
                    stockReqDto.setActivityIds(activityIds);
                    // One stock request is added per SKU row, so several SKUs of the same shop and
                    // item produce repeated entries.
                    activityStockList.add(stockReqDto);
                }
            }
            reqDto.setActivityStockList(activityStockList);
            RestResponse<RemainingStockBatchRespDto> activityRemainingStockBatch = itemActivityStockApi.getActivityRemainingStockBatch(reqDto);
            RemainingStockBatchRespDto respDto = RestResponseHelper.extractData(activityRemainingStockBatch);
            Map<String, List<Long>> activityListMap = respDto.getActivityListMap();

            CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
            searchReqDto.setIdList(customerIdList);
            RestResponse<List<CustomerRespDto>> listRestResp = customerExtQueryApi.queryByList(JSON.toJSONString(searchReqDto));
            List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(listRestResp);
            TargetCustomerReqDto targetCustomerReqDto = new TargetCustomerReqDto();
            targetCustomerReqDto.setActivityIds(Lists.newArrayList(activityIdSet));
            targetCustomerReqDto.setCustomerInfoList(customerRespDtos);
            //有效的活动ID
            List<Long> targetActivityIds = itemActivityStockApi.validateTargetCustomersAndMallType(targetCustomerReqDto).getData();
            for (ItemSkuInfoDto itemSkuInfoDto : respDtoList) {
                String activityKey = String.valueOf(itemSkuInfoDto.getShopId()) + itemSkuInfoDto.getItemId();
                if (tagMaps.containsKey(activityKey)) {
                    List<ItemActivityTagDto> tagDtos = tagMaps.get(activityKey);
                    // The stock map uses an underscore separator, e.g. "12_345", unlike the tag
                    // map key.
                    List<Long> enableActivityIds = activityListMap.get(itemSkuInfoDto.getShopId() + "_" + itemSkuInfoDto.getItemId());
                    // 根据客户上下文信息，踢掉优惠券/活动不在传入的客户范围和销售渠道内的活动标签
                    tagDtos.removeIf(tagDto -> {
                        if (ActivityDimensionEnum.COUPON.getKey().equals(tagDto.getDimension()) && !targetActivityIds.contains(tagDto.getActivityId())) {
                            return true;
                        } else if (ActivityDimensionEnum.ORDER.getKey().equals(tagDto.getDimension()) && (!targetActivityIds.contains(tagDto.getActivityId()) // 活动不在传入的客户范围和销售渠道内
                                || !enableActivityIds.contains(tagDto.getActivityId()))) { // 无剩余库存
                            return true;
                        }
                        return false;
                    });
                    // Rows with no entry in the tag map keep their existing tags.
                    itemSkuInfoDto.setTags(tagDtos);
                }
            }
        }
    }

    /**
     * 设置sku报价信息
     */
    public void setSkuPolicyPriceInfo(List<ItemSkuInfoDto> respDtoList, List<Long> customerIdList) {
        // Without SKUs or customers there is nothing to price, so rows keep their current sell
        // price and no call is made.
        if (CollUtil.isEmpty(respDtoList) || CollUtil.isEmpty(customerIdList)) {
            return;
        }
        CommunalPriceQueryReqDto communalPriceQueryReqDto = new CommunalPriceQueryReqDto();
        List<CommunalPriceQueryReqDto.ItemSkuPriceReqDto> skuPriceReqDtos = respDtoList.stream()
                .map(skuInfo -> {
                    CommunalPriceQueryReqDto.ItemSkuPriceReqDto skuPriceReqDto = new CommunalPriceQueryReqDto.ItemSkuPriceReqDto();
                    skuPriceReqDto.setSkuId(skuInfo.getSkuId());
                    skuPriceReqDto.setItemId(skuInfo.getItemId());
                    skuPriceReqDto.setShopId(skuInfo.getShopId());
                    return skuPriceReqDto;
                }).collect(Collectors.toList());
        communalPriceQueryReqDto.setSkuList(skuPriceReqDtos);
        communalPriceQueryReqDto.setCustomerIds(customerIdList);
        List<ItemPolicyPriceRespDto> itemPolicyPriceRespDtos = ibItemPriceService.getItemPrice(communalPriceQueryReqDto).getData();
        if (CollUtil.isEmpty(itemPolicyPriceRespDtos)) {
            return;
        }
        // Keyed by shop and SKU, e.g. "12-678". If the price service returns two entries for one
        // key, the later one wins.
        Map<String, ItemPolicyPriceRespDto> priceMap = itemPolicyPriceRespDtos.stream()
                .collect(Collectors.toMap(skuInfo -> {
                    String key = skuInfo.getShopId() + "-" + skuInfo.getSkuId();
                    return key;
                }, Function.identity(), (o1, o2) -> o2));
        for (ItemSkuInfoDto itemSkuInfoDto : respDtoList) {
            String key = itemSkuInfoDto.getShopId() + "-" + itemSkuInfoDto.getSkuId();
            if (!priceMap.containsKey(key)) {
                continue;
            }
            ItemPolicyPriceRespDto itemPolicyPriceRespDto = priceMap.get(key);
            if (itemPolicyPriceRespDto != null) {
                Integer buyNum = itemSkuInfoDto.getShoppingCartItemNum();
                // The matched price depends on the cart quantity, which is passed on unchanged
                // even when null.
                BigDecimal price = itemPriceHelper.getDefaultMatchPrice(itemPolicyPriceRespDto, buyNum);
                itemSkuInfoDto.setSellPrice(price);
            }
        }

    }

    @Override
    @Deprecated
    public Long getCustomerIdByUserId(Long userId) {
        // The cache key is built from the context user, while the lookup below uses the userId
        // argument.
        String key = "user_customerId_" + context.userId();
        Long customerId = (Long) cacheService.getCache(key, Long.class);
        if (null == customerId) {
            // Page 1 with size 1 takes only the first organization of the user. An empty result
            // fails the assertion below.
            RestResponse<PageInfo<OrganizationDto>> pageInfoRestResponse = organizationQueryApi.queryUserOrgRelation(userId, 1, 1);
            PageInfo<OrganizationDto> pageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
            Assert.isTrue(CollectionUtils.isNotEmpty(pageInfo.getList()), "当前登录人未绑定组织");
            Long orgInfoId = pageInfo.getList().get(0).getId();
            CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
            searchReqDto.setOrgInfoIds(Lists.newArrayList(orgInfoId));
            searchReqDto.setTenantId(context.tenantId());
            RestResponse<List<CustomerRespDto>> listRestResp = customerExtQueryApi.queryByList(JSON.toJSONString(searchReqDto));
            List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(listRestResp);
            if (CollectionUtils.isEmpty(customerRespDtos)) {
                throw new BizException("客户记录不存在");
            }
            // When the organization has several customers, only the first one is used and cached.
            customerId = customerRespDtos.get(0).getId();
            // Expiry is 60*60*24*7 = 604800, one week in seconds.
            cacheService.add(key, customerId, 60 * 60 * 24 * 7);
        }
        return customerId;
    }

    @Override
    public List<Long> getCustomerIdListByUserId(Long userId) {
        // Throws when the user has no customers, so callers never receive an empty list.
        RestResponse<List<Long>> listRestResponse = customerExtQueryApi.queryCustomerIdsByUserId(userId);
        List<Long> customerIdList = RestResponseHelper.extractData(listRestResponse);
        if (CollectionUtils.isEmpty(customerIdList)) {
            throw new BizException("当前登录人对应的客户记录不存在");
        }
        return customerIdList;

    }

    @Override
    public List<ItemInfoRespDto> getItemTags(List<ItemInfoRespDto> itemInfoRespDtos,Long customerId) {
        // A null customer id becomes a null list rather than a list holding null.
        setItemActivityInfo(itemInfoRespDtos, false, false,Objects.isNull(customerId)?null:Lists.newArrayList(customerId));
        return itemInfoRespDtos;
    }

    @Override
    public Boolean isOnshelf(Long shopId, Long itemId, Long skuId) {
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setItemId(itemId);
        shelfReqDto.setShopId(shopId);
        shelfReqDto.setSkuId(skuId);
        shelfReqDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        // One on-shelf record is enough to answer, so a page of size 1 is requested. Null data
        // counts as not on shelf.
        PageInfo<ItemShelfRespDto> pageInfo = itemQueryApi.queryItemShelf(JSON.toJSONString(shelfReqDto), 1, 1).getData();
        return null != pageInfo && CollectionUtils.isNotEmpty(pageInfo.getList());
    }

}
