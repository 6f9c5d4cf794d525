/*
 * Holds one shared instance of each registered action template and returns, for an activity type,
 * those whose support test accepts it. The list is filled once when the class loads and is only
 * read after that. Each call returns a new list, but it holds the same template objects every
 * time. Callers then turn each template into a request DTO through getActionReqDto.
 */
package com.brasanor.yundt.module.marketing.biz.action;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.module.marketing.biz.action.common.EmptyAction;
import com.brasanor.yundt.module.marketing.biz.action.common.JoinActivityAction;
import com.brasanor.yundt.module.marketing.biz.action.common.TobCancelJoinActivityStockAction;
import com.brasanor.yundt.module.marketing.biz.action.common.TobFinishActivityReturnStockAction;
import com.brasanor.yundt.module.marketing.biz.action.group.GroupActivityCancelAction;
import com.brasanor.yundt.module.marketing.biz.action.group.GroupActivityCancelReturnStockAction;
import com.brasanor.yundt.module.marketing.biz.action.group.GroupActivityFinishAction;
import com.brasanor.yundt.module.marketing.biz.action.group.GroupActivityFinishReturnStockAction;
import com.brasanor.yundt.module.marketing.biz.action.group.GroupActivityJoinAction;
import com.brasanor.yundt.module.marketing.biz.action.group.GroupActivitySuccessJoinAction;
import com.brasanor.yundt.module.marketing.biz.action.group.GroupActivityViewAction;
import com.brasanor.yundt.module.marketing.biz.action.returngift.ReturnGiftAction;
import com.brasanor.yundt.module.marketing.biz.action.seckill.CancelReturnSeckillAction;
import com.brasanor.yundt.module.marketing.biz.action.seckill.FinishReturnSeckillStockAction;
import com.brasanor.yundt.module.marketing.biz.action.timediscount.TimeDiscountItemsAction;

import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

public class ActionFactory {
    /**
     * A LinkedList keeps insertion order, so the registration order below is the order of every
     * lookup result.
     */
    private static final List<AbstractActionTemplate> TEMPLATE_LIST = new LinkedList<>();

    static {
        TEMPLATE_LIST.add(new FinishReturnSeckillStockAction());
        TEMPLATE_LIST.add(new CancelReturnSeckillAction());
        TEMPLATE_LIST.add(new GroupActivityFinishReturnStockAction());
        TEMPLATE_LIST.add(new GroupActivityCancelReturnStockAction());
        TEMPLATE_LIST.add(new GroupActivityFinishAction());
        TEMPLATE_LIST.add(new GroupActivityJoinAction());
        TEMPLATE_LIST.add(new GroupActivityViewAction());
        TEMPLATE_LIST.add(new GroupActivityCancelAction());
        TEMPLATE_LIST.add(new TimeDiscountItemsAction());
        TEMPLATE_LIST.add(new JoinActivityAction());
        // EmptyAction and JoinActivityAction accept every type, so a lookup that returns always
        // has at least these two.
        TEMPLATE_LIST.add(new EmptyAction());
        TEMPLATE_LIST.add(new GroupActivitySuccessJoinAction());
        TEMPLATE_LIST.add(new ReturnGiftAction());
        TEMPLATE_LIST.add(new TobCancelJoinActivityStockAction());
        TEMPLATE_LIST.add(new TobFinishActivityReturnStockAction());
    }

    /**
     * Each template is tested in registration order. For SECKILL_TOB_ACTIVITY, the result includes
     * JoinActivityAction, EmptyAction, TobCancelJoinActivityStockAction and
     * TobFinishActivityReturnStockAction, in that order. A null type makes the group templates
     * throw NullPointerException from support, which ends the whole lookup.
     */
    public static List<AbstractActionTemplate> getActionTemplate(ActivityType type) {
        return TEMPLATE_LIST.stream().filter(t -> t.support(type)).collect(Collectors.toList());
    }
}
