/*
 * Keeps one shared instance of each condition template in a static list, filled once when the
 * class initializes. getActivityTemplate asks every template's support method whether it handles a
 * given activity type and returns those that do. Because the list keeps insertion order and the
 * stream filter preserves it, matching templates always come back in the order they are
 * registered. The same instances serve every caller, so any state held inside a template would be
 * shared across requests.
 */
package com.brasanor.yundt.module.marketing.biz.condition;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.module.marketing.biz.condition.combination.CombinationCondition;
import com.brasanor.yundt.module.marketing.biz.condition.combination.CombinationItemsCondition;
import com.brasanor.yundt.module.marketing.biz.condition.common.ActivityStockCondition;
import com.brasanor.yundt.module.marketing.biz.condition.common.MemberCondition;
import com.brasanor.yundt.module.marketing.biz.condition.common.MutexCondition;
import com.brasanor.yundt.module.marketing.biz.condition.common.ShopCondition;
import com.brasanor.yundt.module.marketing.biz.condition.common.SpecificMutexCondition;
import com.brasanor.yundt.module.marketing.biz.condition.common.TargetMallCondition;
import com.brasanor.yundt.module.marketing.biz.condition.common.TrueCondition;
import com.brasanor.yundt.module.marketing.biz.condition.coupon.CouponBlackSkuCondition;
import com.brasanor.yundt.module.marketing.biz.condition.coupon.CouponItemSkusCondition;
import com.brasanor.yundt.module.marketing.biz.condition.exchange.ExchangeCondition;
import com.brasanor.yundt.module.marketing.biz.condition.exchange.ExchangeItemCondition;
import com.brasanor.yundt.module.marketing.biz.condition.exchange.ExchangeItemsCondition;
import com.brasanor.yundt.module.marketing.biz.condition.exchange.ReceiveCondition;
import com.brasanor.yundt.module.marketing.biz.condition.fullreduction.FullDecItemsCondition;
import com.brasanor.yundt.module.marketing.biz.condition.fullreduction.FullDecItemsTobCondition;
import com.brasanor.yundt.module.marketing.biz.condition.fullreduction.FullDiscountTobCondition;
import com.brasanor.yundt.module.marketing.biz.condition.fullreduction.FullReduceCondition;
import com.brasanor.yundt.module.marketing.biz.condition.fullreduction.FullReduceTobCondition;
import com.brasanor.yundt.module.marketing.biz.condition.group.CountActivityDiscountCondition;
import com.brasanor.yundt.module.marketing.biz.condition.group.GroupEffectiveTermCondition;
import com.brasanor.yundt.module.marketing.biz.condition.group.GroupItemsCondition;
import com.brasanor.yundt.module.marketing.biz.condition.group.GroupJoinStatusCondition;
import com.brasanor.yundt.module.marketing.biz.condition.group.GroupNumberCondition;
import com.brasanor.yundt.module.marketing.biz.condition.group.PurchaseQuantityLimitCondition;
import com.brasanor.yundt.module.marketing.biz.condition.returngift.ReturnGiftCondition;
import com.brasanor.yundt.module.marketing.biz.condition.returngift.ReturnGiftTobCondition;
import com.brasanor.yundt.module.marketing.biz.condition.seckill.EffectivePayTimeCondition;
import com.brasanor.yundt.module.marketing.biz.condition.seckill.JoinNumPerUserCondition;
import com.brasanor.yundt.module.marketing.biz.condition.seckill.PurchaseLimitCondition;
import com.brasanor.yundt.module.marketing.biz.condition.seckill.SeckillItemCondition;
import com.brasanor.yundt.module.marketing.biz.condition.timediscount.PromotionPriceCondition;
import com.brasanor.yundt.module.marketing.biz.condition.timediscount.TimeDiscountItemsCondition;

import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * <p>
 * 获取活动模板
 * </p>
 */
public class ActivityFactory {

