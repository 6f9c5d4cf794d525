/*
 * Converts tiered full-discount and overall-reduction rules between PromotionInfoDto, stored JSON
 * and Promotion objects. processRule writes one map per rule plus a type flag. changeToRules
 * rebuilds PromotionRulesDto instances from that JSON. changeToLPPZPromotion turns each rule into
 * a price expression on a sub-promotion. When a promotion has several rules, each call extends the
 * expression left by the previous one on the same Promotion, so the order of calls becomes the
 * order of the branches.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.converter.promotion.condition;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ConditionTemplateType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.ConditionDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.Promotion;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionRulesDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PromotionInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils.MapUtils;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.util.StringUtils;

public class MoneyOffExtCondition extends AbstractBaseTemplate {
    @Override
    public boolean support(ActivityType type) {
        return ActivityType.FULL_DISCOUNT_ACTIVITY.equals(type)
                || ActivityType.OVERALL_REDUCTION_ACTIVITY.equals(type);
    }

    @Override
    public long getConditionTemplateId() {
        return ConditionTemplateType.ACTIVITY_MONEY_OFF_EXT.getId();
    }

    @Override
    public long getRuleId() {
        return 1196945569812278401L;
    }

    @Override
    public Map<String, Object> processRule(PromotionDto dto) {
        // The dto must be a PromotionInfoDto; any other subclass fails the cast.
        PromotionInfoDto info = ((PromotionInfoDto) dto);
        Map<String, Object> param = new HashMap<>(3);

        List<Map<String, Object>> mapList = new ArrayList<>(4);
        // Each rule becomes a map with the same five keys, in rule order.
        for (PromotionRulesDto rule : info.getRuleDtos()) {
            Map<String, Object> temp = new HashMap<>(3);
            temp.put("limitAmount", rule.getLimitAmount());
            temp.put("condition", rule.getCondition());
            temp.put("discountValue", rule.getDiscountValue());
            temp.put("priceType", rule.getPriceType());
            temp.put("returnType", rule.getReturnType());
            mapList.add(temp);
        }
        param.put("MoneyOffExtCondition.condition", mapList);
        // Type flag 0 marks a full-discount activity; every other type, including overall
        // reduction, is stored as 1.
        if (ActivityType.FULL_DISCOUNT_ACTIVITY.equals(dto.getInfoDto().getActivityType())) {
            // 满折
            param.put("MoneyOffExtCondition.type", 0);
        } else {
            // 满减
            param.put("MoneyOffExtCondition.type", 1);
        }
        return param;
    }

    @Override
    public List<ConditionDto> changeToRules(ConditionRespDto conditionRespDto, PromotionInfoRespDto resp) {
        List<ConditionDto> ruleList = Lists.newArrayList();
        JSONObject conditionObj = JSON.parseObject(conditionRespDto.getConditionParams());
        // A missing or empty condition array yields an empty rule list.
        List<JSONObject> conditionArr = JSON.parseArray(conditionObj.getString("MoneyOffExtCondition.condition"), JSONObject.class);
        if (CollectionUtils.isNotEmpty(conditionArr)) {
            conditionArr.forEach(condition -> {
                PromotionRulesDto rulesDto = PromotionRulesDto.defaultInstance(condition);
                // discountValue is read explicitly as a string because changeToLPPZPromotion later
                // parses it into a BigDecimal.
                rulesDto.setDiscountValue(MapUtils.getString(condition, "discountValue"));
                ((List) ruleList).add(rulesDto);
            });
        }
        return ruleList;
    }

    @Override
    public void changeToLPPZPromotion(ConditionDto condition, String activityId, PromotionInfoRespDto localPromotion, Promotion promotion) {
        if (!((Object) condition instanceof PromotionRulesDto)) {
            return;
        }

        // 本地促销类型
        if (ActivityType.FULL_DISCOUNT_ACTIVITY.equals(localPromotion.getInfoDto().getActivityType())) {
            // The type is set on the parent promotion on every call: A for full discount, B
            // otherwise.
            promotion.setPromType("A");
        } else {
            promotion.setPromType("B");
        }

        PromotionRulesDto rule = (PromotionRulesDto) (Object) condition;
        // Starts from a copy of the parent. If a sub-promotion already exists, that one is reused
        // and the list is cleared, so the entry re-added at the end carries the merged expression
        // instead of being joined by a second entry.
        Promotion newP = promotion.clone();
        if (CollectionUtils.isNotEmpty(promotion.getSubPromotions())) {
            newP = promotion.getSubPromotions().get(0);
            promotion.getSubPromotions().clear();
        }

        newP.setDiscount(rule.getPriceType(), rule.getLimitAmount());
        newP.setCondition(rule.getCondition(), promotion.getPromId());
        // Condition 2 marks an each-full promotion, and 3 marks a ladder tied to the parent's
        // promId; other values set neither flag.
        if (2 == rule.getCondition()) {
            // 每满优惠
            newP.setEachFull(true);
        } else if (3 == rule.getCondition()) {
            // 阶梯活动
            newP.setLadde(true);
            newP.setLaddeId(promotion.getPromId());
        }

        String type = "price";
        int newScale = 2;
        // Price type 2 compares quantities, so the threshold uses whole numbers; otherwise the
        // threshold is a price with two decimals.
        if (2 == rule.getPriceType()) {
            // 数量优惠，money 改变为 数量
            type = "quantity";
            newScale = 0;
        }
        StringBuilder express = new StringBuilder();
        String prefix = "(";
        String suffix = ")";
        String space = "";
        // With a single rule no threshold is written, and the result is only the wrapped
        // computation, such as #{(price-10.00);M50}.
        if (localPromotion.getRuleList().size() > 1) {
            // 多条规则时组装阶梯条件表达式
            String priceExpr = "";
            // The threshold is rounded up, so 99.001 becomes 99.01 for a price and a quantity of
            // 2.3 becomes 3.
            String t = rule.getLimitAmount().setScale(newScale, BigDecimal.ROUND_CEILING).toString();
            prefix = "";
            suffix = "";
            space = " ";
            // The first rule opens the branch, and later calls append an elseif to the expression
            // built so far. For example, two CASH rules of 100/10 and 200/25 give <#if (price>=
            // 100.00)>#{price- 10.00;M50}<#elseif (price>= 200.00)>#{price- 25.00;M50}.
            if (StringUtils.isEmpty(newP.getPriceExpr())) {
                express.append("<#if (")
                        .append(type).append(">= ")
                        .append(t)
                        .append(")>");
            } else {
                priceExpr = newP.getPriceExpr();
                express
                        .append(priceExpr)
                        .append("<#elseif (")
                        .append(type).append(">= ")
                        .append(t)
                        .append(")>");
            }
        }

        // The discount value is rounded half up to two places, so "0.855" becomes "0.86"; a
        // non-numeric string throws NumberFormatException.
        String price = new BigDecimal(rule.getDiscountValue()).setScale(2, RoundingMode.HALF_UP).toString();
        // CASH subtracts the value from price and DISCOUNT multiplies price by it; any other
        // return type throws ProBizException.
        switch (rule.getReturnType()) { // 返回类型
            case CASH://减金额
                express.append("#{").append(prefix).append("price-").append(space).append(price).append(suffix).append(";M50}");
                break;
            case DISCOUNT: // 折扣
                express.append("#{").append(prefix).append("price*").append(space).append(price).append(suffix).append(";M50}");
                break;
            default:
                throw new ProBizException(ProExceptionCode.SYSTEM_ERR.format("不支持的积分兑换类型"));
        }
        newP.setPriceExpr(express.toString());
        promotion.addSubPromotions(newP);
    }
}
