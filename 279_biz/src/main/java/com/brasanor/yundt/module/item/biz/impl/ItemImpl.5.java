package com.brasanor.yundt.module.item.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.BeanCopierUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberInfoExtQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfStatusEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.DistributionFeeDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemCycleBuyRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.cyclebuy.query.IItemCycleBuyQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceDto;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.response.CommanderInfoRespDto;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.query.ICommanderInfoQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.item.api.IItem;
import com.brasanor.yundt.module.item.api.dto.ShopItemDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.item.api.enums.DistributionTypeEnum;
import com.brasanor.yundt.module.item.api.enums.ShopTagEnum;
import com.brasanor.yundt.module.item.biz.service.IItemActivityService;
import com.brasanor.yundt.module.item.biz.util.PageInfoUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Item query service that builds item pages with shop tags, stock, distribution fees, activity
 * info and shelf type.
 */
@Service
public class ItemImpl implements IItem {

    private static final Logger logger = LoggerFactory.getLogger(ItemImpl.class);

    @Resource
    private IContext context;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private IItemActivityService activityService;

    @Resource
    private IItemCycleBuyQueryApi itemCycleBuyQueryApi;

    @Autowired
    private ICommanderInfoQueryApi commanderInfoQueryApi;

    @Autowired
    private IMemberInfoExtQueryApi memberInfoExtQueryApi;

