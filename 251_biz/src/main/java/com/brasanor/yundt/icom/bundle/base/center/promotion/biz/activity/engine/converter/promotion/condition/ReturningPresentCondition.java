/*
 * Converts full-returning and full-present activity rules between three forms: the JSON condition
 * parameters stored for an activity, the PromotionRulesDto list rebuilt when reading them back,
 * and the sub-promotions added to a Promotion. processRule flattens each rule into a map under the
 * key ReturnAndGiftCondition.condition, and changeToRules and prepare read those same keys back.
 * prepare first deletes the present groups named by the stored SINGLE-object entries of an
 * existing activity, then calls addSinglePresentGroup with the current rules.
 * changeToLPPZPromotion adds one sub-promotion per rule and fills it with gifts, random gifts,
 * coupons or free postage according to the return type.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.converter.promotion.condition;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ConditionTemplateType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IConditionQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponTemplateExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.ObjectType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.ReturnType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.ConditionDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.Coupon;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.Gift;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.GiftRdm;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.Promotion;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionRulesDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PresentDetailExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PromotionInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.service.IPresentApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils.MapUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.query.IPresentQueryService;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * <p>说明：满赠满返营销</p>
 */
public class ReturningPresentCondition extends AbstractBaseTemplate {

    @Override
    public boolean support(ActivityType type) {
        // Both activity types share this template; processRule and changeToLPPZPromotion tell them
        // apart again by the activity type on the DTO.
        return ActivityType.FULL_RETURNING_ACTIVITY.equals(type)
                ||
                ActivityType.FULL_PRESENT_ACTIVITY.equals(type);
    }

    @Override
    public long getConditionTemplateId() {
        return ConditionTemplateType.RETURN_GIFT.getId();
    }

    @Override
    public long getRuleId() {
        return 1196945569812278402L;
    }

    @Override
    public Map<String, Object> processRule(PromotionDto dto) {
        // The cast assumes callers pass a PromotionInfoDto; any other PromotionDto subtype throws
        // ClassCastException here.
        PromotionInfoDto info = (PromotionInfoDto)dto;
        Map<String, Object> param = new HashMap<>(3);

        List<Map<String, Object>> mapList = new ArrayList<>(4);
        // One map per rule, in rule order; these keys are the ones changeToRules and prepare read
        // back, so renaming one here needs the same change there, and objGroupId is the id prepare
        // later deletes.
        for(PromotionRulesDto rule : info.getRuleDtos()) {
            Map<String, Object> temp = new HashMap<>(3);
            temp.put("returnType", rule.getReturnType());
            temp.put("condition", rule.getCondition());
            temp.put("returnNum", rule.getDiscountValue());
            temp.put("random", rule.isRandom());
            temp.put("objectType", rule.getObjectType());
            temp.put("objGroupId", rule.getObjectGroupId());
            temp.put("limitAmount", rule.getLimitAmount());
            temp.put("priceType", rule.getPriceType());
            mapList.add(temp);
        }
        param.put("ReturnAndGiftCondition.condition", mapList);

        // The stored type is 2 for a full-returning activity and 3 for anything else, which by
        // support means full-present.
        if (ActivityType.FULL_RETURNING_ACTIVITY.equals(dto.getInfoDto().getActivityType())) {
            param.put("ReturnAndGiftCondition.type", 2);
        } else {
            param.put("ReturnAndGiftCondition.type", 3);
        }

        return param;
    }

