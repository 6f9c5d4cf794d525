/*
 * Condition template for ADDITIONAL_PURCHASE_ACTIVITY activities. processRule flattens each rule
 * into a map stored under the AdditionalBuyCondition.condition key. changeToRules parses that JSON
 * back into PromotionRulesDto objects and looks up each item's name by code. changeToLPPZPromotion
 * reshapes a Promotion into a markup promotion carrying the rule's SKU, added price and minimum
 * price. Because the write side and the read side use the same map keys, renaming a key on one
 * side breaks the other.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.converter.promotion.condition;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ConditionTemplateType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ItemsRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.IItemsQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.ReturnType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.ConditionDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.ProductMarkup;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.Promotion;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionRulesDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PromotionInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils.MapUtils;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Relies on the base changeToCondition and the interface's empty prepare, so saving this template
 * creates or releases no gift groups.
 */
public class AdditionalBuyCondition extends AbstractBaseTemplate {

    @Override
    public boolean support(ActivityType type) {
        return ActivityType.ADDITIONAL_PURCHASE_ACTIVITY.equals(type);
    }

    @Override
    public long getConditionTemplateId() {
        return ConditionTemplateType.ADDITIONAL_BUY.getId();
    }

    @Override
    public long getRuleId() {
        // A fixed constant, different from the one DepositCondition returns.
        return 1196945569812278403L;
    }

    @Override
    public Map<String, Object> processRule(PromotionDto dto){
        PromotionInfoDto info = (PromotionInfoDto)dto;
        // Each rule becomes one map. discountValue is stored as buyNum and objCode as itemId, and
        // changeToRules reads them back under those names.
        Map<String,Object> param = new HashMap<>(3);
        List<Map<String,Object>> mapList = new ArrayList<>(4);
        info.getRuleDtos().forEach(rule->{
            Map<String,Object> temp = new HashMap<>(3);
            temp.put("buyNum",rule.getDiscountValue());
            temp.put("addPrice",rule.getAddPrice());
            temp.put("priceType",rule.getPriceType());
            temp.put("limitAmount",rule.getLimitAmount());
            temp.put("condition", rule.getCondition());
            temp.put("returnType", rule.getReturnType());
            temp.put("itemId",rule.getObjCode());
            mapList.add(temp);
        });
        // The rule list sits under a template-prefixed key next to a fixed type value.
        // changeToRules reads only the list.
        param.put("AdditionalBuyCondition.condition",mapList);
        param.put("AdditionalBuyCondition.type", 4);
        return param;
    }

    @Override
    public List<ConditionDto> changeToRules(ConditionRespDto conditionRespDto, PromotionInfoRespDto resp) {
        List<ConditionDto> ruleList = Lists.newArrayList();
        // conditionParams must be a JSON object. If the condition key is absent, parseArray yields
        // null and the method returns an empty list.
        JSONObject conditionObj = JSON.parseObject(conditionRespDto.getConditionParams());
        List<JSONObject> conditionArr = JSON.parseArray(conditionObj.getString("AdditionalBuyCondition.condition"), JSONObject.class);
        if (!CollectionUtils.isEmpty(conditionArr)) {
            conditionArr.forEach(condition -> {
                PromotionRulesDto rulesDto = PromotionRulesDto.defaultInstance(condition);
                rulesDto.setDiscountValue(MapUtils.getString(condition, "buyNum"));
                // The stored returnType must be an exact ReturnType name. An unknown name makes
                // valueOf throw IllegalArgumentException.
                rulesDto.setReturnType(ReturnType.valueOf(MapUtils.getString(condition,"returnType")));
                rulesDto.setAddPrice(MapUtils.getString(condition, "addPrice"));
                rulesDto.setObjCode(MapUtils.getString(condition, "itemId"));
                // The name lookup runs only when an item code was stored. It queries by code,
                // which is the same value processRule saved as itemId.
                if(!StringUtils.isEmpty(rulesDto.getObjCode())) {
                    ItemsRespDto item = SpringBeanUtil.getBean(IItemsQueryApi.class).queryByCode(rulesDto.getObjCode()).getData();
                    rulesDto.setName(item.getName());
                }
                ruleList.add(rulesDto);
            });
        }
        return ruleList;
    }

    @Override
    public void changeToLPPZPromotion(ConditionDto c, String activityId, PromotionInfoRespDto localPromotion, Promotion promotion) {
        // Conditions that are not PromotionRulesDto are ignored, and promotion is left untouched.
        if(!(c instanceof PromotionRulesDto)){
            return;
        }
        // 设置有商品markup的活动
        promotion.getSubPromotions().clear();
        promotion.setPromType("E");
        promotion.setMarkup(true);
        PromotionRulesDto rule = (PromotionRulesDto) c;
        Promotion newP = promotion.clone();
        promotion.addSubPromotions(newP);
        // The markup pairs the rule's addPrice with its objCode as the SKU, and limitAmount
        // becomes the sub-promotion's minimum price.
        ProductMarkup productMarkup = new ProductMarkup();
        productMarkup.setPriceMarkup(rule.getAddPrice());
        productMarkup.setSku(rule.getObjCode());
        newP.setMinPrice(rule.getLimitAmount());
        newP.addProdMarkups(productMarkup);
    }
}
