/*
 * Contract for one kind of promotion condition. It converts a promotion request into a stored
 * condition, then back into rules, and finally into the Promotion model. A caller first picks
 * templates with support and saves through changeToCondition. It then restores rules with
 * changeToRules and maps each rule with changeToLPPZPromotion.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.converter.promotion.condition;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.ConditionDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.Promotion;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PromotionInfoRespDto;

import java.util.List;

/**
 * Both default methods do nothing. Templates override only the steps they need, as
 * AdditionalBuyCondition does for changeToLPPZPromotion and DepositCondition does for prepare.
 */
public interface ConditionTemplate {

    /**
     * 多规则只能一样多条件也只能一样
     * 定义规则套餐ID
     */
    long getConditionTemplateId();

    /**
     * 用于转成活动存到规则参数用（属于第几套规则，规则的key 多条件只能一样）
     */
    long getRuleId();

    /**
     * 判断支持那以类活动
     * @param type
     * @return
     */
    boolean support(ActivityType type);

    ConditionReqDto changeToCondition(PromotionDto dto);

    /**
     * 前置条件处理 例如新建赠品
     * @param dto
     */
    default void prepare(PromotionDto dto){

    }

    /**
     *   还原活动规则
     */
    List<ConditionDto> changeToRules(ConditionRespDto condition ,PromotionInfoRespDto resp);

    /**
     *  最后策略转化
     * @param c
     */
    default void changeToLPPZPromotion(ConditionDto c,String activityId,PromotionInfoRespDto localPromotion,Promotion promotion){

    }

}