    @Override
    public void prepare(PromotionDto dto) {
        PromotionInfoDto info = (PromotionInfoDto) dto;
        IPresentApi presentApi = SpringBeanUtil.getBean(IPresentApi.class);
        // Only an activity with a positive id can have stored conditions with present groups to
        // remove; for any other id the deletion is skipped and only the new groups are added.
        if (dto.getActivityId() > 0L) {
            /**
             * 删除老的赠送礼品组
             */
            IConditionQueryApi conditionQueryApi = SpringBeanUtil.getBean(IConditionQueryApi.class);
            // Reads back the parameters stored for this activity under this template's id, so the
            // group ids found are the ones written before the current rules.
            List<ConditionRespDto> conditionRespDtos = conditionQueryApi.queryConditions(Lists.newArrayList(info.getActivityId()), getConditionTemplateId());
            if (CollectionUtils.isNotEmpty(conditionRespDtos)) {
                conditionRespDtos.forEach(allCondition -> {
                    JSONObject jsonObject = JSON.parseObject(allCondition.getConditionParams());
                    JSONArray condition = jsonObject.getJSONArray("ReturnAndGiftCondition.condition");
                    if (CollectionUtils.isNotEmpty(condition)) {
                        List<Long> forDeleteItemGroupIds = Lists.newArrayList();
                        condition.forEach(detail -> {
                            JSONObject obj = (JSONObject) detail;
                            String objTypeStr = obj.getString("objectType");
                            if (!StringUtils.isEmpty(objTypeStr)) {
                                // The stored objectType is parsed by enum name, so a value that is
                                // not an ObjectType constant name throws IllegalArgumentException
                                // and stops the whole prepare.
                                ObjectType objType = ObjectType.valueOf(obj.getString("objectType"));
                                // Only SINGLE entries have their present group deleted; groups
                                // referenced by other object types are left in place.
                                if (objType.equals(ObjectType.SINGLE)) {
                                    forDeleteItemGroupIds.add(obj.getLong("objGroupId"));
                                }
                            }
                        });
                        if (!CollectionUtils.isEmpty(forDeleteItemGroupIds)) {
                            //删除礼品组
                            forDeleteItemGroupIds.forEach(id -> {
                                // These deletions all run before addSinglePresentGroup below, so
                                // the groups of the old rules are removed before those of the
                                // current rules are created.
                                presentApi.deletePresentGroup(id, false);
                            });
                        }
                    }
                });
            }
        }
        //新增赠品组
        addSinglePresentGroup(dto, info.getRuleDtos());
    }

    @Override
    public List<ConditionDto> changeToRules(ConditionRespDto conditionRespDto, PromotionInfoRespDto resp) {
        List<ConditionDto> ruleList = Lists.newArrayList();
        // Parses the JSON written by processRule; a missing or empty condition array yields an
        // empty list rather than null.
        JSONObject conditionObj = JSON.parseObject(conditionRespDto.getConditionParams());
        List<JSONObject> conditionArr = JSON.parseArray(conditionObj.getString("ReturnAndGiftCondition.condition"), JSONObject.class);
        if (!CollectionUtils.isEmpty(conditionArr)) {
            conditionArr.forEach(condition -> {
                PromotionRulesDto rulesDto = PromotionRulesDto.defaultInstance(condition);
                // returnType is restored by enum name, so the stored text must match a ReturnType
                // constant exactly.
                rulesDto.setReturnType(ReturnType.valueOf(MapUtils.getString(condition, "returnType")));
                rulesDto.setDiscountValue(MapUtils.getString(condition, "returnNum"));
                rulesDto.setObjectId(MapUtils.getLongValue(condition, "objId"));
                // A group id of zero or below means no group is linked, and the group info lookup
                // is skipped.
                long groupId = MapUtils.getLongValue(condition, "objGroupId");
                if (groupId > 0L) {
                    // SINGLE entries pass false to fillGirtGroupInfo and every other object type
                    // passes true.
                    if (rulesDto.getObjectType().equals(ObjectType.SINGLE)) {
                        this.fillGirtGroupInfo(rulesDto, groupId, false);
                    } else {
                        this.fillGirtGroupInfo(rulesDto, groupId, true);
                    }
                }
                rulesDto.setRandom(MapUtils.getBooleanValue(condition, "random"));
                ruleList.add(rulesDto);
            });
        }

        return ruleList;
    }

