/*
 * Converts between a combination activity's item-scope condition JSON and the
 * CombinationActivityDto, in both directions. parse reads "ItemTimeLimitCondition.type". For the
 * ALL or CATEGORY codes it copies the brand and directory id lists onto the DTO. For any other
 * code it loads the activity's items, groups them by shop, item and sku, and adds item detail,
 * shop name and sku prices from services taken from the Spring context. The resulting list is
 * stored on the DTO. convertToCondition goes the other way: it always writes type 1, one
 * FullDecActItem per applicable item, and the brand and dir ids.
 */
package com.brasanor.yundt.module.marketing.biz.condition.combination;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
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
import com.brasanor.yundt.module.marketing.api.dto.request.ApplicableActivityItemDto;
import com.brasanor.yundt.module.marketing.api.dto.request.PromotionActivitySkuDto;
import com.brasanor.yundt.module.marketing.api.dto.request.combination.CombinationActivityDto;
import com.brasanor.yundt.module.marketing.api.enums.SelectTypeEnum;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Both parse and convertToCondition cast the activity DTO to CombinationActivityDto, so only that
 * subtype may be passed in; any other BaseActivityTobDto fails with a ClassCastException.
 */
public class CombinationItemsCondition extends AbstractBaseTemplate {
    private static Logger logger = LoggerFactory.getLogger(CombinationItemsCondition.class);


