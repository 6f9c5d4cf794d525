package com.brasanor.yundt.module.bitem.biz.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.BeanCopierUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemCycleBuyRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.cyclebuy.query.IItemCycleBuyQueryApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.IItemActivityStockApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.SupportSingleItemDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.NotSupportSingleItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivitySimpleInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.module.bitem.api.IBCustomerBuyScopeService;
import com.brasanor.yundt.module.bitem.api.IBItemPriceService;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.CustomerItemAuthInfo;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemActivityPriceRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemDetailInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.marketing.ItemActivityInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.marketing.ItemForActivityInfoRespDto;
import com.brasanor.yundt.module.bitem.biz.util.PageInfoUtil;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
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

@Service
public class BitemServiceImpl implements IBitemService {

    private static final Logger logger = LoggerFactory.getLogger(BitemServiceImpl.class);
    @Resource
    private IContext context;

    @Resource
    private IItemQueryApi itemQueryApi;
    @Resource
    private IShopQueryApi shopQueryApi;
    @Autowired
    private IActivityItemQueryApi activityItemQueryApi;
    @Autowired
    private IActivityQueryApi activityQueryApi;
    @Resource
    private IItemCycleBuyQueryApi itemCycleBuyQueryApi;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private IItemActivityStockApi itemActivityStockApi;

    @Autowired
    private IBItemPriceService ibItemPriceService;
    @Resource
    private IBCustomerBuyScopeService customerBuyScopeService;


    @Value("${spring.profiles.active:dev}")
    private String profile;

    @Value("${cube.global.profile:}")
    private String globalProfile;

    /**
     * Sends one price row per SKU, all sharing the given item and shop, and returns the price
     * service data unchanged.
     */
    private List<ItemPolicyPriceRespDto> getItemPolicyPrice(Long itemId, Long shopId, Long customerId, List<? extends ItemSkuRespDto> itemSkuList) {
        CommunalPriceQueryReqDto reqDto = new CommunalPriceQueryReqDto();
        reqDto.setCustId(customerId);
        // The policy date is the moment of the call, so only prices in force now are returned.
        reqDto.setPolicyDate(new Date());

        List<CommunalPriceQueryReqDto.ItemSkuPriceReqDto> skuPriceReqDtos = new ArrayList<>();
        // 构建请求参数
        itemSkuList.forEach(skuInfo -> {
            CommunalPriceQueryReqDto.ItemSkuPriceReqDto skuPriceReqDto = new CommunalPriceQueryReqDto.ItemSkuPriceReqDto();
            skuPriceReqDto.setSkuId(skuInfo.getId());
            skuPriceReqDto.setItemId(itemId);
            skuPriceReqDto.setShopId(shopId);
            skuPriceReqDto.setSkuSellPrice(skuInfo.getPrice());
            skuPriceReqDtos.add(skuPriceReqDto);
        });
        reqDto.setSkuList(skuPriceReqDtos);
        return ibItemPriceService.getItemPrice(reqDto).getData();
    }

    /**
     * 设置商品所属活动及活动价格信息
     *
     * @param activityIdsList     商品所属活动id
     * @param activityInfoRespDto 商品促销活动信息
     * @param items               商品活动列表
     */
    private void setItemActivityInfo(List<Long> activityIdsList, ItemForActivityInfoRespDto activityInfoRespDto, List<ActivityItemRespDto> items) {
        // Null and duplicate ids are dropped, so each activity is queried once.
        List<Long> activityIds = items.stream().map(ActivityItemRespDto::getActivityId)
                .filter(Objects::nonNull).distinct().collect(Collectors.toList());
        ActivityDto activityDto = new ActivityDto();
        activityDto.setActivityIds(activityIds);
        logger.info("批量查询活动信息入参：{}", JSON.toJSONString(activityDto));
        List<ActivityRespDto> activityRespDtos = RestResponseHelper.extractData(activityQueryApi.queryActivityList(activityDto));
        logger.info("批量查询活动信息出参：{}", JSON.toJSONString(activityRespDtos));
        List<ItemActivityInfoRespDto> activityInfoRespDtos = Lists.newArrayList();
        for (ActivityRespDto activityRespDto : activityRespDtos) {
            // Only activities listed in activityIdsList are kept, even if the items reference
            // others.
            if (activityIdsList.contains(activityRespDto.getId())) {
                ItemActivityInfoRespDto respDto = new ItemActivityInfoRespDto();
                CubeBeanUtils.copyProperties(respDto, activityRespDto);
                respDto.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
                // Appends to the existing list, which must be non-null, so repeated calls
                // accumulate entries.
                activityInfoRespDto.getItemActivityInfo().add(respDto);
            }
        }
    }

