/*
 * Holds one instance of each action template and returns those that support a given activity type.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.converter.promotion.action;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;

import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

public class ActionFactory {

    /**
     * Filled once in the static block and read-only afterwards; its insertion order is the order
     * of the returned lists.
     */
    private static final List<AbstractActionTemplate> TEMPLATE_LIST = new LinkedList<>();

    static {
        TEMPLATE_LIST.add(new JoinActivityAction());// 参与活动
        TEMPLATE_LIST.add(new NothingToDoAction());// 什么都不干
        TEMPLATE_LIST.add(new RechargeGiftAction());// 订单合计充值码
        TEMPLATE_LIST.add(new ReturnCouponAction());// 订单合计返劵
        TEMPLATE_LIST.add(new ReturnGiftAction());// 订单合计赠品
        TEMPLATE_LIST.add(new ReturnPointAction());// 订单合计返积分
        TEMPLATE_LIST.add(new PointExchangeAction());// 积分兑换
    }

    /**
     * Returns a new list each call; the join and nothing-to-do actions support every type, so the
     * result is never empty.
     */
    public static List<AbstractActionTemplate> getActionTemplate(ActivityType type) {
        return TEMPLATE_LIST.stream().filter(t -> t.support(type)).collect(Collectors.toList());
    }
}