    @Override
    protected <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T t) {
        JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
        // A missing key yields null, which equals neither code, so the item-lookup path below
        // runs.
        Integer selectType = jsonObject.getInteger("ItemTimeLimitCondition.type");
        if(SelectTypeEnum.ALL.getCode().equals(selectType) || SelectTypeEnum.CATEGORY.getCode().equals(selectType)){
            // brandId
            List<Long> brandIds = JSON.parseArray(jsonObject.getString("ItemTimeLimitCondition.brandIds"), Long.class);
            List<Long> dirIds = JSON.parseArray(jsonObject.getString("ItemTimeLimitCondition.dirIds"), Long.class);
            CombinationActivityDto exchangeActivityDto = (CombinationActivityDto) t;
            exchangeActivityDto.setBrandIds(brandIds);
            exchangeActivityDto.setDirIds(dirIds);
            // Brand or category scope needs no item lookup, so the method stops here and leaves
            // activityItems unset.
            return;
        }
        // These services are fetched from the Spring context on each call rather than held in
        // fields.
        IActivityItemQueryApi activityItemQueryApi = SpringBeanUtil.getBean(IActivityItemQueryApi.class);
        IBitemService itemService = SpringBeanUtil.getBean(IBitemService.class);
        IShopQueryApi shopQueryApi = SpringBeanUtil.getBean(IShopQueryApi.class);
        ActivityItemQueryReqDto activityItemQueryReqDto = new ActivityItemQueryReqDto();
        activityItemQueryReqDto.setActivityId(conditionRespDto.getActivityId());
        // Every item row registered for this activity id is loaded in one call.
        List<ActivityItemRespDto> data = activityItemQueryApi.queryAll(activityItemQueryReqDto).getData();

        // Example key: shopId 7, itemId 100, skuId 5 gives "7_100_5", so rows with the same triple
        // share a group. A null shopId or skuId becomes the text "null", but itemId must be
        // non-null because toString is called on it.
        Map<String, List<ActivityItemRespDto>> group = data.stream().collect(Collectors.groupingBy(activityItem -> activityItem.getShopId() + "_" + activityItem.getItemId().toString() + "_" + activityItem.getSkuId()));

        List<ApplicableActivityItemDto> groupActivityItemDtos = Lists.newArrayList();
        // groupingBy builds a HashMap, so the order of the resulting item list does not follow the
        // query order.
        group.forEach((shopItemKey,itemDtos)->{
            Long itemId = itemDtos.get(0).getItemId();
            Long shopId = itemDtos.get(0).getShopId();
            ItemChangeApplyDetailDto itemDetail = itemService.getDetailByItemId(shopId, itemId, ItemBusTypeEnum.ORDINARY.getType());
            // A group whose item detail cannot be found is dropped and adds no entry to the
            // result.
            if(null == itemDetail){
                return;
            }
            ApplicableActivityItemDto applicableActivityItemDto = new ApplicableActivityItemDto();
            applicableActivityItemDto.setItemId(itemId);
            applicableActivityItemDto.setItemCode(itemDetail.getItemCode());
            applicableActivityItemDto.setItemName(itemDetail.getItemName());
            applicableActivityItemDto.setShopId(shopId);
            applicableActivityItemDto.setSkuId(itemDtos.get(0).getSkuId());
            applicableActivityItemDto.setDirName(itemDetail.getDirName());
            // The shop name is looked up only when the group has a shop id; otherwise it stays
            // unset.
            if(null != shopId){
                ShopBaseDto shopDto = shopQueryApi.queryBaseById(shopId).getData();
                applicableActivityItemDto.setShopName(shopDto==null?null:shopDto.getName());
            }


            List<PromotionActivitySkuDto> skus = Lists.newArrayList();
            // Stays null until a queried price is non-null, and then tracks the lowest one seen.
            BigDecimal minPrice = null;
            for (ActivityItemRespDto skuDto : itemDtos) {
                PromotionActivitySkuDto sku = new PromotionActivitySkuDto();
                    sku.setActivityStock(skuDto.getOriginalStock());
                    //商品数量
                    applicableActivityItemDto.setActivityStock(skuDto.getOriginalStock());
                    sku.setPromotionPrice(skuDto.getActivityPrice());
                    sku.setItemId(skuDto.getItemId());
                    sku.setSkuId(skuDto.getSkuId());

                    // The row's sku is matched by id in the item detail's sku list. With no match,
                    // the sku name, description, code and brand stay unset.
                    itemDetail.getSkuList().stream().filter(skuRespDto -> skuRespDto.getId().equals(skuDto.getSkuId())).findFirst().ifPresent(itemSku -> {
                        if(null != itemSku.getAttrMap()){
                            // Attribute values are joined with single spaces, e.g. values Red and
                            // XL give "Red XL", in the map's iteration order.
                            String skuName = StringUtils.join(itemSku.getAttrMap().values(), " ");
                            sku.setSkuName(skuName);
                            applicableActivityItemDto.setSkuDesc(skuName);
                            applicableActivityItemDto.setAttr(skuName);
                            applicableActivityItemDto.setSkuCode(itemSku.getCode());
                            applicableActivityItemDto.setBrand(itemDetail.getBrand());
                        }
                    });
                    BigDecimal price = itemService.queryItemPrice(shopId,skuDto.getItemId(),skuDto.getSkuId());
                    // compareTo of -1 means strictly lower. Example: prices 12.50, null and 9.90
                    // leave minPrice at 9.90, because the null price is skipped.
                    if(null!=price && (null==minPrice || price.compareTo(minPrice)==-1)){
                        minPrice = price;
                    }
                    sku.setSellPrice(price);

                skus.add(sku);
            }
            applicableActivityItemDto.setSkus(skus);
            // lowest known sku price, zero when none could be queried
            applicableActivityItemDto.setSellPrice(minPrice==null?BigDecimal.ZERO:minPrice);
            groupActivityItemDtos.add(applicableActivityItemDto);
            // The same shared list is set again after every group, so the DTO ends up with all
            // kept groups. If every group is dropped, or none exist, activityItems is never set.
            CombinationActivityDto exchangeActivityDto = (CombinationActivityDto) t;
            exchangeActivityDto.setActivityItems(groupActivityItemDtos);
        });
    }

    @Override
    public long getConditionTemplateId() {
        return 1196944771412880281L;
    }

    @Override
    public long getRuleId() {
        return 0L;
    }

    @Override
    public boolean support(ActivityType type) {
        return ActivityType.COMBINATION_ACTIVITY.equals(type);
    }

    @Override
    public <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T t) {
        ConditionReqDto condition = getConditionReqDto();

        Map<String, Object> conditionParam = Maps.newHashMap();
        CombinationActivityDto exchangeActivityDto = (CombinationActivityDto) t;
        // activityItems must be non-null here, because it is streamed directly.
        List<ApplicableActivityItemDto> promotionActivityItemDtos = exchangeActivityDto.getActivityItems();

        // The type is written as 1 whatever scope parse read, while the brand and dir ids below
        // are still written as given.
        conditionParam.put("ItemTimeLimitCondition.type", 1);
        List<FullDecActItem> fullDecActItems = promotionActivityItemDtos.stream().map(itemDto -> {
            FullDecActItem fullDecActItem = new FullDecActItem();
            fullDecActItem.setItemId(itemDto.getItemId());
            fullDecActItem.setItemCode(itemDto.getItemCode());
            fullDecActItem.setItemName(itemDto.getItemName());
            // The price comes from sellPrice, which parse sets to the lowest sku price or to zero.
            fullDecActItem.setPrice(itemDto.getSellPrice());
            fullDecActItem.setShopId(itemDto.getShopId());
            fullDecActItem.setSkuId(itemDto.getSkuId());
            fullDecActItem.setSupportSingleBuy(itemDto.getSupportSingleBuy());
            return fullDecActItem;
        }).collect(Collectors.toList());


        // fullDecActItems
        conditionParam.put("ItemTimeLimitCondition.items", fullDecActItems);
        // sellerIds
        conditionParam.put("ItemTimeLimitCondition.sellerIds", Lists.newArrayList());
        // brandId
        conditionParam.put("ItemTimeLimitCondition.brandIds", t.getBrandIds());
        //dirIds
        conditionParam.put("ItemTimeLimitCondition.dirIds", t.getDirIds());

        logger.info("优惠套装活动适用商品条件参数={}",JSON.toJSONString(conditionParam));

        // The map is serialized to one JSON string under the same keys parse reads. parse,
        // however, rebuilds the items through the activity item API rather than from "items".
        condition.setConditionParams(JSON.toJSONString(conditionParam));
        return condition;
    }
}