    /**
     * 查询商品的活动信息
     *
     * @param itemId     商品Id
     * @param activityId 活动id
     * @param shopId     店铺id
     * @param <T>        泛型
     * @return 商品活动列表
     */
    private <T extends ItemSkuRespDto> List<ActivityItemRespDto> getJoinItems(long itemId, Long activityId, Long shopId) {
        // itemId is a primitive long, so callers cannot pass null. activityId and shopId go
        // through as given.
        ActivityItemQueryReqDto queryReqDto = new ActivityItemQueryReqDto();
        queryReqDto.setItemId(itemId);
        queryReqDto.setShopId(shopId);
        queryReqDto.setActivityId(activityId);
        return activityItemQueryApi.queryAll(queryReqDto).getData();
    }

    /**
     * 设置商品活动价及商品活动库存
     *
     * @param activityItems   商品参与的活动列表
     * @param activityInfo    商品参与的活动基本信息
     * @param itemDetailInfo  商品详细信息(含规格及sku)
     * @param activityIdsList 商品参与的活动id列表
     * @param orgInfoId       机构id，用于计算剩余参与次数
     */
    private void setItemActivitySkus(List<ActivityItemRespDto> activityItems, ActivitySimpleInfoDto activityInfo, ItemDetailInfoRespDto itemDetailInfo, List<Long> activityIdsList, Long orgInfoId) {
        // With no activity items, the method returns early and activitySkus and activityPriceList
        // keep whatever the item already held.
        if (CollectionUtils.isEmpty(activityItems)) {
            return;
        }


        // A non-blank cube.global.profile wins over the active Spring profile, which defaults to
        // "dev". For example, a blank global profile and an active profile of "test" give the
        // group "yundt-cube-center-common-test".
        String pfile = StrUtil.isBlank(globalProfile) ? profile : globalProfile;
        String group = "yundt-cube-center-common" + "-" + pfile;

        List<ItemSkuInfoRespDto> activitySkus = Lists.newArrayList();
        List<ItemActivityPriceRespDto> activityPriceList = Lists.newArrayList();
        itemDetailInfo.getItemBaseInfo().getItemSkuList().forEach(sku -> {
            ItemSkuInfoRespDto activitySku = new ItemSkuInfoRespDto();
            CubeBeanUtils.copyProperties(activitySku, sku);
            // Every activity item is applied to every SKU without matching SKU ids. With 3 SKUs
            // and 3 activity items, 9 rows go into activityPriceList and each SKU gets 3 extra
            // price entries.
            for (ActivityItemRespDto activityItem : activityItems) {
                ItemPriceRespDto activityPrice = new ItemPriceRespDto();
                activityPrice.setName("活动价");
                activityPrice.setCurrency("元");
                activityPrice.setItemId(activityItem.getItemId());
                activityPrice.setSkuId(activityItem.getSkuId());
                activityPrice.setPrice(activityItem.getActivityPrice());
                // The activity price is appended only to an existing non-empty price list. A SKU
                // without prices gets no activity price entry.
                if (CollectionUtils.isNotEmpty(activitySku.getItemPriceList())) {
                    activitySku.getItemPriceList().add(activityPrice);
                }
                // For group and seckill templates the SKU's shelf amount is replaced by the
                // activity's remaining stock. With several activity items, the last one wins. The
                // template id must be non-null or equals throws.
                if (activityInfo.getActivityTemplateId().equals(ActivityType.GROUP_ACTIVITY.getId())
                        || activityInfo.getActivityTemplateId().equals(ActivityType.SECKILL_ACTIVITY.getId())) {
                    activitySku.setShelfAmount(activityItem.getRemainingStock());
                }
                if (CollectionUtils.isNotEmpty(sku.getItemPriceList())) {
                    sku.getItemPriceList().add(activityPrice);
                }

                ItemActivityPriceRespDto itemActivityPrice = new ItemActivityPriceRespDto();
                itemActivityPrice.setItemId(activityItem.getItemId());
                itemActivityPrice.setShopId(activityItem.getShopId());
                itemActivityPrice.setSkuId(activityItem.getSkuId());
                itemActivityPrice.setActivityPrice(activityItem.getActivityPrice());
                itemActivityPrice.setActivityType(ActivityType.getByType(activityInfo.getActivityTemplateId()));
                itemActivityPrice.setActivityId(activityItem.getActivityId());
                itemActivityPrice.setActivityName(activityInfo.getActivityTag());
                itemActivityPrice.setRemainingStock(activityItem.getRemainingStock());
                itemActivityPrice.setPromotionMethod(activityItem.getPromotionMethod());
                itemActivityPrice.setDiscount(activityItem.getDiscount());
                // The purchase limit and remaining join count are looked up only for SECKILL_TOB
                // activities. They use the config group built above and the organization id.
                if (ActivityType.SECKILL_TOB_ACTIVITY.equals(itemActivityPrice.getActivityType())) {
                    itemActivityPrice.setPurchaseNumLimit(this.getPurchaseNumLimit(activityItem.getActivityId(), group));
                    itemActivityPrice.setRemainingJoinNum(this.getRemainingJoinNum(activityItem.getActivityId(), orgInfoId, group));
                }
                activityPriceList.add(itemActivityPrice);
            }
            activitySkus.add(activitySku);
        });
        itemDetailInfo.getItemBaseInfo().setActivitySkus(activitySkus);
        // Rows for activities outside activityIdsList are removed only here, after the loop. The
        // price entries already appended to the SKU price lists stay for every activity item.
        activityPriceList.removeIf(itemActivityPriceRespDto -> !activityIdsList.contains(itemActivityPriceRespDto.getActivityId()));
        itemDetailInfo.getItemBaseInfo().setActivityPriceList(activityPriceList);
    }

