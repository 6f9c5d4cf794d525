/*
 * Converts the gift or return rules of full-present and full-returning activities between a
 * ReturnGiftActivityDto and a condition whose params are a JSON object holding one ReturnGiftRule
 * under the key "ReturnGiftCondition.rule". convertToCondition checks how many tiers there are,
 * copies the tier fields and gift item identities into GiftItem entries, and serializes the
 * result. parse reads the same key back and rebuilds the ReturnGiftRuleContent tiers. On the way
 * back it fills in each gift item's sell price, SKU name and stock from the item services, and its
 * shop name from the shop service, all fetched through the Spring context.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.returngift;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.BeanCopierUtils;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.returngift.GItem;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.returngift.ReturnGiftActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.returngift.ReturnGiftRuleContent;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model.GiftItem;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model.ReturnGiftContent;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model.ReturnGiftRule;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IItem;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.AbstractBaseTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.enums.DiscountRule;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReturnGiftCondition extends AbstractBaseTemplate {

    private static Logger logger = LoggerFactory.getLogger(ReturnGiftCondition.class);

    /**
     * Requires t to be a ReturnGiftActivityDto, or the cast throws ClassCastException. The DTO's
     * four rule-level fields are overwritten, and its promotion contents are replaced by a list
     * built here.
     */
    @Override
    protected  <T extends BaseActivityDto> void parse(ConditionRespDto conditionRespDto,T t) {
        ReturnGiftActivityDto returnGiftActivityDto = (ReturnGiftActivityDto)t;
        JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
        // The rule is stored as a nested JSON value, so it is read back as text with getString and
        // then bound to ReturnGiftRule; this key has to match the one convertToCondition writes.
        ReturnGiftRule returnGiftRule = JSON.parseObject(jsonObject.getString("ReturnGiftCondition.rule"),ReturnGiftRule.class);
        returnGiftActivityDto.setPromotionMethod(returnGiftRule.getPromotionMethod());
        returnGiftActivityDto.setPromotionCondition(returnGiftRule.getPromotionCondition());
        returnGiftActivityDto.setPromotionType(returnGiftRule.getPromotionType());
        returnGiftActivityDto.setPresentType(returnGiftRule.getPresentType());
        List<ReturnGiftRuleContent> returnGiftContents = new ArrayList<>();
        // One ReturnGiftRuleContent is added per stored tier, so the tier count and order survive
        // the round trip; gift items are converted and enriched only when the tier has at least
        // one.
        returnGiftRule.getPromotionContents().stream().forEach(contents -> {
            ReturnGiftRuleContent returnGiftContent = new ReturnGiftRuleContent();
            CubeBeanUtils.copyProperties(returnGiftContent,contents);
            if(CollectionUtils.isNotEmpty(contents.getGiftItems())){
                List<GItem> giftItems = BeanCopierUtils.copyList(contents.getGiftItems(), GItem.class);
                IShopQueryApi shopQueryApi = SpringBeanUtil.getBean(IShopQueryApi.class);
                // Only the first gift item's shop id is read, and that one shop drives the shop
                // name and the price and stock lookups for every gift item in this tier; when it
                // is null no shop is queried and every shop name below becomes null.
                Long shopId = giftItems.get(0).getShopId();
                ShopBaseDto shopDto = null;
                if(null!=shopId){
                     shopDto =  shopQueryApi.queryBaseById(giftItems.get(0).getShopId()).getData();

                }
                //聚合商品
                IItemQueryApi itemQueryApi = SpringBeanUtil.getBean(IItemQueryApi.class);
                IItem itemService = SpringBeanUtil.getBean(IItem.class);
                // For each gift item, the item's SKUs are fetched and scanned for the one whose id
                // equals the gift's skuId. The first match supplies price, SKU name and virtual
                // stock and ends the scan. With no match those three stay unset, but the shop name
                // is still assigned.
                for(GItem gItem:giftItems){
                    List<ItemSkuRespDto> skuList = itemQueryApi.queryItemSkuByItemId(gItem.getItemId()).getData();
                    for(ItemSkuRespDto sku:skuList){
                        if(sku.getId().equals(gItem.getSkuId())){
                            //设置商品信息-售价
                            BigDecimal price = itemService.queryItemPrice(shopId, gItem.getItemId(), gItem.getSkuId());
                            gItem.setSellPrice(price);
                            gItem.setSkuName(sku.getName());
                            //设置商品信息-库存数
                            Long stock = itemService.queryVirStorage(shopId, gItem.getItemId(), gItem.getSkuId());
                            gItem.setStock(stock);
                            break;
                        }
                    }
                    gItem.setShopName(null==shopDto ? null : shopDto.getName());
                }
                returnGiftContent.setGiftItems(giftItems);
            }
            returnGiftContents.add(returnGiftContent);
        });

        // The contents are replaced rather than appended to, so parsing twice leaves a single set
        // of tiers.
        returnGiftActivityDto.setPromotionContents(returnGiftContents);

    }

    @Override
    public long getConditionTemplateId() {
        return 1196944771412880258L;
    }

    @Override
    public long getRuleId() {
        return 0;
    }

    /**
     * Returns true for exactly two activity types, and both are read through a cast to
     * ReturnGiftActivityDto below.
     */
    @Override
    public boolean support(ActivityType type) {
        return ActivityType.FULL_PRESENT_ACTIVITY.equals(type) || ActivityType.FULL_RETURNING_ACTIVITY.equals(type);
    }


    /**
     * Throws BizException before building anything when there are no tiers or too many. Otherwise
     * it returns the base condition request carrying one ReturnGiftRule with the four rule-level
     * fields and one ReturnGiftContent per tier.
     */
    @Override
    public <T extends BaseActivityDto> ConditionReqDto convertToCondition(T t) {
        ReturnGiftActivityDto returnGiftActivityDto = (ReturnGiftActivityDto) t;
        ConditionReqDto condition = this.getConditionReqDto();
        //检查是否有多条优惠策略
        if(CollectionUtils.isEmpty(returnGiftActivityDto.getPromotionContents())){
            throw new BizException("促销条件不能为空");
        }

        // Only the STAIR promotion condition may carry several tiers, up to five; any other
        // condition, null included, allows one. For example, three tiers pass under STAIR, while
        // two tiers under any other condition throw.
        if (!DiscountRule.STAIR.getType().equals(returnGiftActivityDto.getPromotionCondition())) {
            if (returnGiftActivityDto.getPromotionContents().size() > 1) {
                throw new BizException("当前促销条件只允许填写一条规则");
            }
        } else {
            if (returnGiftActivityDto.getPromotionContents().size() > 5) {
                throw new BizException("当前促销条件最多不超过5条规则");
            }
        }

        ReturnGiftRule rule = new ReturnGiftRule();
        rule.setPromotionCondition(returnGiftActivityDto.getPromotionCondition());
        rule.setPromotionMethod(returnGiftActivityDto.getPromotionMethod());
        rule.setPromotionType(returnGiftActivityDto.getPromotionType());
        rule.setPresentType(returnGiftActivityDto.getPresentType());
        List<ReturnGiftContent> decContentList =  Lists.newArrayList();
        returnGiftActivityDto.getPromotionContents().forEach(returnGiftRule -> {
            ReturnGiftContent decContent = new ReturnGiftContent();
            // Per tier, only postage, threshold, unit and points are copied, plus the gift items
            // below.
            decContent.setPostage(returnGiftRule.getPostage());
            decContent.setThreshold(returnGiftRule.getThreshold());
            decContent.setUnit(returnGiftRule.getUnit());
            decContent.setPoints(returnGiftRule.getPoints());
            // A null gift list leaves giftItems unset, while an empty list is stored as empty.
            // Only identity fields and quantity are kept, so sell price, stock, SKU name and shop
            // name are re-derived by parse, not persisted.
            if(null!=returnGiftRule.getGiftItems()){
                List<GiftItem> giftItems = new ArrayList<>();
                returnGiftRule.getGiftItems().forEach(gItem -> {
                    GiftItem giftItem = new GiftItem();
                    giftItem.setItemCode(gItem.getItemCode());
                    giftItem.setNum(gItem.getNum());
                    giftItem.setItemName(gItem.getItemName());
                    giftItem.setShopId(gItem.getShopId());
                    giftItem.setItemId(gItem.getItemId());
                    giftItem.setSkuId(gItem.getSkuId());
                    giftItems.add(giftItem);
                });
                decContent.setGiftItems(giftItems);
            }
            decContentList.add(decContent);
        });

        rule.setPromotionContents(decContentList);
        Map<String, Object> conditionParam = Maps.newHashMap();
        // The key must match the one parse reads, and the rule is serialized as a nested object
        // inside the params.
        conditionParam.put("ReturnGiftCondition.rule", rule);
        logger.info("限时折扣活动适用商品条件参数={}", JSON.toJSONString(conditionParam));
        condition.setConditionParams(JSON.toJSONString(conditionParam));
        return condition;
    }

}
