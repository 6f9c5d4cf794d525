/*
 * Keeps one shared instance of each action template and returns the templates whose support check
 * accepts a given activity type. The list is filled once in a static initializer and is only read
 * afterwards, so lookups need no setup call and every caller receives the same template objects.
 * Results keep registration order, so an activity type matched by several templates gets its
 * actions in the order they are added below.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.common.EmptyAction;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.common.JoinActivityAction;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.group.GroupActivityCancelAction;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.group.GroupActivityCancelReturnStockAction;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.group.GroupActivityFinishAction;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.group.GroupActivityFinishReturnStockAction;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.group.GroupActivityJoinAction;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.group.GroupActivitySuccessJoinAction;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.group.GroupActivityViewAction;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.returngift.ReturnGiftAction;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.seckill.CancelReturnSeckillAction;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.seckill.FinishReturnSeckillStockAction;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.timediscount.TimeDiscountItemsAction;

import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 工厂，定义 活动配置元下的 动作数与模板ID 执行动作
 */
public class ActionFactory {

    /**
     * This list is appended to only during class initialization, and getActionTemplate streams it
     * in order, so the add order below sets the order of the returned actions.
     */
    private static final List<AbstractActionTemplate> TEMPLATE_LIST = new LinkedList<>();

    static {
        //秒杀
        TEMPLATE_LIST.add(new FinishReturnSeckillStockAction());
        TEMPLATE_LIST.add(new CancelReturnSeckillAction());
        //拼团
        TEMPLATE_LIST.add(new GroupActivityFinishReturnStockAction());
        TEMPLATE_LIST.add(new GroupActivityCancelReturnStockAction());
        TEMPLATE_LIST.add(new GroupActivityFinishAction());
        TEMPLATE_LIST.add(new GroupActivityJoinAction());
        TEMPLATE_LIST.add(new GroupActivityViewAction());
        TEMPLATE_LIST.add(new GroupActivityCancelAction());
        //限时打折
        TEMPLATE_LIST.add(new TimeDiscountItemsAction());
        // JoinActivityAction and EmptyAction come from the common package; the activity types they
        // match are decided by their own support methods, not by their position here.
        TEMPLATE_LIST.add(new JoinActivityAction());
        TEMPLATE_LIST.add(new EmptyAction());
        //成团
        TEMPLATE_LIST.add(new GroupActivitySuccessJoinAction());
        // A template takes effect only once it is added in this block; a template left out of the
        // list is never returned by getActionTemplate.
        TEMPLATE_LIST.add(new ReturnGiftAction());
    }

    /**
     * Filters the shared list through each template's support method and collects the matches into
     * a fresh list, so changing the result leaves the registry untouched; an empty result means no
     * template supports the type.
     */
    public static List<AbstractActionTemplate> getActionTemplate(ActivityType type){
        return TEMPLATE_LIST.stream().filter(t -> t.support(type)).collect(Collectors.toList());
    }
}