    /**
     * @title:queryItemPageForHomepage
     * @description:查询首页分页商品信息
     * @params: ItemDepthQueryReqDto
     * @return:  PageInfo<ItemInfoRespDto>
     */
    public PageInfo<ItemInfoRespDto> queryItemPageForHomepage(ItemDepthQueryReqDto itemDepthReqDto, Integer pageNum, Integer pageSize) {
        List<ItemShelfRespDto> respDtos =  Lists.newArrayList();
        if (CollUtil.isEmpty(respDtos)) {
            return new PageInfo<>();
        }
        List<Long> itemIds = respDtos.stream().map(bean -> bean.getItemId()).collect(Collectors.toList());
        PageInfo<ItemInfoRespDto> pageInfo = new PageInfo<>();

        ItemSearchQueryReqDto itemSearchQueryReqDto = new ItemSearchQueryReqDto();
        BeanCopierUtils.copy(itemDepthReqDto, itemSearchQueryReqDto);
        itemSearchQueryReqDto.setInstanceId(context.instanceId());
        itemSearchQueryReqDto.setTenantId(context.tenantId());
        itemSearchQueryReqDto.setSearch(false);
        // A missing busType defaults to ORDINARY, and that value decides below whether activity
        // info is attached.
        if (itemDepthReqDto.getBusType() == null) {
            itemSearchQueryReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        }
        itemSearchQueryReqDto.setItemIds(itemIds);
        List<Long> customerIdList = getCustomerIdListByUserId(context.userId());
        // A user with no customer records gets an empty page.
        if (CollectionUtils.isEmpty(customerIdList)) {
            return new PageInfo<>();
        }
        // 设置客户购买权限
        Map<Long, List<Long>> outSkuIdsMap = new HashMap<>();
        CustomerItemAuthInfo customerItemAuthInfo = customerBuyScopeService.setCustomerItemAuth(itemDepthReqDto, itemSearchQueryReqDto, outSkuIdsMap);
        // When the buy scope check fails, an empty page is returned without searching.
        if (!customerItemAuthInfo.getState()) {
            return pageInfo;
        }

        // Requests a single page whose size equals the number of item ids, so all matching items
        // come back in one call.
        ItemSearchRespDto itemSearchRespDto = RestResponseHelper.extractData(itemQueryApi.queryItemByDirIdDepth(itemSearchQueryReqDto, 1, itemIds.size()));
        if (null != itemSearchRespDto && PageInfoUtil.isNotEmpty(itemSearchRespDto.getPageInfo())) {
            List<ItemInfoRespDto> list = convertToItemInfoRespDto(itemSearchRespDto.getPageInfo().getList());
            // A failure in logging or in policy price lookup is logged and swallowed, so the items
            // keep the prices returned by the search.
            try {
                List<String> itemList = list.stream().map(item -> item.getItemId() + "-" + item.getName()).collect(Collectors.toList());
                logger.info("[商品搜索] >>> 商品查询结果{}", itemList);
                setItemPolicyPriceInfo(list);
            } catch (Exception e) {
                logger.error("查询客户的政策价格异常:{}", e.getMessage());
            }
            Boolean activitySearch = false;
            if (ItemBusTypeEnum.ORDINARY.getType().equals(itemSearchQueryReqDto.getBusType()) || activitySearch) {
                setItemActivityInfo(list, activitySearch, true, itemDepthReqDto.getCustomerIdList());
            }
                if (ItemBusTypeEnum.ORDINARY.getType().equals(itemSearchQueryReqDto.getBusType()) && (activitySearch) && Integer.valueOf(1).equals(itemDepthReqDto.getIsMakeUp())) {
                    setItemActivityInfo(list, false, true, itemDepthReqDto.getCustomerIdList());
                }
            if (CollectionUtils.isNotEmpty(list)) {
                // 上架类型为空但有店铺id和商品id的商品, 按是否配置周期购设置上架类型
                list.stream().filter(item -> item.getShelfType() == null && item.getShopId() != null && item.getItemId() != null)
                    .forEach(item -> {
                        // Runs one cycle-buy query per item that has no shelf type. Only result
                        // code "0" with non-empty data gives PERIOD. Any other answer, including a
                        // failed call, gives NORMAL.
                        RestResponse<List<ItemCycleBuyRespDto>> itemCycleBuyResp = itemCycleBuyQueryApi.queryItemCycleBuy(item.getShopId(), item.getItemId());
                        if ("0".equals(itemCycleBuyResp.getResultCode()) && CollectionUtils.isNotEmpty(itemCycleBuyResp.getData())) {
                            item.setShelfType(ShelfTypeEnum.PERIOD.getType());
                        } else {
                            item.setShelfType(ShelfTypeEnum.NORMAL.getType());
                        }
                    });
                if(CollUtil.isNotEmpty(outSkuIdsMap)) {
                    for(ItemInfoRespDto itemInfoRespDto : list) {
                        List<Long> outSkuIds = outSkuIdsMap.get(itemInfoRespDto.getId());
                        List<ItemSkuRespDto> itemSkuList = itemInfoRespDto.getItemSkuList();
                        if(CollectionUtils.isNotEmpty(outSkuIds)) {
                            // Removes in place the SKUs the buy scope excluded for this item.
                            itemSkuList.removeIf(skuRespDto -> outSkuIds.contains(skuRespDto.getId()));
                        }
                    }
                }

                Map<Long, Set<Long>> shopSkuMap = customerItemAuthInfo.getShopSkuMap();
                // The shop SKU whitelist applies only when the query names a shop that the map
                // contains. An item can be left with no SKUs, which sets its sell state to false
                // below.
                if (Objects.nonNull(itemSearchQueryReqDto.getShopId()) && shopSkuMap.containsKey(itemSearchQueryReqDto.getShopId())) {
                    Set<Long> skuIdSet = shopSkuMap.get(itemSearchQueryReqDto.getShopId());
                    list.forEach(item -> item.setItemSkuList(item.getItemSkuList().stream().filter(skuInfo -> skuIdSet.contains(skuInfo.getId())).collect(Collectors.toList())));
                }


                list.forEach(item -> {
                    // The sell state is true only if at least one SKU survived the exclusions and
                    // the whitelist. The stock and activity flags below both depend on it.
                    item.setItemSkuSellState(CollUtil.isNotEmpty(item.getItemSkuList()));
                    if(CollectionUtils.isNotEmpty(item.getTags())) {
                        item.setTagNum(item.getTags().size());
                    } else {
                        item.setTagNum(0);
                    }
                });

                // 按第一个sku的库存设置商品的有货状态
                if (Objects.equals(itemDepthReqDto.getStockLimit(), 1)) {
                    // The stock state looks only at the first remaining SKU's balance.
                    list.forEach(item -> {
                        if (item.isItemSkuSellState()) {
                            ItemSkuRespDto itemSkuRespDto = item.getItemSkuList().get(0);
                            item.setItemSkuStockState(Objects.nonNull(itemSkuRespDto) && itemSkuRespDto.getBalance() > 0);
                        } else {
                            item.setItemSkuStockState(Boolean.FALSE);
                        }
                    });
                }
                if (Objects.equals(itemDepthReqDto.getActivityLimit(), 1)) {
                    list.forEach(item -> {
                        if (item.isItemSkuSellState()) {
                            // An item counts as in an activity when it has at least one tag.
                            item.setItemActivityState(item.getTagNum() > 0);
                        } else {
                            item.setItemActivityState(Boolean.FALSE);
                        }
                    });
                }

                // 对商品规格列表进行筛选过滤, 过滤出符合条件的商品规格列表
                filterSku(null, customerItemAuthInfo, list, itemSearchQueryReqDto);
            }

            // 转换成pageInfo并设置商品列表数据
            CubeBeanUtils.copyProperties(pageInfo, itemSearchRespDto.getPageInfo(), "list", "navigatepageNums");
            pageInfo.setList(list);

            setSkuOtherInfo(pageInfo);

            // 处理商品的先后顺序(1、分有库存/无库存; 2、标签数量倒序)
            List<ItemInfoRespDto> inStockList = new ArrayList<>();
            List<ItemInfoRespDto> outStockList = new ArrayList<>();
            Set<String> unitIds = Sets.newHashSet();
            // The first SKU alone decides the item's unit and whether it counts as in stock. An
            // item whose first SKU has a zero balance goes to the out-of-stock group even if a
            // later SKU has stock.
            list.forEach(item -> {
                ItemSkuRespDto itemSkuRespDto = item.getItemSkuList().get(0);
                if (Objects.nonNull(itemSkuRespDto.getUnit())) {
                    unitIds.add(itemSkuRespDto.getUnit());
                    item.setUnit(itemSkuRespDto.getUnit());
                }
                if (item.isItemSkuSellState()) {
                    if (Objects.nonNull(itemSkuRespDto) && itemSkuRespDto.getBalance() > 0) {
                        inStockList.add(item);
                    } else {
                        outStockList.add(item);
                    }
                } else {
                    outStockList.add(item);
                }
            });
            // Unit names are resolved in one batch from the distinct unit ids.
            Map<String, String> unitMap = getUnitMapByUnitIds(Lists.newArrayList(unitIds));
            for (ItemInfoRespDto itemInfoRespDto : list) {
                if (Objects.nonNull(itemInfoRespDto.getUnit())) {
                    itemInfoRespDto.setUnitName(unitMap.get(itemInfoRespDto.getUnit()));
                }
            }
            // Only in-stock items are sorted, by tag count from high to low. The stream sort is
            // stable, so tags 1,3,3 become 3,3,1 with the two 3s in search order. Out-of-stock
            // items follow in search order.
            List<ItemInfoRespDto> newInStockList = inStockList.stream()
                .sorted(Comparator.comparing(ItemInfoRespDto::getTagNum, Comparator.reverseOrder())).collect(Collectors.toList());
            newInStockList.addAll(outStockList);
            // This replaces the list set earlier, while total and page counts still come from the
            // search result.
            pageInfo.setList(newInStockList);
            return pageInfo;
        }
        return pageInfo;
    }

