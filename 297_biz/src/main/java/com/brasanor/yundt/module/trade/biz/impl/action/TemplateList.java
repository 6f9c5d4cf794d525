package com.brasanor.yundt.module.trade.biz.impl.action;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * @description 模板列表，模板抵现
 */
public interface TemplateList {

    /**
     * 预览模板
     */
    List<GiftAction<ActionContext>> PREVIEW = Lists.newArrayList(
            new GiveAction(),
            new DiscountAction()
    );
}
