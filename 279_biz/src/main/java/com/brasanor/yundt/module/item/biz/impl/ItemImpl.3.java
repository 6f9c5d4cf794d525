package com.brasanor.yundt.module.item.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BundleItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DistributionSetRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemChangeApplyRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PointsDeductionRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemChangeApplyQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.price.api.constants.PriceTypeEnum;
import com.brasanor.yundt.cube.center.price.dto.item.ItemSkuPriceConditionQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuPriceQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IBasePriceItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.FreightTemplateRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.IFreightTemplateQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityRelationReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRelationRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityRelationQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.item.api.IItem;
import com.brasanor.yundt.module.item.api.dto.ItemChangeApplyDetailDto;
import com.brasanor.yundt.module.item.api.dto.ItemSkuBundleDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemListQueryReqDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemListRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemShelfStatusDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 商品模块
 */
@Service
public class ItemImpl implements IItem {

    private static final Logger logger = LoggerFactory.getLogger(ItemImpl.class);

    @Resource
    private IContext context;
    @Resource
    private IItemQueryApi itemQueryApi;
    @Resource
    private IItemChangeApplyQueryApi iItemChangeApplyQueryApi;
    @Resource
    ISellerQueryApi sellerQueryApi;
    @Resource
    private IFreightTemplateQueryApi freightTemplateQueryApi;
    @Resource
    private IActivityRelationQueryApi activityRelationQueryApi;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private IBasePriceItemQueryApi basePriceItemQueryApi;

    /**
     * 查询商品列表
     *
     * @param itemListQueryReqDto
     * @return
     */
    private PageInfo<ItemListRespDto> queryItem(ItemListQueryReqDto itemListQueryReqDto, Integer pageNum, Integer pageSize) {
        PageInfo<ItemListRespDto> result = new PageInfo<>();

        ItemReqDto itemReqDto = new ItemReqDto();
        BeanUtils.copyProperties(itemListQueryReqDto, itemReqDto);
        // copyProperties also copies the request's id. It is cleared so the library query is not
        // narrowed to a single item.
        itemReqDto.setId(null);
        itemReqDto.setCode(itemListQueryReqDto.getItemCode());
        itemReqDto.setName(itemListQueryReqDto.getItemName());
        itemReqDto.setDirId(itemListQueryReqDto.getBackDirId());
        itemReqDto.setType(itemListQueryReqDto.getType());
        // bundle == 1 forces the bundle type and overrides any type given. Any other non-null
        // value limits typeList to the given type, or to the general, virtual and product types
        // when none is given. A null bundle leaves the type filter as passed.
        if (itemListQueryReqDto.getBundle() != null) {
            if (itemListQueryReqDto.getBundle() == 1) {
                itemReqDto.setType(ItemTypeEnum.BUNDLE.getType());
            } else {
                if (itemReqDto.getType() == null) {
                    itemReqDto.setTypeList(Lists.newArrayList(ItemTypeEnum.GENERAL.getType(),
                                                              ItemTypeEnum.VIRTUAL.getType(),
                                                              ItemTypeEnum.PRODUCT.getType()));
                } else {
                    itemReqDto.setTypeList(Lists.newArrayList(itemReqDto.getType()));
                }
            }
        }
        //查询当前用户所属组织id进行过滤
        Long currentUserOrgId = getCurrentUserOrgId(context.userId());
        itemReqDto.setOrganizationId(currentUserOrgId);
        logger.info("分页查询商品库列表: {}", JSON.toJSONString(itemReqDto));
        PageInfo<ItemRespDto> pageInfo = RestResponseHelper.extractData(itemQueryApi.queryItemLibByPage(itemReqDto, pageNum, pageSize));
        // An empty page is returned when nothing matches, so callers get no list and no price
        // lookups happen.
        if (null == pageInfo || CollectionUtils.isEmpty(pageInfo.getList())) {
            return result;
        }
        // 组装零售价查询条件
        List<ItemSkuPriceConditionQueryReqDto> shopConditionList = new ArrayList<>();
        for (ItemRespDto itemRespDto : pageInfo.getList()) {
            Long shopId = itemRespDto.getShopId();
            if (CollectionUtils.isNotEmpty(itemRespDto.getItemSkuList())) {
                List<ItemSkuRespDto> itemSkuList = itemRespDto.getItemSkuList();
                for (ItemSkuRespDto skuRespDto : itemSkuList) {
                    ItemSkuPriceConditionQueryReqDto skuPriceConditionReqDto = new ItemSkuPriceConditionQueryReqDto();
                    skuPriceConditionReqDto.setSkuId(skuRespDto.getId());
                    skuPriceConditionReqDto.setShopId(shopId);
                    shopConditionList.add(skuPriceConditionReqDto);
                }
            }
        }
        // 批量查询零售价
        Map<String, BigDecimal> costRetailPriceMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(shopConditionList)) {
            ItemSkuPriceQueryReqDto itemSkuPriceQueryReqDto = new ItemSkuPriceQueryReqDto();
            itemSkuPriceQueryReqDto.setShopConditionList(shopConditionList);
            itemSkuPriceQueryReqDto.setOrgId(currentUserOrgId);
            // 零售价
            itemSkuPriceQueryReqDto.setPriceTypeId(PriceTypeEnum.RETAIL_PRICE.getTypeId());
            // 批量查询零售价
            List<ItemSkuPriceQueryRespDto> skuPriceQueryRespList = RestResponseHelper.extractData(basePriceItemQueryApi.queryRetailSkuPrice(itemSkuPriceQueryReqDto));
            // Price rows with a null cost retail price are dropped first, because Collectors.toMap
            // rejects null values. Keys take the form skuId + "_" + retail price type id, and when
            // a SKU comes back twice the first row wins.
            costRetailPriceMap.putAll(skuPriceQueryRespList.stream().filter(dto -> Objects.nonNull(dto.getCostRetailPrice())).collect(Collectors.toMap(e -> e.getSkuId() + "_" + PriceTypeEnum.RETAIL_PRICE.getTypeId(), ItemSkuPriceQueryRespDto::getCostRetailPrice, (o1, o2) -> o1)));
        }