    /**
     * @description: 通过机构Id和店铺Id获得客户Id
     */
    public Long getCustomerIdListByMerchantIdAndOrgInfoId(Long orgInfoId, Long shopId) {
        // Throws BizException when the shop does not exist. The customer is then matched by the
        // organization id and the shop's organization id.
        ShopBaseDto shopBaseDto = RestResponseHelper.extractData(shopQueryApi.queryBaseById(shopId));
        if (Objects.isNull(shopBaseDto)) {
            throw new BizException("店铺信息不存在");
        }
        RestResponse<CustomerRespDto> customerRespDtoRestResponse = customerExtQueryApi.queryCustomerByOrgAndMerch(orgInfoId, shopBaseDto.getOrganizationId());
        CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerRespDtoRestResponse);
        if (Objects.isNull(customerRespDto)) {
            // Null means no customer links this organization to the shop's organization.
            return null;
        }
        return customerRespDto.getId();
    }

    /**
     * 查询不支持单品购买的商品
     *
     * @param supportSingleItemDto
     * @return
     */
    public List<NotSupportSingleItemDto> getNotSupportSingleItem(SupportSingleItemDto supportSingleItemDto) {
        // The extracted data is logged and returned as it is.
        List<NotSupportSingleItemDto> notSupportSingleItemDtos = RestResponseHelper.extractData(itemActivityStockApi.queryNotSupportSingleItem(supportSingleItemDto));
        logger.info("[不支持单独购买商品信息],返回信息：{}", JSON.toJSONString(notSupportSingleItemDtos));
        return notSupportSingleItemDtos;
    }
}