  /**
   * Only the static block appends to this private list, and afterwards it is only read. Class
   * initialization completes before any thread can call getActivityTemplate, so later readers see
   * the full list.
   */
  private static final List<ConditionTemplate> TEMPLATE_LIST = new LinkedList<>();

  static {
    // 订单转拼单商品设置
    TEMPLATE_LIST.add(new GroupItemsCondition());
    // 生成拼单人数
    TEMPLATE_LIST.add(new GroupNumberCondition());
    // 拼团订单的有效期
    TEMPLATE_LIST.add(new GroupEffectiveTermCondition());
    // 限购
    TEMPLATE_LIST.add(new PurchaseQuantityLimitCondition());
    // 默认全成功
    TEMPLATE_LIST.add(new TrueCondition());
    // 计数限制
    TEMPLATE_LIST.add(new CountActivityDiscountCondition());
    // 参与的状态
    TEMPLATE_LIST.add(new GroupJoinStatusCondition());
    // 折扣模板商品
    TEMPLATE_LIST.add(new TimeDiscountItemsCondition());
    // 活动互斥
    TEMPLATE_LIST.add(new MutexCondition());
    // 设置促销价格
    TEMPLATE_LIST.add(new PromotionPriceCondition());
    // 满减送赠送商品
    TEMPLATE_LIST.add(new FullDecItemsCondition());
    // 满减送
    TEMPLATE_LIST.add(new FullReduceCondition());
    // 秒杀商品
    TEMPLATE_LIST.add(new SeckillItemCondition());
    // 秒杀每人限购
    TEMPLATE_LIST.add(new PurchaseLimitCondition());
    // 秒杀参加人数限制
    TEMPLATE_LIST.add(new JoinNumPerUserCondition());
    // 秒杀限制订单付款时间
    TEMPLATE_LIST.add(new EffectivePayTimeCondition());
    //指定店铺
    TEMPLATE_LIST.add(new ShopCondition());
    // 优惠券的可用商品
    TEMPLATE_LIST.add(new CouponItemSkusCondition());
    // 指定会员
    TEMPLATE_LIST.add(new MemberCondition());
    // 满返
    TEMPLATE_LIST.add(new ReturnGiftCondition());
    // 兑换商品
    TEMPLATE_LIST.add(new ExchangeItemCondition());
    // 领取模型
    TEMPLATE_LIST.add(new ReceiveCondition());
    // 满赠
    TEMPLATE_LIST.add(new ReturnGiftTobCondition());
    //满减
    TEMPLATE_LIST.add(new FullReduceTobCondition());
    // 满折
    TEMPLATE_LIST.add(new FullDiscountTobCondition());
    // 满折送
    TEMPLATE_LIST.add(new FullDecItemsTobCondition());
    // 活动库存
    TEMPLATE_LIST.add(new ActivityStockCondition());
    // 特定单店铺多活动互斥
    TEMPLATE_LIST.add(new SpecificMutexCondition());
    // 添加目标商城
    TEMPLATE_LIST.add(new TargetMallCondition());
    // 兑换
    TEMPLATE_LIST.add(new ExchangeCondition());
    //兑换商品
    TEMPLATE_LIST.add(new ExchangeItemsCondition());
    // 优惠券排除商品设置
    TEMPLATE_LIST.add(new CouponBlackSkuCondition());
    // 组合包
    TEMPLATE_LIST.add(new CombinationCondition());
    // The second combination-package template, registered right after CombinationCondition, so a
    // type both support gets them in that order.
    TEMPLATE_LIST.add(new CombinationItemsCondition());
  }

  /**
   * Calls support on each registered template with the given type and collects the matches in
   * registration order. An unsupported type yields an empty list, not null. The list is new on
   * each call, but the templates in it are the shared instances held in TEMPLATE_LIST.
   */
  public static List<ConditionTemplate> getActivityTemplate(ActivityType activityType) {
    // 根据活动类型获取活动
    return TEMPLATE_LIST.stream().filter(t -> t.support(activityType)).collect(Collectors.toList());
  }
}
