/*
 * Keeps a fixed registry of 23 condition template instances and selects the ones that apply to an
 * activity type. The list is filled once when the class loads and is only read afterwards.
 * getActivityTemplate asks each template whether it supports the type and returns the matches in
 * registration order. Every caller receives the same template instances, so one instance serves
 * all activities that match it.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.common.MemberCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.common.MutexCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.common.ShopCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.common.TrueCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.coupon.CouponItemCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.exchange.ExchangeCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.exchangecoupon.ExchangeItemCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.exchangecoupon.ReceiveCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.fullreduction.FullDecItemsCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.fullreduction.FullReduceCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.group.CountActivityDiscountCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.group.GroupEffectiveTermCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.group.GroupItemsCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.group.GroupJoinStatusCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.group.GroupNumberCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.group.PurchaseQuantityLimitCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.returngift.ReturnGiftCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.seckill.EffectivePayTimeCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.seckill.JoinNumPerUserCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.seckill.PurchaseLimitCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.seckill.SeckillItemCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.timediscount.PromotionPriceCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.timediscount.TimeDiscountItemsCondition;

import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

public class ActivityFactory {

    /**
     * The list is written only by the static block. Later access only streams over it.
     */
    private static final List<ConditionTemplate> TEMPLATE_LIST;

    static {
        // The order of the add calls below sets the order of every list that getActivityTemplate
        // returns.
        TEMPLATE_LIST = new LinkedList<>();
        TEMPLATE_LIST.add(new GroupItemsCondition());
        TEMPLATE_LIST.add(new GroupNumberCondition());
        TEMPLATE_LIST.add(new GroupEffectiveTermCondition());
        TEMPLATE_LIST.add(new PurchaseQuantityLimitCondition());
        TEMPLATE_LIST.add(new TrueCondition());
        TEMPLATE_LIST.add(new CountActivityDiscountCondition());
        TEMPLATE_LIST.add(new GroupJoinStatusCondition());
        TEMPLATE_LIST.add(new TimeDiscountItemsCondition());
        TEMPLATE_LIST.add(new MutexCondition());
        TEMPLATE_LIST.add(new PromotionPriceCondition());
        TEMPLATE_LIST.add(new FullDecItemsCondition());
        TEMPLATE_LIST.add(new FullReduceCondition());
        TEMPLATE_LIST.add(new SeckillItemCondition());
        TEMPLATE_LIST.add(new PurchaseLimitCondition());
        TEMPLATE_LIST.add(new JoinNumPerUserCondition());
        TEMPLATE_LIST.add(new EffectivePayTimeCondition());
        TEMPLATE_LIST.add(new ShopCondition());
        TEMPLATE_LIST.add(new CouponItemCondition());
        TEMPLATE_LIST.add(new MemberCondition());
        TEMPLATE_LIST.add(new ReturnGiftCondition());
        TEMPLATE_LIST.add(new ExchangeItemCondition());
        TEMPLATE_LIST.add(new ReceiveCondition());
        TEMPLATE_LIST.add(new ExchangeCondition());
    }

    /**
     * 获取活动对应的模板
     */
    public static List<ConditionTemplate> getActivityTemplate(ActivityType type) {
        // Each call builds a new list, which is empty if no template supports the type. A template
        // whose support accepts several types is returned for each of them.
        return TEMPLATE_LIST.stream().filter(t -> t.support(type)).collect(Collectors.toList());
    }

}
