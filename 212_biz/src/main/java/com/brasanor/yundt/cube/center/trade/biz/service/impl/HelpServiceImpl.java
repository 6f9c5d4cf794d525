/*
 * Order preview and order placement both build an ActionContext from the customer's gift balance
 * account, the gift base config and the order items. They run a fixed TemplateList of GiftAction
 * steps over it in list order and return the GiftInfoRespDto that the steps filled in the context.
 * Placement adds the order number, gift items, amounts and deduction flag before running the order
 * template. Cancelling and closing both release whatever the gift balance holds for the order
 * number.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.rebate.api.gift.IGiftBalanceApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftConfigBaseRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftBalanceQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftConfigQueryApi;
import com.brasanor.yundt.cube.center.trade.api.dto.response.GiftInfoRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.OrderPreviewRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IHelpService;
import com.brasanor.yundt.cube.center.trade.biz.service.action.ActionContext;
import com.brasanor.yundt.cube.center.trade.biz.service.action.GiftAction;
import com.brasanor.yundt.cube.center.trade.biz.service.action.TemplateList;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * 赠品额度:订单预览与下单时按模板计算赠品额度的增加与抵扣,取消/关闭订单时释放该订单的额度冻结
 */
@Service
public class HelpServiceImpl implements IHelpService {

    @Resource
    private IGiftBalanceQueryApi giftBalanceQueryApi;

    @Resource
    private IGiftConfigQueryApi giftConfigQueryApi;

    @Resource
    private IGiftBalanceApi giftBalanceApi;

    @Override
    public GiftInfoRespDto doAction(OrderPreviewRespDto components) {
        // Preview runs the PREVIEW template on the base context only; no order number, gift items
        // or amounts are added.
        return run(context(components), TemplateList.PREVIEW);
    }

    @Override
    public GiftInfoRespDto addOrderAction(OrderPreviewRespDto orderPreviewRespDto) {
        ActionContext context = context(orderPreviewRespDto);
        // The gift-account flag is written both to the result info as its deduction and to the
        // context under DISCOUNT.
        context.getContentData(ActionContext.INFO, GiftInfoRespDto.class).setDeduction(orderPreviewRespDto.isGiftAccount());
        context.addContentData(ActionContext.DISCOUNT, orderPreviewRespDto.isGiftAccount());
        // These entries are all added before run, so every action in the ORDER template can read
        // them.
        context.addContentData(ActionContext.ORDER_NO, orderPreviewRespDto.getOrderNo());
        context.addContentData(ActionContext.GIFT_ITEMS, orderPreviewRespDto.getGiftItems());
        context.addContentData(ActionContext.PAY_AMOUNT, orderPreviewRespDto.getPayAmount());
        context.addContentData(ActionContext.OFFLINE_AMOUNT, orderPreviewRespDto.getOfflineAmount());
        return run(context, TemplateList.ORDER);
    }

    @Override
    public void cancelOrder(OrderEo orderEo) {
        // Release is keyed only by order number; cancelling and closing do the same thing.
        giftBalanceApi.release(orderEo.getOrderNo());
    }

    @Override
    public void closeOrder(OrderEo orderEo) {
        giftBalanceApi.release(orderEo.getOrderNo());
    }

    /**
     * The checks run in order: customer id, balance account, gift base config, then order items.
     * The two remote lookups therefore happen before the item list is checked, and any failed
     * check throws BizException before a context exists.
     */
    private ActionContext context(OrderPreviewRespDto preview) {
        if (Objects.isNull(preview.getCustomerId())) {
            throw new BizException("客户id为空");
        }
        BalanceQueryReqDto balanceQueryReqDto = new BalanceQueryReqDto();
        balanceQueryReqDto.setCustomerId(preview.getCustomerId());
        BalanceDetailRespDto account = RestResponseHelper.extractData(giftBalanceQueryApi.queryByCustomerId(balanceQueryReqDto));
        if (Objects.isNull(account)) {
            throw new BizException("客户" + preview.getCustomerId() + "额度账户id不存在");
        }
        GiftConfigBaseRespDto base = RestResponseHelper.extractData(giftConfigQueryApi.queryBase());
        if (Objects.isNull(base)) {
            throw new BizException("赠品账户不存在" + preview.getCustomerId());
        }
        if (CollectionUtils.isEmpty(preview.getOrderItems())) {
            throw new BizException("商品列表为空");
        }
        ActionContext context = new ActionContext();
        context.addContentData(ActionContext.CUSTOMER_ID, preview.getCustomerId());
        context.addContentData(ActionContext.ITEM, preview.getOrderItems());
        context.addContentData(ActionContext.ACCOUNT, account);
        context.addContentData(ActionContext.BASE, base);
        // A fresh GiftInfoRespDto under INFO is the object the actions fill and that run returns.
        context.addContentData(ActionContext.INFO, new GiftInfoRespDto());
        return context;
    }

    private GiftInfoRespDto run(ActionContext context, List<GiftAction<ActionContext>> actions) {
        // The actions run in list order and share one context, so an exception in one stops the
        // later ones and no result is returned.
        actions.forEach(action -> action.doAction(context));
        return context.getContentData(ActionContext.INFO, GiftInfoRespDto.class);
    }
}