    @Override
    public void changeToLPPZPromotion(ConditionDto c, String activityId, PromotionInfoRespDto localPromotion, Promotion promotion) {
        // Rules of any other ConditionDto type leave the promotion unchanged.
        if (!(c instanceof PromotionRulesDto)) {
            return;
        }

        // The parent promotion's type is C for full-returning and D otherwise, set again for each
        // rule processed.
        if (ActivityType.FULL_RETURNING_ACTIVITY.equals(localPromotion.getInfoDto().getActivityType())) {
            promotion.setPromType("C");
        } else {
            promotion.setPromType("D");
        }

        PromotionRulesDto rule = (PromotionRulesDto)c;
        // Condition value 3 marks the parent as a ladder promotion; other condition values leave
        // the flag as it was.
        if (3 == rule.getCondition()) {
            promotion.setLadde(true);
        }

        // Each rule becomes its own sub-promotion cloned from the parent, so the gifts and coupons
        // below are attached to newP and carry its promId.
        Promotion newP = promotion.clone();
        newP.setDiscount(rule.getPriceType(), rule.getLimitAmount());
        newP.setCondition(rule.getCondition(), promotion.getPromId());
        promotion.addSubPromotions(newP);

        IPresentQueryService presentQueryService = SpringBeanUtil.getBean(IPresentQueryService.class);
        if (ReturnType.ITEM.equals(rule.getReturnType())) {
            //赠送商品
            if (rule.isRandom()) {
                if (StringUtils.isEmpty(rule.getObjCode())) {
                    // Every item in the present group becomes one entry keyed by its code, with no
                    // quantity set.
                    PresentDetailExtRespDto presentDetailExtRespDto = presentQueryService.queryDetailExtById(rule.getObjectGroupId());
                    Set<GiftRdm> giftRdmSet = presentDetailExtRespDto.getPresentList().stream().map(item -> {
                        GiftRdm rdm = new GiftRdm();
                        rdm.setSku(item.getCode());
                        rdm.setPromId(newP.getPromId());
                        return rdm;
                    }).collect(Collectors.toSet());
                    newP.getGiftRdms().addAll(giftRdmSet);
                } else {
                    GiftRdm rdm = new GiftRdm();
                    // The rule's discount value holds the quantity as integer text, e.g. "2" gives
                    // quantity 2; non-numeric text throws NumberFormatException.
                    rdm.setQuantity(Integer.parseInt(rule.getDiscountValue()));
                    rdm.setSku(rule.getObjCode());
                    rdm.setPromId(newP.getPromId());
                    newP.getGiftRdms().add(rdm);
                }
            } else {
                if (StringUtils.isEmpty(rule.getObjCode())) {
                    PresentDetailExtRespDto presentDetailExtRespDto = presentQueryService.queryDetailExtById(rule.getObjectGroupId());
                    Set<Gift> giftRdmSet = presentDetailExtRespDto.getPresentList().stream().map(item -> {
                        Gift gift = new Gift();
                        gift.setSku(item.getCode());
                        gift.setPromId(newP.getPromId());
                        return gift;
                    }).collect(Collectors.toSet());
                    newP.getGifts().addAll(giftRdmSet);
                } else {
                    Gift rdm = new Gift();
                    rdm.setQuantity(Integer.parseInt(rule.getDiscountValue()));
                    rdm.setSku(rule.getObjCode());
                    rdm.setPromId(newP.getPromId());
                    newP.getGifts().add(rdm);
                }
            }
        } else if (ReturnType.COUPON.equals(rule.getReturnType())) {
            //赠送优惠券
            PresentDetailExtRespDto presentDetailExtRespDto = presentQueryService.queryDetailExtById(rule.getObjectGroupId());
            ICouponTemplateExtQueryApi couponTemplateQueryApi = SpringBeanUtil.getBean(ICouponTemplateExtQueryApi.class);
            // Each present item's objId must be numeric text naming a coupon template; the Set
            // drops repeated ids, so a template listed twice is queried once.
            Set<Long> templateIds = presentDetailExtRespDto.getPresentList().stream().map( pre -> Long.parseLong(pre.getObjId())).collect(Collectors.toSet());

            List<CouponTemplateExtRespDto> coupons = couponTemplateQueryApi.queryByIds(Lists.newArrayList(templateIds.iterator())).getData();
            // A null or empty query result adds no coupons, and the sub-promotion keeps no return
            // coupons.
            if (!CollectionUtils.isEmpty(coupons)) {
                List<Coupon> collect = coupons.stream().map(coupon -> Coupon.newInstance(coupon)).collect(Collectors.toList());
                newP.getRtnCoupons().addAll(collect);
            }
        } else if (ReturnType.POSTAGE.equals(rule.getReturnType())) {
            //包邮
            newP.setFreepost(true);
        }
    }
}
