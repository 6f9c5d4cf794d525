/*
 * Selects the condition templates for an activity type. The static list is filled once at class
 * load with one instance of each template. getActivityTemplate returns, in registration order,
 * every template whose support accepts the type. A type that no template supports yields an empty
 * list.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.converter.promotion.condition;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;

import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 促销活动工厂
 */
public class ActivityFactory {

    private static final List<ConditionTemplate>  TEMPLATE_LIST = new LinkedList<> ();


    static {
        TEMPLATE_LIST.add(new AdditionalBuyCondition());
        TEMPLATE_LIST.add(new DepositCondition());
        TEMPLATE_LIST.add(new ItemCondition());
        TEMPLATE_LIST.add(new MemberCondition());
        TEMPLATE_LIST.add(new MoneyOffExtCondition());
        TEMPLATE_LIST.add(new PointExchangeCondition());
        TEMPLATE_LIST.add(new ReturningPresentCondition());
        TEMPLATE_LIST.add(new ShopCondition());

    }

    public static List<ConditionTemplate> getActivityTemplate(ActivityType type) {
        return TEMPLATE_LIST.stream().filter(t-> t.support(type)).collect(Collectors.toList());
    }



}
