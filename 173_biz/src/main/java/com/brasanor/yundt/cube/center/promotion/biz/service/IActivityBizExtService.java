/*
 * Contract for promotion queries that span activities, shops, customers, coupon conditions and
 * exchange balances. Lookups by a code string return a single DTO. List and page queries take
 * request DTOs, and the page queries return PageHelper PageInfo. parse returns nothing: it writes
 * the results of one coupon condition into a caller-supplied BaseActivityTobDto subtype in place.
 */
package com.brasanor.yundt.cube.center.promotion.biz.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.BaseActivityTobDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ActivityBizExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ActivityBizItemExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ItemActivityTagExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.ActivityListBizExtRespDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.ItemInfoBizExtRespDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.ShopExtDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PromotionCouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceStatementReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceStatementRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IActivityBizExtService {

    PromotionCouponRespDto queryActivityByItem(ItemActivityTagExtQueryReqDto itemActivityTagQueryReqDto);

    List<ActivityListBizExtRespDto> queryExchangeActivityByCustomer(ActivityBizExtQueryReqDto queryReqDto);

    <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T t);

    ShopExtDto queryShopByCode(String code);

    CustomerRespDto queryCustomerByCode(String code);

    /**
     * Takes a list of activity ids and one primitive long template id, so the template id must be
     * given as a non-null number.
     */
    List<ConditionRespDto> queryConditions(List<Long> acIds, long conditionTemplateId);

    List<ItemInfoBizExtRespDto> querySkuSingleBuy(ActivityBizItemExtQueryReqDto queryReqDto);

    /**
     * pageNum and pageSize are boxed Integers passed separately from the query DTO. How a null
     * value is handled is decided by the implementation.
     */
    PageInfo<ActivityListBizExtRespDto> queryExchangeActivityPage(ActivityBizExtQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    PageInfo<ExchangeBalanceStatementRespDto> queryExchangeBalanceStatementPage(ExchangeBalanceStatementReqDto exchangeBalanceStatementReqDto);
}