    /**
     * Returns an empty page when an activity search finds no items or the item search returns
     * nothing.
     */
    @Override
    public PageInfo<ItemInfoRespDto> queryItemPageDepth(ItemDepthQueryReqDto itemDepthReqDto, Integer pageNum, Integer pageSize) {
        PageInfo<ItemInfoRespDto> pageInfo = new PageInfo<>();
        if (itemDepthReqDto.getLon() == null || itemDepthReqDto.getLat() == null) {
            // 经纬度缺失时使用默认坐标
            itemDepthReqDto.setLon(115.488281);
            itemDepthReqDto.setLat(40.780541);
        }
        Boolean activitySearch = false;
        if (null != itemDepthReqDto.getActivityId() || null != itemDepthReqDto.getCouponTpId()) {
            activitySearch = true;
            // 查询活动商品时，未传分页大小则默认1000
            pageSize = pageSize == null ? 1000 : pageSize;
        }
        // Default coordinates are filled in before this check, so they survive only when local
        // filtering is 1; otherwise both coordinates are cleared and the search runs without
        // location.
        if (!Integer.valueOf(1).equals(itemDepthReqDto.getIsFilterLocal()))  {
            itemDepthReqDto.setLon(null);
            itemDepthReqDto.setLat(null);
        }
        ItemSearchQueryReqDto itemSearchQueryReqDto = new ItemSearchQueryReqDto();
        BeanCopierUtils.copy(itemDepthReqDto, itemSearchQueryReqDto);
        itemSearchQueryReqDto.setInstanceId(context.instanceId());
        itemSearchQueryReqDto.setTenantId(context.tenantId());
        //若为分销请求，获取当前用户分销信息
        Long userId = itemDepthReqDto.getUserId();
        logger.info("查询商品，当前会员id(分销员id):{}", userId);
        if (userId != null) {
            //查询会员信息获取idMember
            Long memberId = (Long)RestResponseHelper.extractData(memberInfoExtQueryApi.queryMemberIdByUserId(userId));
            if (memberId != null) {
                CommanderInfoRespDto commanderInfoRespDto = (CommanderInfoRespDto)RestResponseHelper.extractData(commanderInfoQueryApi.queryByMemberId(memberId));
                // Only a commander with status 1 sets the distribution type on the search.
                if (commanderInfoRespDto != null && Integer.valueOf(1).equals(commanderInfoRespDto.getStatus())) {
                    itemSearchQueryReqDto.setDistribType(commanderInfoRespDto.getDistribType());
                }
            }
        }
        if (itemDepthReqDto.getBusType() == null) {
            List<Integer> busTypeList = Lists.newArrayList(ItemBusTypeEnum.ORDINARY.getType(), ItemBusTypeEnum.COMMUNITY_GROUP_BY.getType());
            itemSearchQueryReqDto.setBusTypeList(busTypeList);
            // This runs after the bean copy, so the search request does not get this bus type; it
            // only steers the activity checks further down, while the search itself uses the
            // ordinary plus community group-buy list.
            itemDepthReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        }
        // 积分商品设置积分业务类型
        if (ItemBusTypeEnum.INTEGRAL.getType().equals(itemDepthReqDto.getItemType())) {
            // Also set after the copy, so an integral item type changes only the later checks, not
            // the search request.
            itemDepthReqDto.setBusType(ItemBusTypeEnum.INTEGRAL.getType());
        }

        List<Long> itemIds = null;
        if (StringUtils.isNotBlank(itemDepthReqDto.getItemIds())){
            String[] itemIdArr = StringUtils.split(itemDepthReqDto.getItemIds(),",");
            // Empty tokens are dropped by split, so "1,,2" gives [1, 2]. A non-numeric token
            // throws NumberFormatException.
            itemIds = Arrays.stream(itemIdArr).map(Long::new).collect(Collectors.toList());
        }
        List<Long> shopIds = null;
        List<ShopItemDto> shopItems = null;
        // 按活动或券查询时，只查活动商品
        if (activitySearch) {
            shopItems = activityService.queryShopItems(
                itemDepthReqDto.getActivityId(), itemDepthReqDto.getCouponTpId());
            if (CollectionUtils.isEmpty(shopItems)) {
                return pageInfo;
            }

            // Activity results replace any item ids from the request. Item ids and shop ids stay
            // parallel lists taken from the same entries.
            itemIds = shopItems.stream().map(ShopItemDto::getItemId).collect(Collectors.toList());
            shopIds = shopItems.stream().map(ShopItemDto::getShopId).collect(Collectors.toList());
        }

        itemSearchQueryReqDto.setItemIds(itemIds);
        itemSearchQueryReqDto.setShopIds(shopIds);
        // 如果类目id不为空
        if (StringUtils.isNotBlank(itemDepthReqDto.getDirIds())) {
            // 将dirIds分割为List
            String[] dirIds = StringUtils.split(itemDepthReqDto.getDirIds(),",");
            List<Long> dirIdList = Arrays.stream(dirIds).map(Long::new).collect(Collectors.toList());
            itemSearchQueryReqDto.setDirIds(dirIdList);
        }

        if (itemDepthReqDto.getStatus() != null) {
            itemSearchQueryReqDto.setStatus(itemDepthReqDto.getStatus());
        }
        // Only the value 2 maps to false; any other value leaves the flag unset.
        if (itemDepthReqDto.getIsOffShelf() != null && itemDepthReqDto.getIsOffShelf() == 2) {
            itemSearchQueryReqDto.setIsOffShelf(false);
        }
        itemSearchQueryReqDto.setLat(itemDepthReqDto.getLat());
        itemSearchQueryReqDto.setLon(itemDepthReqDto.getLon());
        itemSearchQueryReqDto.setSearch(false);
        ItemSearchRespDto itemSearchRespDto = RestResponseHelper.extractData(
            itemQueryApi.queryItemByDirIdDepth(itemSearchQueryReqDto, pageNum, pageSize));
        if (null == itemSearchRespDto || !PageInfoUtil.isNotEmpty(itemSearchRespDto.getPageInfo())) {
            return pageInfo;
        }
        if (null != userId) {
            // This must run before conversion, because conversion copies the fee that this step
            // sets on the source items.
            handledistributionFee(itemSearchRespDto, userId);
        }
        List<ItemInfoRespDto> list = this.convertToItemInfoRespDto(itemSearchRespDto
            .getPageInfo().getList());
        logger.info("过滤sku商品数据 {}", JSON.toJSONString(list));
        // 普通商品或活动查询时设置活动信息
        if (ItemBusTypeEnum.ORDINARY.getType().equals(itemDepthReqDto.getBusType())
            || activitySearch) {
            this.setItemActivityInfo(list, activitySearch);
        }
        // For make-up queries the activity info is set a second time with the activity flag off,
        // so that second call decides the final values.
        if (ItemBusTypeEnum.ORDINARY.getType().equals(itemDepthReqDto.getBusType())
            && activitySearch && Integer.valueOf(1).equals(itemDepthReqDto.getIsMakeUp())) {
            // 凑单查询时按非活动统计重新设置活动信息
            this.setItemActivityInfo(list, false);
        }

        // 未设置上架类型的商品，按是否配置了周期购设置类型
        if (CollectionUtils.isNotEmpty(list)) {
            // Each item without a shelf type costs one remote call. Any result code other than
            // "0", or an empty result, falls back to the normal shelf type.
            list.stream()
                    .filter(item -> item.getShelfType() == null && item.getShopId() != null
                            && item.getItemId() != null)
                    .forEach(item -> {
                        RestResponse<List<ItemCycleBuyRespDto>> itemCycleBuyResp =
                                itemCycleBuyQueryApi.queryItemCycleBuy(item.getShopId(), item.getItemId());
                        if ("0".equals(itemCycleBuyResp.getResultCode())
                                && CollectionUtils.isNotEmpty(itemCycleBuyResp.getData())) {
                            item.setShelfType(ShelfTypeEnum.PERIOD.getType());
                        } else {
                            item.setShelfType(ShelfTypeEnum.NORMAL.getType());
                        }
                    });
        }

        // Page metadata is copied except the list and page numbers, and the list is replaced with
        // the converted items.
        CubeBeanUtils.copyProperties(pageInfo, itemSearchRespDto.getPageInfo(),
                new String[] {"list", "navigatepageNums"});
        pageInfo.setList(list);

        return pageInfo;
    }