        // One seller-name cache is shared across the page, so each seller id is looked up at most
        // once per page.
        Map<Long, String> selleNameMap = new HashMap<>(64);
        List<ItemListRespDto> list = pageInfo.getList().stream().map(t -> convertToItemListRespDto(t, selleNameMap, costRetailPriceMap)).collect(Collectors.toList());
        // Copies the paging fields such as total and page number, then replaces the raw item list
        // with the converted one.
        BeanUtils.copyProperties(pageInfo, result);
        result.setList(list);
        return result;
    }

    @Override
    public Long getCurrentUserOrgId(Long userId) {
        return RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(userId));
    }

    /**
     * Only the total is wanted, so the query asks for page 1 with size 1.
     */
    private Long count(ItemListQueryReqDto itemListQueryReqDto) {
        Long total = 0L;
        ItemReqDto itemReqDto = new ItemReqDto();
        itemReqDto.setCode(itemListQueryReqDto.getItemCode());
        itemReqDto.setName(itemListQueryReqDto.getItemName());
        itemReqDto.setInstanceId(itemListQueryReqDto.getInstanceId());
        itemReqDto.setTenantId(itemListQueryReqDto.getTenantId());
        itemReqDto.setSellerId(itemListQueryReqDto.getSellerId());
        itemReqDto.setType(itemListQueryReqDto.getType());
        itemReqDto.setStatus(itemListQueryReqDto.getStatus());
        itemReqDto.setDirId(itemListQueryReqDto.getBackDirId());
        itemReqDto.setBusType(itemListQueryReqDto.getBusType());
        itemReqDto.setBizType(itemListQueryReqDto.getBizType());

        String filters = ObjectHelper.bean2Json(itemReqDto);
        List<Long> dirIdList = Lists.newArrayList();
        if (null != itemListQueryReqDto.getShopDirId()) {
            dirIdList.add(itemListQueryReqDto.getShopDirId());
        }
        if (null != itemListQueryReqDto.getFrontDirId()) {
            dirIdList.add(itemListQueryReqDto.getFrontDirId());
        }
        PageInfo<ItemRespDto> itemPageInfo = null;
        if (CollectionUtils.isNotEmpty(dirIdList)) {
            // Shop and front directory ids are sent together as one comma-separated string, for
            // example "12,34".
            String dirIds = StringUtils.join(dirIdList, ",");
            itemPageInfo = (PageInfo) itemQueryApi.queryItemByDirId(dirIds, 1, 1, filters).getData();
        } else {
            itemPageInfo = (PageInfo) itemQueryApi.queryByPage(filters, 1, 1).getData();
        }
        if (null != itemPageInfo) {
            total = itemPageInfo.getTotal();
        }
        return total;
    }

    private ItemListRespDto convertToItemListRespDto(ItemRespDto itemRespDto, Map<Long, String> sellerNameMap, Map<String, BigDecimal> costRetailPriceMap) {
        // A null cache is replaced by a local one, so names are then cached only for this call.
        if (null == sellerNameMap) {
            sellerNameMap = new HashMap<>(64);
        }
        List<ItemMediasRespDto> mediaList = itemRespDto.getItemMediasList();
        List<ItemSkuRespDto> skuList = itemRespDto.getItemSkuList();
        String imgPath = null;
        if (CollectionUtils.isNotEmpty(mediaList)) {
            List<String> imgPathList = mediaList.stream().map(ItemMediasRespDto::getPath1).collect(Collectors.toList());
            // Only the first media entry's path1 is used as the list image.
            imgPath = imgPathList.get(0);
        }
        BigDecimal minSellPrice = null;
        BigDecimal maxSellPrice = null;
        // Total storage is always reported as 0 here.
        Long itemTotalStorage = 0L;
        if (CollectionUtils.isNotEmpty(skuList)) {
            // Index 0 is taken as the minimum and the last index as the maximum, which relies on
            // getSortPrices returning ascending order.
            List<BigDecimal> sellPriceList = getSortPrices(skuList);
            if (CollectionUtils.isNotEmpty(sellPriceList)) {
                minSellPrice = sellPriceList.get(0);
                maxSellPrice = sellPriceList.get(sellPriceList.size() - 1);
            }
        }

        ItemListRespDto itemListRespDto = new ItemListRespDto();
        BeanUtils.copyProperties(itemRespDto, itemListRespDto);
        itemListRespDto.setItemId(itemRespDto.getId());
        itemListRespDto.setIsAfterSale(itemRespDto.getIsAfterSale());
        itemListRespDto.setItemCode(itemRespDto.getCode());
        itemListRespDto.setItemName(itemRespDto.getName());
        itemListRespDto.setMinSellPrice(minSellPrice);
        itemListRespDto.setMaxSellPrice(maxSellPrice);
        itemListRespDto.setItemTotalStorage(itemTotalStorage);
        itemListRespDto.setImgPath(imgPath);
        itemListRespDto.setSkus(itemRespDto.getItemSkuList());
        itemListRespDto.setType(itemRespDto.getType());
        Long sellerId = itemRespDto.getSellerId();
        String sellerName = getSellerName(sellerId, sellerNameMap);
        itemListRespDto.setSellerName(sellerName);
        BigDecimal costRetailPrice = BigDecimal.ZERO;
        // This key must match the format built in queryItem. It uses the item's own skuId, not the
        // entries of its SKU list. When no entry matches, retailPrice is left unset, and the local
        // zero is never written.
        String skuCostRetailKey = itemRespDto.getSkuId() + "_" + PriceTypeEnum.RETAIL_PRICE.getTypeId();
        if (!costRetailPriceMap.isEmpty() && costRetailPriceMap.containsKey(skuCostRetailKey)) {
            costRetailPrice = costRetailPriceMap.get(skuCostRetailKey);
            itemListRespDto.setRetailPrice(costRetailPrice);
        }


        return itemListRespDto;
    }

    private String getSellerName(Long sellerId, Map<Long, String> sellerNameMap) {
        String sellerName = null;

        // Only found sellers are cached. A seller id that returns nothing is queried again each
        // time it appears.
        if (sellerNameMap.containsKey(sellerId)) {
            sellerName = sellerNameMap.get(sellerId);
        } else {
            SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerQueryApi.queryById(sellerId));
            if (sellerRespDto != null) {
                sellerName = sellerRespDto.getName();
                sellerNameMap.put(sellerId, sellerName);
            }
        }

        return sellerName;
    }

    /**
     * 获取商品审核条数
     *
     * @param itemChangeApplyReqDto
     * @return
     */
    public Long count(ItemChangeApplyReqDto itemChangeApplyReqDto) {
        // Instance and tenant always come from the context and overwrite whatever the caller set
        // on its own DTO.
        itemChangeApplyReqDto.setInstanceId(context.instanceId());
        itemChangeApplyReqDto.setTenantId(context.tenantId());
        String filter = ObjectHelper.bean2Json(itemChangeApplyReqDto);
        // Page size 1 is enough because only the total is read.
        PageInfo<ItemChangeApplyRespDto> pageInfo = (PageInfo) iItemChangeApplyQueryApi.queryItemChangeApplyByPage(filter, 1, 1).getData();
        if (null == pageInfo) {
            return 0L;
        }
        return pageInfo.getTotal();
    }


    /**
     * 填补是否选中商品基本信息,及组合商品最大购买值
     *
     * @param skuBundleList 商品sku 带有选中值
     * @return
     */
    private List<ItemSkuBundleDto> fillSelectFlagAndOtherInfo(Long shopId, Long itemId, Integer busType, List<ItemSkuBundleDto> skuBundleList, ItemChangeApplyDetailDto itemChangeApplyDetailDto) {
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setShopId(shopId);
        shelfReqDto.setItemId(itemId);
        shelfReqDto.setBusType(busType);
        // Shelf records are keyed by SKU id and matched against skuBundleList below.
        Map<Long, ItemShelfRespDto> itemShelfRespDtoMap = queryShelfAndToSkuIdMap(shelfReqDto);
        //查询商品sku配送方式
        Map<Long, DistributionSetRespDto> distributionSets = getDistributionSet(shopId, itemId);
        //积分抵现信息
        Map<Long, PointsDeductionRespDto> pointsDeductionRespDtoMap = Maps.newHashMap();
        // Collects only the shelves whose points-deduction flag equals 1.
        Set<Long> shelfIds = itemShelfRespDtoMap.values().stream()
                .filter(itemShelfRespDto -> itemShelfRespDto.getPointsDeduction() != null && 1 == itemShelfRespDto.getPointsDeduction()).map(ItemShelfRespDto::getId)
                .collect(Collectors.toSet());
        if (CollectionUtils.isNotEmpty(shelfIds)) {
            // The detail is flagged 1 when any shelf of the item has points deduction, and 0
            // otherwise.
            itemChangeApplyDetailDto.setPointsDeduction(1);
            List<PointsDeductionRespDto> pointsDeductionRespDtoList = RestResponseHelper.extractData(itemQueryApi.queryShelfSkuPointsDeduction(shelfIds));
            if (CollectionUtils.isNotEmpty(pointsDeductionRespDtoList)) {
                // peek fills each deduction row's target template ids with one activity query per
                // row, using an empty list when none are found. Rows are then keyed by SKU id,
                // with the later row winning on duplicates.
                pointsDeductionRespDtoMap = pointsDeductionRespDtoList.stream().peek(pointsDeductionRespDto -> {
                    List<Long> targetTemplateIdList = Lists.newArrayList();
                    ActivityRelationReqDto activityRelationReqDto = new ActivityRelationReqDto();
                    activityRelationReqDto.setBizId(pointsDeductionRespDto.getShelfId());
                    List<ActivityRelationRespDto> activityRelationRespDtoList = RestResponseHelper
                            .extractData(activityRelationQueryApi.query(activityRelationReqDto));
                    if (CollectionUtils.isNotEmpty(activityRelationRespDtoList)) {
                        targetTemplateIdList = activityRelationRespDtoList.stream().map(ActivityRelationRespDto::getTargetTemplateId).collect(Collectors.toList());
                    }
                    pointsDeductionRespDto.setTargetTemplateIdList(targetTemplateIdList);
                }).collect(Collectors.toMap(PointsDeductionRespDto::getSkuId, Function.identity(), (oldValue, newValue) -> newValue));
            }
        } else {
            itemChangeApplyDetailDto.setPointsDeduction(0);
        }

        // SKUs with no shelf record are returned unchanged, with isSelect, prices and stock left
        // as they came in.
        for (ItemSkuBundleDto itemSkuBundleDto : skuBundleList) {
            ItemShelfRespDto itemShelfRespDto = itemShelfRespDtoMap.get(itemSkuBundleDto.getId());
            if (itemShelfRespDto != null) {
                // These detail-level fields are overwritten for every matched SKU, so the last
                // matched SKU's values remain.
                itemChangeApplyDetailDto.setStockDisplay(itemShelfRespDto.getStockDisplay());
                itemChangeApplyDetailDto.setLimitMin(itemShelfRespDto.getLimitMin());
                itemChangeApplyDetailDto.setLimitMinMode(itemShelfRespDto.getLimitMinMode());
                itemChangeApplyDetailDto.setMultipleStatus(itemShelfRespDto.getMultipleStatus());
                // A SKU is selected only when its shelf status is exactly 1.
                itemSkuBundleDto.setIsSelect(itemShelfRespDto.getStatus() != null && 1 == itemShelfRespDto.getStatus() ? 1 : 0);
                if (CollectionUtils.isNotEmpty(itemSkuBundleDto.getPrices())) {
                    for (ItemPriceReqDto itemPriceReqDto : itemSkuBundleDto.getPrices()) {
                        // Only entries of type RETAIL_PRICE take the shelf price. Other price
                        // types keep their values.
                        if ("RETAIL_PRICE".equals(itemPriceReqDto.getPriceType())) {
                            itemPriceReqDto.setPrice(itemShelfRespDto.getPrice());
                        }
                    }
                }
                if (itemShelfRespDto.getShelfIntegral() != null) {
                    // Rule remark and cash type come from the first matched SKU that has integral
                    // data. Cash amount, limit and integral are still set per SKU.
                    if (itemChangeApplyDetailDto.getCashType() == null) {
                        itemChangeApplyDetailDto.setRuleRemark(itemShelfRespDto.getShelfIntegral().getRuleRemark());
                        itemChangeApplyDetailDto.setCashType(itemShelfRespDto.getShelfIntegral().getCashType());
                    }
                    itemSkuBundleDto.setCashAmount(itemShelfRespDto.getShelfIntegral().getCashAmount());
                    itemSkuBundleDto.setCashLimit(itemShelfRespDto.getShelfIntegral().getCashLimit());
                    itemSkuBundleDto.setCashIntegral(itemShelfRespDto.getShelfIntegral().getCashIntegral());
                }
                /**
                 * 运费模板
                 */
                itemSkuBundleDto.setFreightTemplateId(itemShelfRespDto.getFreightTemplateId());
                // The template name is looked up only when a template id is present. A missing
                // template leaves the name unset.
                if (itemShelfRespDto.getFreightTemplateId() != null) {
                    RestResponse<FreightTemplateRespDto> freightTemplateRespDtoRestResponse = freightTemplateQueryApi.queryById(itemShelfRespDto.getFreightTemplateId());
                    FreightTemplateRespDto freightTemplateRespDto = RestResponseHelper.extractData(freightTemplateRespDtoRestResponse);
                    if (freightTemplateRespDto != null) {
                        itemSkuBundleDto.setFreightTemplateName(freightTemplateRespDto.getName());
                    }
                }
                // This value may be replaced by the bundle stock computed from child items below.
                itemSkuBundleDto.setShelfAmount(queryVirStorage(shopId, itemId, itemSkuBundleDto.getId()));
                // 商品dto设置商品sku配送方式
                if (distributionSets.containsKey(itemSkuBundleDto.getId())) {
                    itemSkuBundleDto.setDistributionSet(distributionSets.get(itemSkuBundleDto.getId()));
                    // The detail's distribution is copied only when the SKU has a distribution
                    // set.
                    itemChangeApplyDetailDto.setDistribution(itemShelfRespDto.getDistribution());
                }

                // 积分抵现信息
                PointsDeductionRespDto pointsDeductionRespDto = pointsDeductionRespDtoMap.get(itemSkuBundleDto.getId());
                itemSkuBundleDto.setPointsDeductionDto(pointsDeductionRespDto);
                // Child shelf status, price and stock are filled only when a shop id is given.
                // Without one, bundle stock stays at the value from queryVirStorage.
                if (shopId != null) {
                    List<BundleItemReqDto> bundleItemDtos = itemSkuBundleDto.getBundleItemDtos();
                    if (CollectionUtils.isNotEmpty(bundleItemDtos)) {
                        bundleItemDtos.forEach(bundleItemReqDto -> {
                            ItemShelfStatusDto itemShelfStatusDto = queryItemShelfStatus(shopId,
                                                                                        bundleItemReqDto.getSubItemId(),
                                                                                        bundleItemReqDto.getSubSkuId());
                            bundleItemReqDto.setShelfStatus(itemShelfStatusDto.getShelfStatus());
                            bundleItemReqDto.setRetailPrice(itemShelfStatusDto.getPrice());
                            bundleItemReqDto.setShelfAmount(itemShelfStatusDto.getShelfAmount());
                        });
                        // 根据子商品库存和分量计算组合商品库存
                        List<BundleItemReqDto> bundleItemReqDtos = itemSkuBundleDto.getBundleItemDtos()
                                .stream().filter(bundleItemReqDto -> bundleItemReqDto.getShelfAmount() != null && bundleItemReqDto.getNum() != null).collect(Collectors.toList());
                        // If no child has both stock and count, the shelf amount set earlier by
                        // queryVirStorage is kept.
                        if (CollectionUtils.isNotEmpty(bundleItemReqDtos)) {
                            logger.info("设置组合商品sku的库存: itemId={}, skuId={}", itemSkuBundleDto.getItemId(), itemSkuBundleDto.getId());
                            // Bundle stock is the smallest whole number of bundles each child can
                            // fill, found by integer division of child stock by its count. For
                            // example, a child with 10 in stock and count 3 gives 3, and one with
                            // 7 and count 2 gives 3, so the bundle gets 3.
                            long minShelfAmount = bundleItemReqDtos.stream()
                                    .mapToLong(bundleItemReqDto -> bundleItemReqDto.getShelfAmount() / bundleItemReqDto.getNum()).min().orElse(0L);
                            itemSkuBundleDto.setShelfAmount(minShelfAmount);
                        }

                    }
                }

            }
        }

        return skuBundleList;
    }
}
