package com.brasanor.yundt.module.bitem.biz.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.IItemActivityStockApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.ItemSkuActivityPriceDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ActivityPriceBranchQueryReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ActivityStockReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.RemainingStockBatchReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.TargetCustomerReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.RemainingStockBatchRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivitySimpleInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityDimensionEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.service.query.IActivityGroupQueryApi;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.IBshopService;
import com.brasanor.yundt.module.bitem.api.dto.response.ActivityStatisticsRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemActivityPriceRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.bitem.biz.service.IBItemActivityService;
import com.brasanor.yundt.module.bitem.biz.util.QueryKeyGenerator;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Adds activity tags, activity prices and activity statistics to item info results for a shop-item
 * list.
 */
@Service
public class BitemServiceImpl implements IBitemService {

    private static final Logger logger = LoggerFactory.getLogger(BitemServiceImpl.class);

    @Resource
    private IBItemActivityService activityService;

    @Autowired
    private IActivityQueryApi activityQueryApi;

    @Resource
    private IBshopService bshopService;

    @Resource
    private IActivityGroupQueryApi activityGroupQueryApi;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private IItemActivityStockApi itemActivityStockApi;

    @Resource
    private ICacheService cacheService;

    /**
     * Defaults to "dev" when no profile is set; used only when globalProfile is blank.
     */
    @Value("${spring.profiles.active:dev}")
    private String profile;

    /**
     * Defaults to empty, which makes the cache group fall back to the active profile.
     */
    @Value("${cube.global.profile:}")
    private String globalProfile;

    @Resource
    private IActivityExtQueryApi activityExtQueryApi;

