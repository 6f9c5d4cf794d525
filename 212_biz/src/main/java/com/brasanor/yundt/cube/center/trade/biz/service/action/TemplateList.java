/*
 * Holds two fixed action sequences: preview has give and discount, and order has the same pair
 * followed by the balance-recording action.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.action;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * <p> action of template list</p>
 */
public interface TemplateList {

    List<GiftAction<ActionContext>> PREVIEW = Lists.newArrayList(
        new GiveAction(),new DiscountAction()
    );

    List<GiftAction<ActionContext>> ORDER = Lists.newArrayList(
        new GiveAction(),new DiscountAction(),new RecordAction()
    );

}