    /**
     * Keeps only items whose item id and seller id both match an activity entry; when several
     * match, the last one sets the shop id. Item ids and seller ids must be non-null.
     */
    private void filter(List<ItemRespDto> itemRespDtos, List<ShopItemDto> shopItems) {
        logger.info("活动商品过滤前数据：{}", JSON.toJSONString(itemRespDtos));
        Iterator<ItemRespDto> it = itemRespDtos.iterator();
        while (it.hasNext()) {
            ItemRespDto item = it.next();
            boolean contain = false;
            for (ShopItemDto shoItem : shopItems) {
                if (item.getItemId().equals(shoItem.getItemId())
                    && item.getSellerId().equals(shoItem.getSellerId())) {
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
        List<ItemInfoRespDto> result = new ArrayList<>(itemRespDtos.size());
        Set<Long> shopIds = new HashSet<>(itemRespDtos.size());
        List<ShelfReqDto> shelfReqDtos = Lists.newArrayList();
        for (ItemRespDto itemRespDto : itemRespDtos) {
            ItemInfoRespDto itemInfoRespDto = new ItemInfoRespDto();
            itemInfoRespDto.setSellPrice(BigDecimal.ZERO);
            itemInfoRespDto.setSalePrice(BigDecimal.ZERO);
            itemInfoRespDto.setMarkingOutPrice(BigDecimal.ZERO);
            BeanCopierUtils.copy(itemRespDto, itemInfoRespDto);
            itemInfoRespDto.setShelfType(itemRespDto.getShelfType());
            itemInfoRespDto.setItemId(itemRespDto.getId());
            // The returned list must be non-null, since it is iterated right below.
            List<ItemSkuRespDto> skuList = filterOnSelfSkuAndModifyAndOther(itemInfoRespDto.getItemSkuList(),
                itemInfoRespDto.getItemId(),itemInfoRespDto.getShopId(), itemRespDto.getItemShelfInfoList(), itemInfoRespDto, false, null);
            itemInfoRespDto.setItemSkuList(skuList);
            skuList.forEach(sku ->{
                ShelfReqDto shelfReqDto = new ShelfReqDto();
                shelfReqDto.setShopId(itemInfoRespDto.getShopId());
                shelfReqDto.setSkuId(sku.getId());
                shelfReqDtos.add(shelfReqDto);
            });
            itemInfoRespDto.setSellPrice(this.getMinPrice(skuList));
            itemInfoRespDto.setSalePrice(this.getMinSalePrice(skuList));
            itemInfoRespDto.setMarkingOutPrice(this.getMaxMktPrice(skuList));
            if (CollectionUtils.isNotEmpty(itemRespDto.getItemMediasList())) {
                itemInfoRespDto.setMainPic(itemRespDto.getItemMediasList().get(0).getPath1());
            }
            itemInfoRespDto.setSaleCount(itemRespDto.getSalesCount());
            if (null != itemRespDto.getShopId()) {
                shopIds.add(itemInfoRespDto.getShopId());
            }
            itemInfoRespDto.setItemSkuList(skuList);
            itemInfoRespDto.setDistribution(itemRespDto.getDistribution());
            // Rounds down to two decimals, e.g. 3.456 becomes 3.45. The fee comes from the source
            // item after the distribution fee step has run.
            itemInfoRespDto.setDistributionFee(itemRespDto.getDistributionFee() == null ? null
                    : itemInfoRespDto.getDistributionFee().setScale(2, BigDecimal.ROUND_DOWN));

            //根据商品在店铺的上架信息重新设置商品状态
            List<ItemShelfRespDto> itemShelfInfoList = itemRespDto.getItemShelfInfoList();
            if (CollectionUtils.isNotEmpty(itemShelfInfoList)) {
                // Group keys are shopId and itemId joined as decimal text, e.g. shop 12 and item
                // 345 give "12345"; a null shop gives "null345".
                Map<String, List<ItemShelfRespDto>>
                        itemShelfRespDtoMap =
                        itemShelfInfoList.stream()
                                .collect(Collectors.groupingBy(
                                        item -> item.getShopId() + "" + item.getItemId()));
                List<ItemShelfRespDto>
                        subItemShelfInfoList =
                        itemShelfRespDtoMap.get(itemInfoRespDto.getShopId() + ""
                                + itemInfoRespDto.getItemId());
                // Status must be non-null on every shelf record. The item counts as on shelf if
                // any record for its own shop is on shelf; with no shelf records the copied status
                // is kept.
                if (CollectionUtils.isNotEmpty(subItemShelfInfoList) && subItemShelfInfoList.stream()
                        .anyMatch(item -> ShelfStatusEnum.ON_SHELF.getCode() == item.getStatus().intValue())) {
                    itemInfoRespDto.setStatus(ShelfStatusEnum.ON_SHELF.getCode());
                } else {
                    itemInfoRespDto.setStatus(ShelfStatusEnum.OFF_SHELF.getCode());
                }
            }

            result.add(itemInfoRespDto);
        }
        if (CollectionUtils.isNotEmpty(shopIds)) {
            // One batch call covers all distinct shops; each shop is then matched against every
            // item.
            List<ShopBaseDto> shopDtos = shopQueryApi.queryBaseListByIds(shopIds).getData();
            if (CollectionUtils.isNotEmpty(shopDtos)) {
                for (ShopBaseDto shopBaseDto : shopDtos) {
                    for (ItemInfoRespDto itemInfoRespDto : result) {
                        if (shopBaseDto.getId().equals(itemInfoRespDto.getShopId())) {
                            itemInfoRespDto.setShopTags(getShopTags(shopBaseDto));
                            itemInfoRespDto.setShopId(shopBaseDto.getId());
                        }
                    }
                }
            }
        }
        if (CollectionUtils.isNotEmpty(shelfReqDtos)) {
            Map<String, Long> stockMap = queryItemStock(shelfReqDtos);
            itemRespDtos.forEach(itemRespDto -> {
                if (CollectionUtils.isNotEmpty(itemRespDto.getItemSkuList())) {
                    itemRespDto.getItemSkuList().forEach(sku -> {
                        // The stock key uses the same joining, e.g. shop 7 and SKU 42 give "742".
                        // Stock is written onto the SKUs of the source items, not onto the
                        // converted list.
                        String stockKey = itemRespDto.getShopId() + String.valueOf(sku.getId());
                        if (stockMap.containsKey(stockKey)) {
                            sku.setShelfAmount(stockMap.get(stockKey));
                        }
                    });
                }
            });

        }
        return result;
    }

    /**
     * 处理商品分销费用
     */
    private void handledistributionFee(ItemSearchRespDto itemSearchRespDto, Long userId) {
        List<ItemRespDto> list = itemSearchRespDto.getPageInfo().getList();
        if (null == userId || CollectionUtils.isEmpty(list)) {
            return;
        }
        //根据userId查分销类型
        Integer distribType = this.getDistTypeByUserId(userId);
        if (null == distribType) {
            return;
        }
        list.forEach(itemInfoRespDto -> {
            List<DistributionFeeDto> distributionFeeList = itemInfoRespDto.getDistributionFeeList();
            if (CollectionUtils.isNotEmpty(distributionFeeList)) {
                // An item with an empty fee list keeps its fee unchanged; no matching distribution
                // type gives zero; otherwise the lowest matching amount is used.
                if (null == distribType || CollectionUtils.isEmpty(distributionFeeList)) {
                    itemInfoRespDto.setDistributionFee(BigDecimal.ZERO);
                    return;
                }
                List<DistributionFeeDto> filterList = distributionFeeList.stream().filter(o -> distribType.equals(o.getDistribType())).collect(Collectors.toList());
                if (CollectionUtils.isEmpty(filterList)) {
                    itemInfoRespDto.setDistributionFee(BigDecimal.ZERO);
                    return;
                }
                // Amounts must be non-null, or the sort throws.
                filterList.sort(Comparator.comparing(DistributionFeeDto::getAmount));
                itemInfoRespDto.setDistributionFee(filterList.get(0).getAmount());

            }
        });
    }


    private BigDecimal getMinSalePrice(List<ItemSkuRespDto> skuList) {
        if (CollectionUtils.isEmpty(skuList)) {
            return BigDecimal.ZERO;
        }
        // A null sale price counts as zero, so [null, 5] gives 0.
        return skuList.stream().map(sku -> sku.getSalePrice() == null ?
            BigDecimal.ZERO : sku.getSalePrice())
            .min(BigDecimal::compareTo)
            .orElse(BigDecimal.ZERO);
    }

    private List<String> getShopTags(ShopBaseDto shopDto) {
        List<String> shopTags = Lists.newArrayList();
        if (null != shopDto) {
            // Shop type must be non-null. An unmapped type gives an empty tag list.
            String shopTag = ShopTagEnum.getTagByShopType(shopDto.getType().intValue());
            if (null != shopTag) {
                shopTags.add(shopTag);
            }
        }
        return shopTags;
    }

    private BigDecimal getMinPrice(List<ItemSkuRespDto> skuList) {
        if (CollectionUtils.isEmpty(skuList)) {
            return BigDecimal.ZERO;
        }
        // A null price counts as zero, so [null, 5] gives 0.
        return skuList.stream().map(sku -> sku.getPrice() == null ? BigDecimal.ZERO : sku.getPrice())
                .min(BigDecimal::compareTo)
                .orElse(BigDecimal.ZERO);
    }

    private BigDecimal getMaxMktPrice(List<ItemSkuRespDto> skuList) {
        if (CollectionUtils.isEmpty(skuList)) {
            return BigDecimal.ZERO;
        }
        List<BigDecimal> priceList = Lists.newArrayList();
        skuList.forEach(sku -> {
            // Every SKU must have a non-null price list. Only entries named "划线价" count, and their
            // prices must be non-null for the max.
            for (ItemPriceRespDto price : sku.getItemPriceList()) {
                if ("划线价".equals(price.getName())) {
                    priceList.add(price.getPrice());
                }
            }
        });
        return priceList.stream()
            .max(BigDecimal::compareTo)
            .orElse(BigDecimal.ZERO);
    }

    /**
     * 根据活动或券模板ID查询活动商品ID集合，
     * 券模板能查到活动时以该活动ID为准
     *
     * @param itemDepthReqDto 查询条件
     * @return 活动商品ID集合，无活动时为null
     */
    private List<Long> getActivityItemIds(ItemDepthQueryReqDto itemDepthReqDto) {
        List<Long> itemIdList = null;
        if (null != itemDepthReqDto.getCouponTpId()) {
            // A coupon that maps to an activity overwrites any activity id already on the request,
            // which changes it for the caller too.
            Long activityId = activityService.queryActivityId(itemDepthReqDto.getCouponTpId());
            if (null != activityId) {
                itemDepthReqDto.setActivityId(activityId);
            }
        }
        if (null != itemDepthReqDto.getActivityId()) {
            itemIdList = activityService.queryByActivityId(itemDepthReqDto.getActivityId());
        }
        return itemIdList;
    }

    /**
     * 重设分销费用。
     * 分销费用=最低价-成本价，不为正时置0
     *
     * @param distributionType 分销类型，仅按价格分销时重设
     * @param itemInfoRespDto  商品信息
     * @param minPrice         最低价描述
     */
    private void resetDistributionFee(Integer distributionType, ItemInfoRespDto itemInfoRespDto, ItemActivityPriceDto minPrice) {
        if (!Objects.equals(DistributionTypeEnum.PRICE.getType(), distributionType)) {
            return;
        }
        //重设分销费用
        Map<Long, BigDecimal> skuCostPricMap = itemInfoRespDto.getItemSkuList().stream()
                .filter(itemSkuRespDto -> null != itemSkuRespDto.getCostPrice())
                .collect(Collectors.toMap(ItemSkuRespDto::getId, ItemSkuRespDto::getCostPrice));
        // The fee stays unchanged if the cheapest SKU has no cost price or the price is null.
        if (!skuCostPricMap.containsKey(minPrice.getSkuId()) || Objects.isNull(minPrice.getPrice()) ) {
            return;
        }
        // E.g. a price of 12.50 and a cost of 10.00 give 2.50; a cost of 13.00 gives -0.50, which
        // is set to 0 below.
        itemInfoRespDto.setDistributionFee(minPrice.getPrice().subtract(skuCostPricMap.get(minPrice.getSkuId())));
        if (itemInfoRespDto.getDistributionFee() == null ||
                BigDecimal.ZERO.compareTo(itemInfoRespDto.getDistributionFee()) >= 0) {
            itemInfoRespDto.setDistributionFee(BigDecimal.ZERO);
        }
    }
}