    private BigDecimal getMaxMktPrice(List<ItemSkuRespDto> skuList) {
        if (CollectionUtils.isEmpty(skuList)) {
            return BigDecimal.ZERO;
        }

        List<BigDecimal> priceList = Lists.newArrayList();

        skuList.forEach(sku -> {
            if (CollectionUtils.isNotEmpty(sku.getItemPriceList())) {
                for (ItemPriceRespDto price : sku.getItemPriceList()) {
                    if ("划线价".equals(price.getName()) && price.getPrice() != null) {
                        priceList.add(price.getPrice());
                    }
                }
            }
        });

        return priceList.stream().max(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
    }

    /**
     * 计算划线价最大值
     */
    private BigDecimal getMaxMktPriceForBaseItem(List<ItemSkuInfoRespDto> skuList) {
        if (CollectionUtils.isEmpty(skuList)) {
            return BigDecimal.ZERO;
        }

        List<BigDecimal> priceList = Lists.newArrayList();

        skuList.forEach(sku -> {
            if (CollectionUtils.isNotEmpty(sku.getItemPriceList())) {
                for (ItemPriceRespDto price : sku.getItemPriceList()) {
                    if ("划线价".equals(price.getName()) && price.getPrice() != null) {
                        priceList.add(price.getPrice());
                    }
                }
            }
        });

        return priceList.stream().max(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
    }


    /**
     * Mutates the given ItemInfoRespDto objects; nothing is returned.
     */
    @Override
    public void setItemActivityInfo(List<ItemInfoRespDto> itemInfoRespDtos, Boolean needStatistics, Boolean needPrice, List<Long> customerIdList) {

        Set<Long> shopIds = Sets.newHashSet();
        Set<Long> itemIds = Sets.newHashSet();
        // An empty item list yields empty id sets, but the remote tag, customer and stock queries
        // still run.
        itemInfoRespDtos.forEach(itemInfoRespDto -> {
            shopIds.add(itemInfoRespDto.getShopId());
            itemIds.add(itemInfoRespDto.getItemId());
        });

        List<Long> activityIdList = Lists.newArrayList();

        Map<String, List<ItemSkuActivityPriceDto>> priceMaps = new HashMap<>();
        Map<Long, ActivityRespDto> activityMap = new HashMap<>();
        //<shopId,orgId>
        Map<Long, Long> orgIdMap = new HashMap<>();

        // needPrice and needStatistics are unboxed, so callers must pass non-null values.
        if (needPrice) {
            Map<Long, Long> customerIdMap = new HashMap<>();
            // Fills orgIdMap in the same pass; it is read later for the seckill join limit.
            bshopService.queryCustomerInfoByShopIds(shopIds).forEach((shopId, customer) -> {
                customerIdMap.put(shopId, customer.getCustomerId());
                orgIdMap.put(shopId, customer.getOrgId());
            });

            List<ItemSkuActivityPriceDto> skuActivityPriceDtos = Lists.newArrayList();
            for (ItemInfoRespDto itemInfoRespDto : itemInfoRespDtos) {
                if (CollectionUtils.isNotEmpty(itemInfoRespDto.getItemSkuList())) {
                    for (ItemSkuRespDto skuRespDto : itemInfoRespDto.getItemSkuList()) {
                        // SKUs of shops with no customer record are left out, so those items get
                        // no activity price.
                        if (customerIdMap.get(itemInfoRespDto.getShopId()) == null) {
                            continue;
                        }
                        ItemSkuActivityPriceDto skuActivityPriceDto = new ItemSkuActivityPriceDto();
                        skuActivityPriceDto.setItemId(itemInfoRespDto.getItemId());
                        skuActivityPriceDto.setSkuId(skuRespDto.getId());
                        skuActivityPriceDto.setShopId(itemInfoRespDto.getShopId());
                        skuActivityPriceDto.setCustomerId(customerIdMap.get(itemInfoRespDto.getShopId()));
                        skuActivityPriceDto.setSellPrice(skuRespDto.getPrice());
                        skuActivityPriceDtos.add(skuActivityPriceDto);
                    }
                }
            }

            ActivityPriceBranchQueryReqDto branchQueryReqDto = new ActivityPriceBranchQueryReqDto();
            branchQueryReqDto.setItemSkuActivityPriceList(skuActivityPriceDtos);
            List<ItemSkuActivityPriceDto> itemSkuActivityPriceDtos = RestResponseHelper.extractData(itemActivityStockApi.queryBranchItemSkuActivityPrice(branchQueryReqDto));
            // Groups SKU price entries per item under the same shopId+itemId key as tagMaps;
            // groupingBy keeps the service's order inside each list.
            priceMaps = itemSkuActivityPriceDtos.stream().collect(Collectors.groupingBy(priceDto -> priceDto.getShopId() + priceDto.getItemId().toString()));

            Set<Long> itemActivityIdList = new HashSet<>();
            //最小活动价活动要检查
            for (List<ItemSkuActivityPriceDto> itemActivityPriceDtos : priceMaps.values()) {
                for (ItemSkuActivityPriceDto tagDto : itemActivityPriceDtos) {
                    activityIdList.add(tagDto.getActivityId());
                    itemActivityIdList.add(tagDto.getActivityId());
                }
            }
            // When no SKU has an activity price, activityMap stays empty and no price gets begin,
            // end or preheat times.
            if (CollectionUtils.isNotEmpty(itemActivityIdList)) {
                List<ActivityRespDto> activityRespDtoList = RestResponseHelper.extractData(activityExtQueryApi.queryActivityListByIds(Lists.newArrayList(itemActivityIdList)));
                // toMap throws IllegalStateException if the response has two activities with the
                // same id.
                activityMap = activityRespDtoList.stream().collect(Collectors.toMap(ActivityRespDto::getId, o -> o));
            }
        }

        ItemActivityTagQueryReqDto queryReqDto = new ItemActivityTagQueryReqDto();
        queryReqDto.setShopIdList(Lists.newArrayList(shopIds));
        queryReqDto.setItemIdList(Lists.newArrayList(itemIds));
        // Only order- and coupon-dimension tags that are displayable are requested.
        queryReqDto.setDimensionList(Lists.newArrayList(ActivityDimensionEnum.ORDER.getKey(), ActivityDimensionEnum.COUPON.getKey()));
        queryReqDto.setDisplay(1);
        /**
         * 获取商家-商品 对应的活动标签列表
         */
        Map<String, List<ItemActivityTagDto>> tagMaps = activityService.queryItemActivityTags(queryReqDto);

        for (List<ItemActivityTagDto> itemActivityTagDtoList : tagMaps.values()) {
            for (ItemActivityTagDto itemActivityTagDto : itemActivityTagDtoList) {
                activityIdList.add(itemActivityTagDto.getActivityId());
            }
        }

        // When the caller gives no customers, the customers of the current context user are used
        // for targeting.
        if (CollectionUtils.isEmpty(customerIdList)) {
            customerIdList = this.getCustomerIdListByUserId(context.userId());
        }

        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        searchReqDto.setIdList(customerIdList);
        RestResponse<List<CustomerRespDto>> listRestResp = customerExtQueryApi.queryByList(JSON.toJSONString(searchReqDto));

        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(listRestResp);

        TargetCustomerReqDto targetCustomerReqDto = new TargetCustomerReqDto();
        targetCustomerReqDto.setActivityIds(activityIdList);
        targetCustomerReqDto.setCustomerInfoList(customerRespDtos);
        // Activities missing from this list are dropped from both tags and prices below.
        List<Long> targetActivityIds = itemActivityStockApi.validateTargetCustomersAndMallType(targetCustomerReqDto).getData();

        // 获取活动剩余库存 将 库存为零的 标签去除
        RemainingStockBatchReqDto reqDto = new RemainingStockBatchReqDto();
        List<ActivityStockReqDto> activityStockList = new ArrayList<>();
        for (ItemInfoRespDto itemInfoRespDto : itemInfoRespDtos) {
            // Keys join shopId and itemId with no separator, e.g. shop 12 and item 345 give
            // "12345"; this must match the key format of tagMaps and priceMaps.
            String key = String.valueOf(itemInfoRespDto.getShopId()) + itemInfoRespDto.getItemId();
            if (tagMaps.containsKey(key)) {
                ActivityStockReqDto stockReqDto = new ActivityStockReqDto();
                List<Long> activityIds = new ArrayList<>();
                List<ItemActivityTagDto> itemActivityTagDtos = tagMaps.get(key);
                // 仅取订单维度的活动库存
                for (ItemActivityTagDto itemActivityTagDto : itemActivityTagDtos) {
                    // Only order-dimension activities are checked for stock; coupon tags are
                    // filtered by customer targeting alone.
                    if (ActivityDimensionEnum.ORDER.getKey().equals(itemActivityTagDto.getDimension())) {
                        activityIds.add(itemActivityTagDto.getActivityId());
                    }
                }
                stockReqDto.setItemId(itemInfoRespDto.getItemId());
                stockReqDto.setShopId(itemInfoRespDto.getShopId());
                stockReqDto.setActivityIds(activityIds);
                activityStockList.add(stockReqDto);
            }
        }
        reqDto.setActivityStockList(activityStockList);

        RestResponse<RemainingStockBatchRespDto> activityRemainingStockBatch = itemActivityStockApi.getActivityRemainingStockBatch(reqDto);
        RemainingStockBatchRespDto respDto = RestResponseHelper.extractData(activityRemainingStockBatch);
        Map<String, List<Long>> activityListMap = respDto.getActivityListMap();


        // The cache group uses cube.global.profile when it is non-blank, else
        // spring.profiles.active. For example, profile "test" with a blank global profile gives
        // "yundt-cube-center-common-test".
        String pfile = StrUtil.isBlank(globalProfile) ? profile : globalProfile;
        String group = "yundt-cube-center-common-" + pfile;

        for (ItemInfoRespDto itemInfoRespDto : itemInfoRespDtos) {
            Long itemId = itemInfoRespDto.getItemId();
            Long shopId = itemInfoRespDto.getShopId();
            String key = String.valueOf(shopId) + itemId;
            if (tagMaps.containsKey(key)) {

                List<ItemActivityTagDto> itemActivityTagDtos = tagMaps.get(key);
                // The stock result is keyed with an underscore, e.g. "12_345", unlike the tag and
                // price keys.
                List<Long> enableActivityIds = activityListMap.get(shopId + "_" + itemId);
                // Filters the list held in tagMaps in place. Coupon tags survive only if the
                // customer is targeted; order tags also need remaining stock. Tags of any other
                // dimension are always kept.
                itemActivityTagDtos.removeIf(tagDto -> {

                    if (ActivityDimensionEnum.COUPON.getKey().equals(tagDto.getDimension())) {
                        if (!targetActivityIds.contains(tagDto.getActivityId())) {
                            return true;
                        }
                    } else if (ActivityDimensionEnum.ORDER.getKey().equals(tagDto.getDimension())) {
                        if (!targetActivityIds.contains(tagDto.getActivityId()) || !enableActivityIds.contains(tagDto.getActivityId())) {
                            return true;
                        }
                    }
                    return false;
                });

                itemInfoRespDto.setTags(itemActivityTagDtos);
            }

            //获取活动价
            if (needPrice) {
                if (priceMaps.containsKey(key)){
                    List<ItemSkuActivityPriceDto> itemActivityPriceDtos = priceMaps.get(key);

                    // The first entry of the group, in the order the price service returned,
                    // drives the headline activity, its tag and the statistics below.
                    ItemSkuActivityPriceDto minPrice = itemActivityPriceDtos.get(0);
                    ActivitySimpleInfoDto simpleInfoDto = new ActivitySimpleInfoDto();
                    simpleInfoDto.setActivityId(minPrice.getActivityId());
                    simpleInfoDto.setActivityTag(minPrice.getActivityTag());
                    simpleInfoDto.setActivityTemplateId(minPrice.getActivityTemplateId());

                    List<ItemActivityPriceRespDto> activityPriceList = Lists.newArrayList();

                    for (int i = 0; i < itemActivityPriceDtos.size(); i++){

                        boolean target = targetActivityIds.contains(simpleInfoDto.getActivityId());

                        if (target) {
                            ItemSkuActivityPriceDto activityPriceDto = itemActivityPriceDtos.get(i);
                            ItemActivityPriceRespDto activityPrice = new ItemActivityPriceRespDto();
                            activityPrice.setItemId(itemId);
                            activityPrice.setShopId(shopId);
                            activityPrice.setSkuId(activityPriceDto.getSkuId());
                            activityPrice.setActivityPrice(activityPriceDto.getActivityPrice());
                            activityPrice.setActivityType(ActivityType.getByType(activityPriceDto.getActivityTemplateId()));
                            activityPrice.setActivityId(activityPriceDto.getActivityId());
                            activityPrice.setActivityName(activityPriceDto.getActivityTag());
                            activityPrice.setPromotionMethod(activityPriceDto.getPromotionMethod());
                            activityPrice.setDiscount(activityPriceDto.getDiscount());
                            ActivityRespDto activityRespDto = activityMap.get(activityPrice.getActivityId());
                            if (Objects.nonNull(activityRespDto)) {
                                activityPrice.setBeginTime(activityRespDto.getBeginTime());
                                activityPrice.setEndTime(activityRespDto.getEndTime());
                                activityPrice.setPreheatStartTime(activityRespDto.getPreheatStartTime());
                                // 活动剩余库存
                                activityPrice.setRemainingStock(activityPriceDto.getRemainingStock());
                                // Purchase limit and remaining join number are read from cache
                                // only for SECKILL_TOB activities whose details were loaded.
                                if (ActivityType.SECKILL_TOB_ACTIVITY.equals(activityPrice.getActivityType())) {
                                    activityPrice.setPurchaseNumLimit(getPurchaseNumLimit(activityRespDto.getId(), group));
                                    // The remaining join count is looked up by the shop's orgId,
                                    // taken from the customer info loaded when prices are
                                    // requested.
                                    activityPrice.setRemainingJoinNum(getRemainingJoinNum(activityRespDto.getId(), orgIdMap.get(activityPrice.getShopId()), group));
                                }
                            }
                            // Only the group's first entry becomes the item's single activity
                            // price; later entries go only into the list.
                            if (i == 0) {
                                itemInfoRespDto.setActivityPrice(activityPrice);
                            }
                            activityPriceList.add(activityPrice);
                        }
                    }

                    itemInfoRespDto.setActivityPriceList(activityPriceList);
                    if (needStatistics) {
                        List<ActivityItemRespDto> activityItems = getJoinItems(itemId, simpleInfoDto.getActivityId(), shopId);
                        ActivityStatisticsRespDto activityStatisticsRespDto = getActivityStatistics(simpleInfoDto, activityItems, itemInfoRespDto);
                        itemInfoRespDto.setActivityStatistics(activityStatisticsRespDto);
                    }
                }

            }
        }

    }

    /**
     * 客户购买上限 = 会员最大购买数量（活动属性） - 当前会员已购买数量（活动）
     */
    private Integer getRemainingJoinNum(Long activityId, Long userId, String group) {
        // The join count is a hash field under the activity key, keyed per id; the limit is a
        // plain cache value.
        Integer joinNum = cacheService.hget(group, QueryKeyGenerator.getCustomerJoinActivityNumKey(activityId), userId.toString(), Integer.class);
        Integer activityLimit = cacheService.getCache(group, QueryKeyGenerator.getActivityLimitKey(activityId), Integer.class);
        // No cached limit means no limit is known, and null is returned.
        if (null == activityLimit) {
            return null;
        }
        // No join record yet means the full limit is still available.
        if (null == joinNum) {
            return activityLimit;
        }
        // Clamped at zero. For example, a limit of 5 with 3 joined gives 2, and 7 joined gives 0.
        return joinNum >= activityLimit ? 0 : (activityLimit - joinNum);
    }

    /**
     * 商品限购数量
     */
    private Integer getPurchaseNumLimit(Long activityId, String group) {
        // Returns null when the cache holds no item limit for the activity.
        return cacheService.getCache(group, QueryKeyGenerator.getItemLimitKey(activityId), Integer.class);
    }

    // 活动的最小活动价
    private ItemSkuActivityPriceDto getMinItemActivityPriceDto(List<ItemSkuActivityPriceDto> itemActivityPriceDtos) {
        itemActivityPriceDtos.sort(Comparator.comparing(ItemSkuActivityPriceDto::getActivityPrice, BigDecimal::compareTo));
        return itemActivityPriceDtos.get(0);
    }

    /**
     * Fills only the fields for the activity's template type. Other templates get an empty
     * statistics object.
     */
    private ActivityStatisticsRespDto getActivityStatistics(ActivitySimpleInfoDto simpleInfoDto, List<ActivityItemRespDto> activityItems, ItemInfoRespDto itemInfoRespDto) {
        // One remote detail query per call, so one per priced item when statistics are requested.
        ActivityRespDto activityRespDto = activityQueryApi.queryActivityDetail(simpleInfoDto.getActivityId()).getData();
        ActivityStatisticsRespDto statistics = new ActivityStatisticsRespDto();
        // The template id must be non-null, since equals is called on it.
        if (simpleInfoDto.getActivityTemplateId().equals(ActivityType.GROUP_ACTIVITY.getId())) {
            Integer groupNumber = activityService.getGroupNumber(activityRespDto);
            statistics.setGroupNumber(groupNumber);
            // A null group count is reported as 0.
            Long totalGroupNumber = activityGroupQueryApi.countGroupNumber(simpleInfoDto.getActivityId(), null).getData();
            statistics.setTotalGroupNumber(totalGroupNumber == null ? 0 : totalGroupNumber.intValue());
        } else if (simpleInfoDto.getActivityTemplateId().equals(ActivityType.SECKILL_ACTIVITY.getId())) {
            // The original and remaining stock of every SKU in the activity are summed. Each value
            // is unboxed, so none may be null.
            Long totalStock = activityItems.stream().mapToLong(ActivityItemRespDto::getOriginalStock).sum();
            statistics.setOriginalStock(totalStock);
            Long remainingStock = activityItems.stream().mapToLong(ActivityItemRespDto::getRemainingStock).sum();
            statistics.setRemainingStock(remainingStock);
        } else if (simpleInfoDto.getActivityTemplateId().equals(ActivityType.TIME_DISCOUNT_ACTIVITY.getId())) {
            // 限时折扣上架库存数量
            Long totalStock = itemInfoRespDto.getItemSkuList().stream().mapToLong(ItemSkuRespDto::getShelfAmount).sum();
            statistics.setOriginalStock(totalStock);
            statistics.setRemainingStock(totalStock);
        }
        return statistics;
    }

    private ItemActivityPriceRespDto getItemActivityPriceRespDto(ActivityRespDto activityRespDto,
                                                                 List<ActivityItemRespDto> activityItems, Long itemId, Long activityId) {
        if (CollectionUtils.isEmpty(activityItems)) {
            return null;
        }
        try {
            ItemActivityPriceRespDto minActivityPrice = new ItemActivityPriceRespDto();
            activityItems.stream().sorted(Comparator.comparing(ActivityItemRespDto::getActivityPrice, (o1, o2) -> o1.compareTo(o2)))
                    .findFirst().ifPresent(activityItem -> {
                minActivityPrice.setItemId(itemId);
                minActivityPrice.setSkuId(activityItem.getSkuId());
                minActivityPrice.setActivityPrice(activityItem.getActivityPrice());
                minActivityPrice.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
                minActivityPrice.setActivityId(activityId);
            });
            return minActivityPrice;
        } catch (Exception e) {
            logger.error(e.getMessage());
            return null;
        }
    }

    private List<ItemInfoRespDto> getItemInfoRespDtoList(List<ItemRespDto> itemRespDtoList) {

        return convertToItemInfoRespDto(itemRespDtoList);

    }

    @Resource
    private IContext context;



}
