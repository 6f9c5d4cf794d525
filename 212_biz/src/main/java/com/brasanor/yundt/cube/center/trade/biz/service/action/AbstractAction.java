/*
 * Base for the gift steps: doAction logs the shared context map and the whole context, then calls
 * the subclass's start only when judge allows it, and judge allows by default. The protected
 * getters read typed entries from ActionContext by its key constants. They throw a
 * NullPointerException when a required entry is absent, so start can use the results without null
 * checks; only getGiftItem may return null. getTotalPrice gives the net value of one order line,
 * which both shown subclasses use as the money a line is worth.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.action;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftConfigBaseRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.GiftInfoRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractAction implements GiftAction<ActionContext> {
    protected static final Logger LOGGER = LoggerFactory.getLogger(AbstractAction.class);

    @Override
    public boolean judge(ActionContext actionContext) {
        return true;
    }

    @Override
    public void doAction(ActionContext actionContext) {
        LOGGER.info("模板基础" + JSON.toJSONString(actionContext.contextMap));
        LOGGER.info("模板基础策略" + this.getClass().getSimpleName() + JSON.toJSONString(actionContext));
        // Logging happens before judge, so a skipped step still leaves a trace; subclasses
        // override judge and start, not this method.
        if (judge(actionContext)) {
            start(actionContext);
        }
    }


    /**
     * Receives the same context that judge approved, and runs at most once per doAction call.
     */
    protected abstract void start(ActionContext actionContext);

    protected BigDecimal getOfflineAmpunt(ActionContext context) {
        BigDecimal data = context.getContentData(ActionContext.OFFLINE_AMOUNT, BigDecimal.class);
        assertObject(data);
        return data;
    }

    protected BigDecimal getPayAmount(ActionContext context) {
        BigDecimal data = context.getContentData(ActionContext.PAY_AMOUNT, BigDecimal.class);
        assertObject(data);
        return data;
    }

    protected GiftConfigBaseRespDto getConfigBase(ActionContext context) {
        GiftConfigBaseRespDto data = context.getContentData(ActionContext.BASE, GiftConfigBaseRespDto.class);
        assertObject(data);
        return data;
    }

    protected List<TradeItemRespDto> getItem(ActionContext context) {
        List<TradeItemRespDto> data = context.getContentDataList(ActionContext.ITEM, TradeItemRespDto.class);
        assertObject(data);
        return data;
    }

    protected List<TradeItemRespDto> getGiftItem(ActionContext context) {
        // 赠品订单商品可以为空，不做校验
        return context.getContentDataList(ActionContext.GIFT_ITEMS, TradeItemRespDto.class);
    }

    /**
     * Net line value: market price × quantity, minus the discount total and the rebate, each
     * counted as zero when null. Example: 10.00 × 3 = 30.00, minus a 2.00 discount and no rebate,
     * gives 28.00.
     */
    protected BigDecimal getTotalPrice(TradeItemRespDto tradeItem) {
        return tradeItem.getItemMarketPrice().multiply(BigDecimal.valueOf(tradeItem.getItemNum().intValue()))
                .subtract(Optional.ofNullable(tradeItem.getDiscountTotalAmount()).orElse(BigDecimal.ZERO))
                .subtract(Optional.ofNullable(tradeItem.getRebateAmount()).orElse(BigDecimal.ZERO));
    }

    protected BalanceDetailRespDto getAccount(ActionContext actionContext) {
        BalanceDetailRespDto data = actionContext.getContentData(ActionContext.ACCOUNT, BalanceDetailRespDto.class);
        assertObject(data);
        return data;
    }

    protected Long getCustomerId(ActionContext actionContext) {
        Long data = actionContext.getContentData(ActionContext.CUSTOMER_ID, Long.class);
        assertObject(data);
        return data;
    }

    protected GiftInfoRespDto getInfo(ActionContext actionContext) {
        GiftInfoRespDto data = actionContext.getContentData(ActionContext.INFO, GiftInfoRespDto.class);
        assertObject(data);
        return data;
    }

    /**
     * Turns a missing entry into an immediate failure instead of a null return.
     */
    private void assertObject(Object obj) {
        if (Objects.isNull(obj)) {
            throw new NullPointerException("模板配置失效");
        }
    }
}
