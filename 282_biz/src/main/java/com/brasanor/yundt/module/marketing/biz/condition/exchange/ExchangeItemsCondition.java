/*
 * Reads and writes the item conditions of an exchange activity. parse branches on the select type
 * in the condition JSON: for all items or by category it copies brand ids, category dir ids and a
 * blacklist, filling blacklist entries with names from the item service. For selected items it
 * loads the activity's items from the activity item API, batch-fetches cost retail prices and
 * builds one applicable item per shop, item and SKU with shop name, SKU name, stock and lowest
 * price. convertToCondition goes the other way, turning an exchange activity DTO back into a JSON
 * condition under the same ItemTimeLimitCondition keys.
 */
package com.brasanor.yundt.module.marketing.biz.condition.exchange;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.price.dto.item.ItemSkuPriceConditionQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuPriceQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IBasePriceItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.ItemSkuDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model.FullDecActItem;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.dto.ItemChangeApplyDetailDto;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.api.dto.BlackItemSkuDto;
import com.brasanor.yundt.module.marketing.api.dto.request.ApplicableActivityItemDto;
import com.brasanor.yundt.module.marketing.api.dto.request.PromotionActivitySkuDto;
import com.brasanor.yundt.module.marketing.api.dto.request.exchange.ExchangeActivityDto;
import com.brasanor.yundt.module.marketing.api.enums.SelectTypeEnum;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExchangeItemsCondition extends AbstractBaseTemplate {

    private static Logger logger = LoggerFactory.getLogger(ExchangeItemsCondition.class);

    @Override
    protected <T extends BaseActivityTobDto> void parse(ConditionRespDto re, T t) {

        //解析data JSON
        JSONObject jsonObject = JSON.parseObject(re.getConditionParams());
        IBitemService itemService = SpringBeanUtil.getBean(IBitemService.class);
        // A missing type is null, matches neither code and so takes the selected-items branch.
        Integer selectType = jsonObject.getInteger("ItemTimeLimitCondition.type");
        //全部商品或按类目
        if (SelectTypeEnum.ALL.getCode().equals(selectType) || SelectTypeEnum.CATEGORY.getCode().equals(selectType)) {
            // Absent keys give null lists, which are then stored on the DTO as null.
            List<Long> brandIds = JSON.parseArray((jsonObject.getString("ItemTimeLimitCondition.brandIds")), Long.class);
            List<Long> dirIds = JSON.parseArray((jsonObject.getString("ItemTimeLimitCondition.dirIds")), Long.class);
            List<ItemSkuDto> blackItems = JSON.parseArray((jsonObject.getString("ItemTimeLimitCondition.blackItems")), ItemSkuDto.class);
            // Stays empty when there is no blacklist, so the DTO then gets an empty list rather
            // than null.
            List<BlackItemSkuDto> blackActivityItems = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(blackItems)) {
                for (ItemSkuDto blackItem : blackItems) {
                    // Unlike the selected-items branch, a black-listed item with a null detail is
                    // not skipped here; it keeps only its ids.
                    ItemChangeApplyDetailDto itemDetail = itemService.getDetailByItemId(blackItem.getShopId(), blackItem.getItemId(), ItemBusTypeEnum.ORDINARY.getType());
                    BlackItemSkuDto blackItemSkuDto = new BlackItemSkuDto();
                    blackItemSkuDto.setItemId(blackItem.getItemId());
                    // Code and name come from the detail when it exists; the ids always come from
                    // the blacklist entry itself.
                    blackItemSkuDto.setItemCode(itemDetail == null ? null : itemDetail.getItemCode());
                    blackItemSkuDto.setItemName(itemDetail == null ? null : itemDetail.getItemName());
                    blackItemSkuDto.setShopId(blackItem.getShopId());
                    blackItemSkuDto.setSkuId(blackItem.getSkuId());
                    if (null == itemDetail) {
                        blackActivityItems.add(blackItemSkuDto);
                        continue;
                    }

                    // Only the SKU whose id matches the blacklisted one is used; its attribute
                    // values joined by spaces, e.g. "Blue M", fill both the description and the
                    // attribute text.
                    itemDetail.getSkuList().stream().filter(skuRespDto -> skuRespDto.getId().equals(blackItem.getSkuId())).findFirst()
                            .ifPresent(itemSku -> {
                                if (null != itemSku.getAttrMap()) {
                                    String skuName = StringUtils.join(itemSku.getAttrMap().values(), " ");
                                    blackItemSkuDto.setSkuDesc(skuName);
                                    blackItemSkuDto.setAttr(skuName);
                                }
                            });
                    blackActivityItems.add(blackItemSkuDto);
                }
            }
            // The target must be an exchange activity DTO; any other type throws
            // ClassCastException here.
            ExchangeActivityDto exchangeActivityDto = (ExchangeActivityDto) t;
            exchangeActivityDto.setBrandIds(brandIds);
            exchangeActivityDto.setDirIds(dirIds);
            exchangeActivityDto.setBlackItems(blackActivityItems);
            //精选商品
        } else {
            IActivityItemQueryApi activityItemQueryApi = SpringBeanUtil.getBean(IActivityItemQueryApi.class);
            IShopQueryApi shopQueryApi = SpringBeanUtil.getBean(IShopQueryApi.class);
            ActivityItemQueryReqDto activityItemQueryReqDto = new ActivityItemQueryReqDto();
            activityItemQueryReqDto.setActivityId(re.getActivityId());
            // All items of the activity are read in one call. The returned list must be non-null,
            // and an empty list means no groups, so activity items then stay unset.
            List<ActivityItemRespDto> items = activityItemQueryApi.queryAll(activityItemQueryReqDto).getData();

            //将活动商品按shopId、itemId、skuId分组
            Map<String, List<ActivityItemRespDto>> group = items.stream().collect(Collectors.groupingBy(activityItem -> activityItem.getShopId() + "_" + activityItem.getItemId().toString() + "_" + activityItem.getSkuId()));
            List<ApplicableActivityItemDto> groupActivityItemDtos = Lists.newArrayList();

            //价格中心价格
            List<ItemSkuPriceConditionQueryReqDto> shopConditionList = new ArrayList<>();
            // One price condition per activity row lets all SKUs be priced in a single batch call
            // instead of one call per SKU.
            for (ActivityItemRespDto item : items) {
                ItemSkuPriceConditionQueryReqDto skuPriceConditionReqDto = new ItemSkuPriceConditionQueryReqDto();
                skuPriceConditionReqDto.setSkuId(item.getSkuId());
                skuPriceConditionReqDto.setShopId(item.getShopId());
                shopConditionList.add(skuPriceConditionReqDto);
            }
            ItemSkuPriceQueryReqDto itemSkuPriceQueryReqDto = new ItemSkuPriceQueryReqDto();
            itemSkuPriceQueryReqDto.setShopConditionList(shopConditionList);
            IBasePriceItemQueryApi basePriceItemQueryApi = SpringBeanUtil.getBean(IBasePriceItemQueryApi.class);
            RestResponse<List<ItemSkuPriceQueryRespDto>> listRestResponse = basePriceItemQueryApi.queryRetailSkuPrice(itemSkuPriceQueryReqDto);
            // The price list is streamed below, so it must be non-null.
            List<ItemSkuPriceQueryRespDto> skuPriceQueryRespList = RestResponseHelper.extractData(listRestResponse);
            // Keys are shopId and skuId joined as text, e.g. shop 10 and SKU 25 give "10_25", and
            // must be built the same way as the lookup key below. Entries without a cost retail
            // price are left out, so those SKUs get a null sell price. On a duplicate key the
            // first entry wins.
            Map<String, BigDecimal> costRetailPriceMap = skuPriceQueryRespList.stream().filter(Objects::nonNull).filter(e -> e.getCostRetailPrice() != null).collect(Collectors.toMap(e -> "" + e.getShopId() + "_" + e.getSkuId(), ItemSkuPriceQueryRespDto::getCostRetailPrice, (o1, o2) -> o1));

            // groupingBy builds a HashMap here, so groups are visited, and the result list is
            // filled, in no fixed order.
            group.forEach((shopItemKey, itemDtos) -> {
                Long itemId = itemDtos.get(0).getItemId();
                Long shopId = itemDtos.get(0).getShopId();
                // Each group costs one item-detail call and one shop lookup, plus one stock query
                // per row.
                ItemChangeApplyDetailDto itemDetail = itemService.getDetailByItemId(shopId, itemId, ItemBusTypeEnum.ORDINARY.getType());
                if (null == itemDetail) {
                    // Returning skips only this group, so items without a detail are left out of
                    // the list.
                    return;
                }
                ApplicableActivityItemDto applicableActivityItemDto = new ApplicableActivityItemDto();
                applicableActivityItemDto.setItemId(itemId);
                applicableActivityItemDto.setItemCode(itemDetail.getItemCode());
                applicableActivityItemDto.setItemName(itemDetail.getItemName());
                applicableActivityItemDto.setShopId(shopId);
                // All rows in the group share shop, item and SKU, so the first row supplies them.
                applicableActivityItemDto.setSkuId(itemDtos.get(0).getSkuId());
                applicableActivityItemDto.setDirName(itemDetail.getDirName());
                if(null!=shopId) {
                    ShopBaseDto shopDto = shopQueryApi.queryBaseById(shopId).getData();
                    applicableActivityItemDto.setShopName(shopDto==null?null:shopDto.getName());
                }
                Long totalStock = 0L;
                List<PromotionActivitySkuDto> skus = Lists.newArrayList();
                BigDecimal minPrice = null;
                for (ActivityItemRespDto skuDto : itemDtos) {
                    PromotionActivitySkuDto sku = new PromotionActivitySkuDto();
                    sku.setActivityStock(skuDto.getOriginalStock());
                    // The item-level activity stock is overwritten for each row, so with several
                    // rows in a group the last row's original stock remains.
                    applicableActivityItemDto.setActivityStock(skuDto.getOriginalStock());
                    sku.setPromotionPrice(skuDto.getActivityPrice());
                    sku.setItemId(skuDto.getItemId());
                    sku.setSkuId(skuDto.getSkuId());
                    // When the SKU is found with attributes, its joined attribute text goes to the
                    // SKU name and to the item's description and attribute, together with the SKU
                    // code and the item brand.
                    itemDetail.getSkuList().stream().filter(s -> s.getId().equals(skuDto.getSkuId())).findFirst()
                            .ifPresent(itemSku -> {
                                if (null != itemSku.getAttrMap()) {
                                    String skuName = StringUtils.join(itemSku.getAttrMap().values(), " ");
                                    sku.setSkuName(skuName);
                                    applicableActivityItemDto.setSkuDesc(skuName);
                                    applicableActivityItemDto.setAttr(skuName);
                                    applicableActivityItemDto.setSkuCode(itemSku.getCode());
                                    applicableActivityItemDto.setBrand(itemDetail.getBrand());
                                }
                            });
                    //从接口当中获取金额
                    String key = "" + shopId + "_" + skuDto.getSkuId();
                    BigDecimal price = costRetailPriceMap.get(key);
                    logger.info("获取金额:{},{}", key, costRetailPriceMap.get(key));
                    if (null != price) {
                        // Keeps the lowest known price, e.g. 12.50 followed by 9.90 gives 9.90.
                        if (minPrice == null || price.compareTo(minPrice) < 0) {
                            minPrice = price;
                        }
                    }
                    sku.setSellPrice(price);
                    // Virtual stock for this shop and SKU, summed into the item's total stock.
                    Long stock = itemService.queryVirStorage(shopId, null, skuDto.getSkuId());
                    sku.setStock(stock);
                    totalStock += stock;
                    skus.add(sku);
                }
                applicableActivityItemDto.setSkus(skus);
                applicableActivityItemDto.setTotalStock(totalStock);
                // With no priced SKU the item price falls back to zero instead of null.
                applicableActivityItemDto.setSellPrice(minPrice == null ? BigDecimal.ZERO : minPrice);
                applicableActivityItemDto.setSubType(itemDetail.getSubType());
                groupActivityItemDtos.add(applicableActivityItemDto);
                // The same list object is set on every pass, so after the loop the DTO holds all
                // built items; if every group is skipped, the field is never set.
                ExchangeActivityDto exchangeActivityDto = (ExchangeActivityDto) t;
                exchangeActivityDto.setActivityItems(groupActivityItemDtos);
            });
        }
    }

    @Override
    public long getConditionTemplateId() {
        return 1196944771412880281L;
    }

    @Override
    public long getRuleId() {
        return 0;
    }

    @Override
    public boolean support(ActivityType type) {
        // Only exchange activities are handled by this condition.
        return ActivityType.EXCHANGE_ACTIVITY.equals(type);
    }

    @Override
    public <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T t) {
        // Starts from the request prepared by the base template and fills in only the condition
        // parameters.
        ConditionReqDto condition = getConditionReqDto();
        Map<String, Object> conditionParam = Maps.newHashMap();
        ExchangeActivityDto exchangeActivityDto = (ExchangeActivityDto) t;
        // The activity item list must be non-null, since it is streamed below.
        List<ApplicableActivityItemDto> promotionActivityItemDtos = exchangeActivityDto.getActivityItems();
        conditionParam.put("ItemTimeLimitCondition.type", exchangeActivityDto.getSelectType());
        // Each applicable item becomes one condition item carrying its ids, code, name and its
        // item-level sell price, which parse sets to the lowest SKU price.
        List<FullDecActItem> fullDecActItems = promotionActivityItemDtos.stream().map(itemDto -> {
            FullDecActItem fullDecActItem = new FullDecActItem();
            fullDecActItem.setItemId(itemDto.getItemId());
            fullDecActItem.setItemCode(itemDto.getItemCode());
            fullDecActItem.setItemName(itemDto.getItemName());
            fullDecActItem.setPrice(itemDto.getSellPrice());
            fullDecActItem.setShopId(itemDto.getShopId());
            fullDecActItem.setSkuId(itemDto.getSkuId());
            return fullDecActItem;
        }).collect(Collectors.toList());

        // Blacklist entries are reduced to item, shop and SKU ids; names are dropped and parse
        // refills them from the item service. With no blacklist the key is omitted entirely.
        if (CollectionUtils.isNotEmpty(exchangeActivityDto.getBlackItems())) {
            List<ItemSkuDto> blackItems = exchangeActivityDto.getBlackItems().stream().map(skuDto -> {
                ItemSkuDto itemSkuDto = new ItemSkuDto();
                itemSkuDto.setItemId(skuDto.getItemId());
                itemSkuDto.setShopId(skuDto.getShopId());
                itemSkuDto.setSkuId(skuDto.getSkuId());
                return itemSkuDto;
            }).collect(Collectors.toList());
            conditionParam.put("ItemTimeLimitCondition.blackItems", blackItems);
        }

        conditionParam.put("ItemTimeLimitCondition.items", fullDecActItems);
        // Seller ids are always written as an empty list.
        conditionParam.put("ItemTimeLimitCondition.sellerIds", Lists.newArrayList());
        conditionParam.put("ItemTimeLimitCondition.brandIds", t.getBrandIds());
        conditionParam.put("ItemTimeLimitCondition.dirIds", t.getDirIds());
        logger.info("加价购活动适用商品条件参数={}", JSON.toJSONString(conditionParam));
        // The whole map is stored as one JSON string, which parse later reads back with
        // JSON.parseObject.
        condition.setConditionParams(JSON.toJSONString(conditionParam));
        return condition;
    }
}
