/*
 * Converts a promotion request into a stored condition, and helps the subclasses build and restore
 * gift (present) groups. changeToCondition takes the template and rule ids from the subclass and
 * runs prepare first. It then serializes the map from processRule into the JSON condition params.
 * That order matters: prepare can rewrite group ids on the rules before processRule copies them.
 * fillGirtGroupInfo reads a stored gift group back into a rule. addSinglePresentGroup creates a
 * one-entry gift group for each rule that names an object code. Both helpers fetch remote APIs
 * through SpringBeanUtil on every call.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.converter.promotion.condition;

import com.alibaba.fastjson.JSON;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateResDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ItemsRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponTemplateQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.IItemsQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.ObjectType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.PresentReferEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.PresentTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.ReturnType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PresentInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PresentReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionRulesDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PresentDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.service.IPresentApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.service.query.IPresentQueryApi;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.util.StringUtils;

/**
 * @description ConditionTemplate 前置实现接口
 */
public abstract class AbstractBaseTemplate implements ConditionTemplate {

    /**
     * Builds the key/value map that becomes the condition's JSON params. Subclasses cast dto to
     * their own request type, so a dto of the wrong type fails with ClassCastException.
     */
    public abstract Map<String,Object>  processRule(PromotionDto dto);

    @Override
    public ConditionReqDto changeToCondition(PromotionDto dto) {
        ConditionReqDto condition = new ConditionReqDto();
        condition.setConditionTemplateId(getConditionTemplateId());
        condition.setRuleId(getRuleId());
        // Must run before processRule. In DepositCondition it replaces objectGroupId and
        // objectType on each rule, and processRule then writes those updated values into the
        // params.
        prepare(dto);
        condition.setConditionParams(JSON.toJSONString(processRule(dto)));
        return condition;
    }


    /**
     * Copies a stored gift group onto rulesDto. When the group is not found (null data), the rule
     * is left unchanged. With isGroup true, only the group id and group name are set. Otherwise
     * the first present in the group supplies the code, object id, name and stock, so that list
     * needs at least one entry.
     */
    void fillGirtGroupInfo(PromotionRulesDto rulesDto, Long groupId,boolean isGroup){
        PresentDetailRespDto groupInfo = SpringBeanUtil.getBean(IPresentQueryApi.class).queryDetailById(groupId).getData();
        if (null != groupInfo) {
             List<PresentInfoDto>  presentList =  groupInfo.getPresentList();
             rulesDto.setObjectGroupId(groupId);
             if(isGroup){
                 rulesDto.setGroupName(groupInfo.getName());
             }else{
                 PresentInfoDto  present = presentList.get(0);
                 rulesDto.setObjCode(present.getCode());
                 // objId is kept as text on the present. Long.valueOf throws NumberFormatException
                 // when it is not numeric.
                 rulesDto.setObjectId(Long.valueOf(present.getObjId()));
                 rulesDto.setName(present.getName());
                 // Stock is a Long on the present but an int on the rule, and it is copied only
                 // when set.
                 if(present.getStock() !=null ){
                     rulesDto.setObjectStock(present.getStock().intValue());
                 }
             }
        }
    }

    /**
     * Mutates the rules in place, so callers see the new group ids in the same list. For each
     * rule, a positive existing objectGroupId is first marked REFER. If the rule has an object
     * code, a new group holding just that object is created, and its id becomes objectGroupId with
     * objectType SINGLE.
     */
    void addSinglePresentGroup(PromotionDto info,List<PromotionRulesDto> rulesDtos){
        rulesDtos.forEach(c->{
            if(c.getObjectGroupId() >0){
                SpringBeanUtil.getBean(IPresentApi.class).refer(c.getObjectGroupId(), PresentReferEnum.REFER);
            }
            if (!StringUtils.isEmpty(c.getObjCode())) {
                PresentReqDto reqDto = new PresentReqDto();
                PresentInfoDto pInfo = new PresentInfoDto();
                // Only COUPON and ITEM return types set a present type and a looked-up name. For
                // any other type, both stay unset on the request.
                if (ReturnType.COUPON.equals(c.getReturnType())) {
                    reqDto.setPresentType(PresentTypeEnum.COUPON);
                    CouponTemplateResDto couponData = SpringBeanUtil.getBean(ICouponTemplateQueryApi.class).getCouponTemplateById(c.getObjectId()).getData();
                    pInfo.setName(couponData.getCouponName());
                } else if (ReturnType.ITEM.equals(c.getReturnType())) {
                    reqDto.setPresentType(PresentTypeEnum.ITEM);
                    ItemsRespDto itemData = SpringBeanUtil.getBean(IItemsQueryApi.class).queryById(c.getObjectId()).getData();
                    pInfo.setName(itemData.getName());
                }
                // The name joins the activity name, a random UUID and a fixed suffix with "|", so
                // repeated calls for the same activity still give distinct group names.
                reqDto.setGroupName(info.getInfoDto().getActivityName() + "|" + UUID.randomUUID().toString() + "|默认赠品组");
                reqDto.setReference(PresentReferEnum.REFER);
                pInfo.setStock((long) c.getObjectStock());
                pInfo.setObjId(c.getObjectId() + "");
                // discountValue carries the gift quantity as text here. parseInt throws
                // NumberFormatException on a null or non-integer value.
                pInfo.setNum(Integer.parseInt(c.getDiscountValue()));
                pInfo.setCode(c.getObjCode());
                reqDto.setPresentList(Lists.newArrayList(pInfo));
                // addPresentGroup returns the new group id. In DepositCondition, processRule later
                // stores it as objGroupId.
                Long data = SpringBeanUtil.getBean(IPresentApi.class).addPresentGroup(reqDto).getData();
                c.setObjectType(ObjectType.SINGLE);
                c.setObjectGroupId(data);
            }
        });
    }


}
