package com.brasanor.yundt.module.item.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.dto.RequestDto;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IItemSkuApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemCycleBuyRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailBaseInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStatRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivitySimpleInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityDimensionEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.service.query.IActivityGroupQueryApi;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.request.CommanderComsCfgQueryReqDto;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.response.CommanderComsCfgRespDto;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.query.ICommanderComsCfgQueryApi;
import com.brasanor.yundt.module.item.api.IItem;
import com.brasanor.yundt.module.item.api.dto.request.ItemDetailInfoReqDto;
import com.brasanor.yundt.module.item.api.dto.response.ActivityStatisticsRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemActivityPriceRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemBaseInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemDetailCycleBuyDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemDetailInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemDetailInfoRespDtoV2;
import com.brasanor.yundt.module.item.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ShopInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.response.marketing.ItemActivityInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.response.marketing.ItemForActivityInfoRespDto;
import com.brasanor.yundt.module.item.api.enums.DistributionTypeEnum;
import com.brasanor.yundt.module.item.biz.service.IItemActivityService;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ItemImpl implements IItem {

    private static final Logger logger = LoggerFactory.getLogger(ItemImpl.class);

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IDirectoryQueryApi directoryQueryApi;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private IActivityGroupQueryApi activityGroupQueryApi;
    
    @Autowired
    private IActivityQueryApi activityQueryApi;

    @Resource
    private IItemActivityService activityService;

    @Resource
    private IItemSkuApi itemSkuApi;

    @Autowired
    private ICommanderComsCfgQueryApi commanderComsCfgQueryApi;
    /**
     * Fills tags, the cheapest displayed activity price and, when needStatistics is true, activity
     * statistics for each item. It also resets the distribution fee from the cheapest activity
     * price.
     */
    private void setItemActivityInfo(List<ItemInfoRespDto> itemInfoRespDtos, Boolean needStatistics) {
        //获取用户商品价格最低的营销活动，返回给用户
        Integer distributionType = getDistributionType();

        List<Long> shopIds = Lists.newArrayList();
        List<Long> itemIds = Lists.newArrayList();
        // shopIds and itemIds are built in parallel, one entry per item, and duplicates are kept.
        itemInfoRespDtos.forEach(itemInfoRespDto -> {
            shopIds.add(itemInfoRespDto.getShopId());
            itemIds.add(itemInfoRespDto.getItemId());
        });
        ItemActivityPriceQueryReqDto priceQueryReqDto = new ItemActivityPriceQueryReqDto();
        priceQueryReqDto.setItemIds(itemIds);
        priceQueryReqDto.setShopIds(shopIds);
        Map<String, List<ItemActivityPriceDto>> priceMaps = activityService.queryItemActivityPriceDtos(priceQueryReqDto);
        ItemActivityTagQueryReqDto queryReqDto = new ItemActivityTagQueryReqDto();
        queryReqDto.setShopIdList(shopIds);
        queryReqDto.setItemIdList(itemIds);
        queryReqDto.setDimensionList(Lists.newArrayList(ActivityDimensionEnum.ORDER.getKey(), ActivityDimensionEnum.COUPON.getKey(), ActivityDimensionEnum.ITEM.getKey()));
        //只返回需要展示的标签
        queryReqDto.setDisplay(1);
        Map<String, List<ItemActivityTagDto>> tagMaps = activityService.queryItemActivityTags(queryReqDto);
        itemInfoRespDtos.forEach(itemInfoRespDto -> {
            Long itemId = itemInfoRespDto.getItemId();
            Long shopId = itemInfoRespDto.getShopId();
            // Tag and price maps are looked up by shop id followed directly by item id, with no
            // separator; shop 12 and item 345 give the key "12345".
            String key = String.valueOf(shopId) + itemId;
            List<ItemActivityTagDto> tags = tagMaps.get(key);
            if (tagMaps.containsKey(key)) {
                /**优惠券、满减满折、三件N折 部分放入tag **/
                List<ItemActivityTagDto> orderAndCouponTags = tags.stream()
                        .filter(tag -> (ActivityDimensionEnum.COUPON.getKey().equals(tag.getDimension()) || ActivityDimensionEnum.ORDER.getKey().equals(tag.getDimension())))
                        .collect(Collectors.toList());
                itemInfoRespDto.setTags(orderAndCouponTags);

                List<ItemActivityTagDto> itemTags = tags.stream().filter(tag -> ActivityDimensionEnum.ITEM.getKey().equals(tag.getDimension())).collect(Collectors.toList());
                /**商品优惠活动部分 限时折扣 秒杀 团购放入itemActivityPrice**/
                if (priceMaps.containsKey(key) && CollectionUtils.isNotEmpty(itemTags)) {
                    List<ItemActivityPriceDto> itemActivityPriceDtos = priceMaps.get(key);
                    ItemActivityPriceDto minPrice = getMinItemActivityPriceDto(itemActivityPriceDtos);

                    // Only the first activity of the cheapest price entry is used; an empty
                    // activity list throws IndexOutOfBoundsException.
                    ActivitySimpleInfoDto simpleInfoDto = minPrice.getActivityList().get(0);
                    ItemActivityPriceRespDto activityPrice = new ItemActivityPriceRespDto();
                    activityPrice.setItemId(itemId);
                    activityPrice.setSkuId(minPrice.getSkuId());
                    activityPrice.setActivityPrice(minPrice.getPrice());
                    activityPrice.setActivityType(ActivityType.getByType(simpleInfoDto.getActivityTemplateId()));
                    activityPrice.setActivityId(simpleInfoDto.getActivityId());
                    /** 有当前返回的活动标签时 商品营销相关信息放入商品列表和商品详情信息**/
                    if(itemTags.stream().anyMatch(tag -> tag.getActivityId().equals(simpleInfoDto.getActivityId()))){
                        itemInfoRespDto.setActivityPrice(activityPrice);
                        if (needStatistics) {
                            List<ActivityItemRespDto> activityItems = getJoinItems(itemId, simpleInfoDto.getActivityId(), shopId);
                            //活动统计信息
                            ActivityStatisticsRespDto activityStatisticsRespDto =
                                    getActivityStatistics(simpleInfoDto, activityItems, itemInfoRespDto);
                            itemInfoRespDto.setActivityStatistics(activityStatisticsRespDto);
                        }
                    }
                    //最低营销价格为分销价
                    resetDistributionFee(distributionType, itemInfoRespDto, minPrice);
                }
            }
        });
    }


    /**
     * Acts only in the PRICE distribution mode. The fee is the cheapest activity price minus that
     * SKU's cost price, floored at zero: price 100 and cost 60 give 40, while price 80 and cost 95
     * give 0.
     */
    private void resetDistributionFee(Integer distributionType, ItemBaseInfoRespDto itemInfoRespDto, ItemActivityPriceDto minPrice) {
        /**按照差价分佣：价格中的参与分销的最小价格-sku成本价**/
        if (!Objects.equals(DistributionTypeEnum.PRICE.getType(), distributionType)) {
            return;
        }

        // SKUs without a cost price are left out, so their fee stays unchanged. Two SKUs with the
        // same id make toMap throw IllegalStateException.
        Map<Long, BigDecimal> skuCostPricMap = itemInfoRespDto.getItemSkuList().stream()
                .filter(itemSkuInfoRespDto -> null != itemSkuInfoRespDto.getCostPrice()).collect(Collectors.toMap(ItemSkuRespDto::getId, ItemSkuRespDto::getCostPrice));
        if (skuCostPricMap.containsKey(minPrice.getSkuId()) &&
                Objects.nonNull(minPrice.getPrice())) {
            itemInfoRespDto.setDistributionFee(minPrice.getPrice()
                    .subtract(skuCostPricMap.get(minPrice.getSkuId())));
            //佣金最小值置为0
            if (itemInfoRespDto.getDistributionFee() == null || BigDecimal.ZERO.compareTo(itemInfoRespDto.getDistributionFee()) >= 0) {
                itemInfoRespDto.setDistributionFee(BigDecimal.ZERO);
            }
        }
    }

    /**
     * 获取分佣模式
     * @return
     */
     private Integer getDistributionType() {
         // Defaults to 1 and becomes 2 only when the first config entry has isPriceDistribution
         // equal to 1. Any failure is logged and the default is returned, so callers never see an
         // exception from here.
         Integer distributionType = 1;
         /**获取分佣模式**/
         try {
             CommanderComsCfgQueryReqDto queryReqDto = new CommanderComsCfgQueryReqDto();
             RestResponse<List<CommanderComsCfgRespDto>> listRestResponse = commanderComsCfgQueryApi.queryCommanderComsCfg(queryReqDto);
             RestResponseHelper.checkOrThrow(listRestResponse);
             if (CollectionUtils.isEmpty(listRestResponse.getData())) {
                 return distributionType;
             }
             if (Objects.isNull(listRestResponse.getData().get(0))) {
                 return distributionType;
             }
             // Only the first config entry is considered; any later entries are ignored.
             if (Objects.equals(Integer.valueOf(1), (listRestResponse.getData().get(0)).getIsPriceDistribution())) {
                 distributionType = 2;
             }
         } catch (Exception e1) {
             logger.error("查询佣金模式出错:" + e1.getMessage(), e1);
         }
         return distributionType;
    }

    private ItemActivityPriceDto getMinItemActivityPriceDto(List<ItemActivityPriceDto> itemActivityPriceDtos) {
        // Sorts the caller's list in place, so the list held in priceMaps is left in ascending
        // price order. The list must be non-empty, and a null price makes compareTo throw.
        itemActivityPriceDtos.sort(Comparator.comparing(ItemActivityPriceDto::getPrice, (o1, o2) -> o1.compareTo(o2)));
        return itemActivityPriceDtos.get(0);
    }

    private ActivityStatisticsRespDto getActivityStatistics(ActivitySimpleInfoDto simpleInfoDto,
                                                            List<ActivityItemRespDto> activityItems,
                                                            ItemInfoRespDto itemInfoRespDto) {
        ActivityStatisticsRespDto statistics = new ActivityStatisticsRespDto();
        //拼团活动：已拼团数、可拼团数
        if (simpleInfoDto.getActivityTemplateId().equals(ActivityType.GROUP_ACTIVITY.getId())){
            ActivityRespDto activityRespDto = activityQueryApi.queryActivityFatDetail(simpleInfoDto.getActivityId()).getData();
            Integer groupNumber = activityService.getGroupNumber(activityRespDto);
            statistics.setGroupNumber(groupNumber);
            Long totalGroupNumber = activityGroupQueryApi.countGroupNumber(simpleInfoDto.getActivityId(),null).getData();
            // A null group count is reported as 0.
            statistics.setTotalGroupNumber(totalGroupNumber == null ? 0 : totalGroupNumber.intValue());

        }
        //秒杀活动：初始库存、剩余库存
        else if (simpleInfoDto.getActivityTemplateId().equals(ActivityType.SECKILL_ACTIVITY.getId())) {
            //初始库存
            Long totalStock = activityItems.stream().mapToLong(ActivityItemRespDto::getOriginalStock).sum();
            statistics.setOriginalStock(totalStock);
            //剩余库存
            Long remainingStock = activityItems.stream().mapToLong(ActivityItemRespDto::getRemainingStock).sum();
            statistics.setRemainingStock(remainingStock);
        }
        //限时折扣活动：初始库存、剩余库存库存（设置为商品上架库存），
        else if (simpleInfoDto.getActivityTemplateId().equals(ActivityType.TIME_DISCOUNT_ACTIVITY.getId())) {
            //初始库存和剩余库存皆为商品上架库存
            Long totalStock = itemInfoRespDto.getItemSkuList().stream().mapToLong(ItemSkuRespDto::getShelfAmount).sum();
            statistics.setOriginalStock(totalStock);
            statistics.setRemainingStock(totalStock);
        }
        // Other activity types return statistics with no fields set.
        return statistics;
    }

    /**
     * Returns the cheapest activity item's price. It returns null for an empty list, or if sorting
     * fails, e.g. on a null activity price. Unlike getMinItemActivityPriceDto, it does not reorder
     * the given list.
     */
    private ItemActivityPriceRespDto getItemActivityPriceRespDto(ActivityRespDto activityRespDto,
                                                                 List<ActivityItemRespDto> activityItems, Long itemId, Long activityId) {

        if (CollectionUtils.isEmpty(activityItems)) {
            return null;
        }

        try {
            ItemActivityPriceRespDto minActivityPrice = new ItemActivityPriceRespDto();
            activityItems.stream().sorted(Comparator.comparing(ActivityItemRespDto::getActivityPrice, (o1, o2) -> o1.compareTo(o2)))
                    .findFirst()
                    .ifPresent(activityItem -> {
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

    private Long getItemSaleCount(Long itemId) {
        RequestDto requestDto = new RequestDto();
        // The filter is an empty RequestDto serialized to JSON.
        String filter = JSON.toJSONString(requestDto);
        ItemStatRespDto itemStatRespDto = itemQueryApi.queryItemSalesCountByItemId(itemId, filter).getData();
        if (null == itemStatRespDto) {
            // No statistics record counts as zero sales.
            return 0L;
        }
        return itemStatRespDto.getSalesCount();
    }

    public ItemDetailInfoRespDtoV2 queryItemDetailV2(long id, long shopId, Integer itemType) {
        RestResponse<ItemDetailBaseInfoRespDto> detail = itemQueryApi.detail(id, shopId);
        // A missing response or missing data is reported as an absent or offline item.
        if(null == detail || null == detail.getData()) {
            throw new BizException("商品不存在，或已下线");
        }
        ItemDetailInfoRespDtoV2 dto = new ItemDetailInfoRespDtoV2();
        dto.setItemBaseInfo(detail.getData());

        RestResponse<List<DirectoryItemRespDto>> dirResp = directoryQueryApi.queryShopDirList(dto.getItemBaseInfo().getId(), shopId, dto.getItemBaseInfo().getBusType(), "shop");
        // Only the first shop directory returned is used.
        if(null!= dirResp && null != dirResp.getData() && !dirResp.getData().isEmpty()) {
            List<DirectoryItemRespDto> data =dirResp.getData();
            dto.getItemBaseInfo().setShopDirId(data.get(0).getId());
            dto.getItemBaseInfo().setShopDirName(data.get(0).getName());
        }
        // Shop info is loaded only for a positive shop id. When the shop is not found, an empty
        // ShopInfoRespDto is still set.
        if(shopId>0){
            ShopBaseDto shopDto = (shopQueryApi.queryBaseById(shopId)).getData();
            ShopInfoRespDto shopInfo = new ShopInfoRespDto();
            if(shopDto != null){
                CubeBeanUtils.copyProperties(shopInfo,shopDto);
            }
            dto.setShop(shopInfo);
        }

        List<ItemCycleBuyRespDto> cycleBuyByShopItem = dto.getItemBaseInfo().getCycleBuyByShopItem();
        // The list is passed to processCycleBuyData before it is cleared, so that call receives
        // the full data; the base info then carries an empty list.
        dto.setItemDetailCycleBuyDtoList(processCycleBuyData(cycleBuyByShopItem));
        if(!org.springframework.util.CollectionUtils.isEmpty(cycleBuyByShopItem)) {
            cycleBuyByShopItem.clear();
        }
        return dto;
    }

    /**
     * Throws when the request is null. Each SKU must have an id, an item id and a price mode, and
     * a positive sale price must lie within the price bounds.
     */
    public void modifyItemSkuDetail(ItemDetailInfoReqDto itemDetailInfoReqDto) {

        if(itemDetailInfoReqDto!=null){
            Long shopId = itemDetailInfoReqDto.getShopId();
            Long shopDirId = itemDetailInfoReqDto.getShopDirId();
            Long itemId = itemDetailInfoReqDto.getItemId();
            if(shopId!=null&&shopDirId!=null&&itemId!=null){
               // The directory relation is updated before the SKU checks run, so it is not undone
               // here when a later check throws.
               itemSkuApi.modifyDirItemRelation(shopId,shopDirId,itemId);
            }
            itemDetailInfoReqDto.getItemSkuList().forEach(skuDto -> {

                if (skuDto.getId() == null) {
                    throw new BizException("参数商品Sku规格ID不能为空");
                }
                if (skuDto.getItemId() == null) {
                    throw new BizException("参数商品ID不能为空");
                }
                if(skuDto.getAddPriceMode()==null){
                    throw new BizException("参数加价方式不能为空");
                }else{
                    BigDecimal costPrice = skuDto.getCostPrice();
                    BigDecimal salePrice = skuDto.getSalePrice();
                    // The range check applies only to a positive sale price; a null or zero price
                    // skips it.
                    if(salePrice!=null&&salePrice.compareTo(new BigDecimal(0))>0) {
                        Integer priceMode = skuDto.getAddPriceMode();
                        String minPrice = skuDto.getAddPriceMin();
                        String maxPrice = skuDto.getAddPriceMax();
                        // The min and max strings must be numeric; null or non-numeric text
                        // throws.
                        BigDecimal min = new BigDecimal(minPrice);
                        BigDecimal max = new BigDecimal(maxPrice);
                        // Mode 2 adds fixed amounts to the cost price. Any other mode adds a
                        // percentage of the cost price, with the percent rounded to four decimals.
                        // For cost 50, min "10" and max "30" give 55 to 65 in percent mode, and 60
                        // to 80 in mode 2.
                        if (!Objects.equals(priceMode, 2)) {
                            min = costPrice.add(costPrice.multiply(min.divide(BigDecimal.valueOf(100), 4, BigDecimal.ROUND_HALF_UP)));
                            max = costPrice.add(costPrice.multiply(max.divide(BigDecimal.valueOf(100), 4, BigDecimal.ROUND_HALF_UP)));
                        } else {
                            min = costPrice.add(min);
                            max = costPrice.add(max);
                        }
                        // Both bounds are inclusive, so a sale price exactly at min or max passes.
                        if (salePrice.compareTo(min) < 0 || salePrice.compareTo(max) > 0) {
                            throw new BizException("参数零售价不在加价限制范围内");
                        }
                    }
                }
            });
            // The whole SKU list is sent in one call, only after every SKU has passed the checks.
            itemSkuApi.modifyItemSkuDetail(itemDetailInfoReqDto.getItemSkuList(),shopId,itemId);
        }else{
            throw new BizException("商品信息不能为空");
        }
    }

    public ItemForActivityInfoRespDto queryItemActivityDetail(Long itemId, Long shopId) {
        ItemForActivityInfoRespDto activityInfoRespDto = activityService.queryActivityByItemId(itemId, shopId);
        // Only the first item activity is filled with its join items.
        if (CollectionUtils.isNotEmpty(activityInfoRespDto.getItemActivityInfo())) {
            ItemActivityInfoRespDto itemActivity = activityInfoRespDto.getItemActivityInfo().get(0);
            List<ActivityItemRespDto> items = getJoinItems(itemId, itemActivity.getId(), shopId);
            if (CollectionUtils.isNotEmpty(items)) {
                itemActivity.setItems(items);
            } else {
                //如果查不到sku规格信息 则这个活动不返回
                activityInfoRespDto.setItemActivityInfo(null);
            }
        }
        return activityInfoRespDto;
    }

    @Override
    public ItemDetailInfoRespDto queryItemDetail(Long itemId, Long shopId, Integer busType, Long userId) {
        // A null or zero item id returns null without any query.
        if (null == itemId || itemId == 0) {
            return null;
        }
        ItemDetailInfoRespDto itemDetailInfoRespDto = doQueryItemDetail(itemId, shopId, null, busType, userId);
        // Cycle-buy data is loaded only when a shop id is given, and it replaces any list already
        // on the detail.
        if (shopId != null && itemDetailInfoRespDto != null) {
            List<ItemDetailCycleBuyDto> cycleBuyDtoList = getShopItemCycleBuyData(shopId, itemId);
            // 未设置上架类型时，按是否有周期购数据设置
            if (itemDetailInfoRespDto.getItemBaseInfo().getShelfType() == null) {
                itemDetailInfoRespDto.getItemBaseInfo()
                        .setShelfType(CollectionUtils.isNotEmpty(cycleBuyDtoList) ? ShelfTypeEnum.PERIOD.getType() : ShelfTypeEnum.NORMAL.getType());
            }
            itemDetailInfoRespDto.setItemDetailCycleBuyDtoList(cycleBuyDtoList);
        }

        return itemDetailInfoRespDto;
    }
}
