/*
 * Base for gift actions, built as a template method. doAction logs the concrete class name and the
 * context serialized as JSON, then calls the subclass's start. judge accepts every context by
 * default. The protected getters read the config base, item list, balance account and gift info
 * from ActionContext under its key constants. Each getter throws NullPointerException when its
 * entry is missing, so a subclass stops at the first absent entry. getTotalPrice gives a line's
 * net price for subclasses that deduct against it.
 */
package com.brasanor.yundt.module.trade.biz.impl.action;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftConfigBaseRespDto;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.response.GiftInfoRespDto;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description 模板模式action抽象父类
 */
public abstract class AbstractAction implements GiftAction<ActionContext> {
    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractAction.class);

    @Override
    public boolean judge(ActionContext actionContext) {
        return true;
    }

    @Override
    public void doAction(ActionContext actionContext) {
        // The whole context, including every item list, is serialized to JSON on each call.
        LOGGER.info("模板基础策略" + this.getClass().getSimpleName() + JSON.toJSONString(actionContext));
        start(actionContext);
    }

    protected abstract void start(ActionContext actionContext);

    protected GiftConfigBaseRespDto getConfigBase(ActionContext context) {
        GiftConfigBaseRespDto configBase = context.getContentData(ActionContext.BASE, GiftConfigBaseRespDto.class);
        assertObject(configBase);
        return configBase;
    }

    protected List<OrderItemInfoDto> getItem(ActionContext context) {
        // The cast is unchecked. An empty list passes assertObject; only a missing entry fails.
        List<OrderItemInfoDto> itemList = context.getContentDataList(ActionContext.ITEM, OrderItemInfoDto.class);
        assertObject(itemList);
        return itemList;
    }

    protected BigDecimal getTotalPrice(OrderItemInfoDto f) {
        // Only the gross amount is rounded, to 2 places with HALF_DOWN. A null discount counts as
        // zero. Example: price 9.99 times 3 gives 29.97, minus a discount of 5.00 gives 24.97. The
        // result is negative when the discount exceeds the gross amount.
        return f.getSellPrice().multiply(BigDecimal.valueOf(f.getItemNum().intValue()))
                .setScale(2, BigDecimal.ROUND_HALF_DOWN)
                .subtract(Optional.ofNullable(f.getDiscountTotalAmount()).orElse(BigDecimal.ZERO));
    }

    protected BalanceDetailRespDto getAccount(ActionContext actionContext) {
        BalanceDetailRespDto account = actionContext.getContentData(ActionContext.ACCOUNT, BalanceDetailRespDto.class);
        assertObject(account);
        return account;
    }

    protected GiftInfoRespDto getInfo(ActionContext actionContext) {
        GiftInfoRespDto info = actionContext.getContentData(ActionContext.INFO, GiftInfoRespDto.class);
        assertObject(info);
        return info;
    }

    private void assertObject(Object obj) {
        if (Objects.isNull(obj)) {
            // The message means the template configuration is invalid. It is thrown for any
            // missing context entry.
            throw new NullPointerException("模板配置失效");
        }
    }

}
