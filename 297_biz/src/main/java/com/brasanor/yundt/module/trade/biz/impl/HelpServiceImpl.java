/*
 * Builds the gift information for an order preview. It checks the customer id, loads the
 * customer's gift balance account and the base gift config, and requires at least one item line.
 * These, an empty GiftInfoRespDto and the first shop if any are placed in an ActionContext, and
 * every action in TemplateList.PREVIEW runs on that shared context in list order. The INFO entry
 * read back afterwards is the result.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import com.brasanor.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftConfigBaseRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftBalanceQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftConfigQueryApi;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.response.GiftInfoRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.PreviewOrderRespDto;
import com.brasanor.yundt.module.trade.biz.IHelpService;
import com.brasanor.yundt.module.trade.biz.impl.action.ActionContext;
import com.brasanor.yundt.module.trade.biz.impl.action.TemplateList;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * 切面入口
 */
@Service("helpService")
public class HelpServiceImpl implements IHelpService {

    /**
     * Gives the customer's gift balance account placed in the context under ACCOUNT.
     */
    @Resource
    private IGiftBalanceQueryApi giftBalanceQueryApi;

    /**
     * Gives the base gift config placed under BASE.
     */
    @Resource
    private IGiftConfigQueryApi giftConfigQueryApi;


    @Override
    public GiftInfoRespDto doAction(PreviewOrderRespDto orderInfoDto) {
        // A missing customer id fails before any remote call is made.
        if (Objects.isNull(orderInfoDto.getCustomerId())){
            throw new BizException("客户id为空");
        }
        // 可用额度
        BalanceQueryReqDto balanceQueryReqDto = new BalanceQueryReqDto();
        // 封装业务接口入参
        balanceQueryReqDto.setCustomerId(orderInfoDto.getCustomerId());
        BalanceDetailRespDto balanceDetailRespDto = RestResponseHelper.extractData(giftBalanceQueryApi.queryByCustomerId(balanceQueryReqDto));
        // A missing account raises an error naming the customer, so the actions always get an
        // account.
        if (Objects.isNull(balanceDetailRespDto)){
            throw new BizException("客户" + orderInfoDto.getCustomerId() + "额度账户id不存在");
        }

        // 赠品额度基础信息
        GiftConfigBaseRespDto giftConfigBaseRespDto = RestResponseHelper.extractData(giftConfigQueryApi.queryBase());
        if (Objects.isNull(giftConfigBaseRespDto)){
            throw new BizException("赠品账户不存在"+orderInfoDto.getCustomerId());
        }
        List<OrderItemInfoDto> itemList = orderInfoDto.getItemList();
        // An empty item list fails here, after both remote lookups have run.
        if (CollectionUtils.isEmpty(itemList)){
            throw new BizException("商品列表为空");
        }

        ActionContext context = new ActionContext();
        // 入参
        context.addContentData(ActionContext.ITEM, itemList);
        context.addContentData(ActionContext.ACCOUNT,balanceDetailRespDto);
        context.addContentData(ActionContext.BASE,giftConfigBaseRespDto);
        // The same key is read back after the actions run, so whatever is stored under INFO by
        // then is returned.
        context.addContentData(ActionContext.INFO,new GiftInfoRespDto());

        if (CollectionUtils.isNotEmpty(orderInfoDto.getShopList())){
            // Only the first shop is passed on; with no shops the SHOP key is never set.
            context.addContentData(ActionContext.SHOP,orderInfoDto.getShopList().get(0));
        }

        // Actions run one after another on one context, so later ones see what earlier ones added.
        TemplateList.PREVIEW.forEach(x->x.doAction(context));
        return context.getContentData(ActionContext.INFO, GiftInfoRespDto.class);
    }

}
