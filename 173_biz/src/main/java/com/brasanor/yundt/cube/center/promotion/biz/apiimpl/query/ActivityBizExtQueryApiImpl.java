/*
 * Exposes the promotion extension queries declared by IActivityBizExtQueryApi, covering activities
 * for items, exchange activities and their balance statements, shop and customer lookups, and
 * single-buy SKUs. Every method forwards its request unchanged to the one injected activity
 * service and wraps whatever that service returns in a RestResponse. The class keeps no state
 * beyond that service reference, so validation, paging and lookups all happen in the service.
 */
package com.brasanor.yundt.cube.center.promotion.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ActivityBizExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ActivityBizItemExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ItemActivityTagExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.ActivityListBizExtRespDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.ItemInfoBizExtRespDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.ShopExtDto;
import com.brasanor.yundt.cube.center.promotion.api.query.IActivityBizExtQueryApi;
import com.brasanor.yundt.cube.center.promotion.biz.service.IActivityBizExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PromotionCouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceStatementReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceStatementRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ActivityBizExtQueryApiImpl implements IActivityBizExtQueryApi {

    @Resource
    private IActivityBizExtService activityBizExtService;

    @Override
    public RestResponse<PromotionCouponRespDto> queryActivityByItemExt(final ItemActivityTagExtQueryReqDto itemActivityTagQueryReqDto) {
        // The Ext endpoint maps onto the service's plain queryActivityByItem, and the tag query
        // request is passed straight through.
        return new RestResponse<>(activityBizExtService.queryActivityByItem(itemActivityTagQueryReqDto));
    }

    @Override
    public RestResponse<List<ActivityListBizExtRespDto>> queryExchangeActivityByCustomer(final ActivityBizExtQueryReqDto queryReqDto) {
        return new RestResponse<>(activityBizExtService.queryExchangeActivityByCustomer(queryReqDto));
    }

    @Override
    public RestResponse<PageInfo<ActivityListBizExtRespDto>> queryExchangeActivityPage(ActivityBizExtQueryReqDto queryReqDto, Integer pageSize, Integer pageNum) {
        // The service takes the page number before the page size, so the two arguments are passed
        // in the reverse of this method's parameter order; for example, pageSize 20 and pageNum 3
        // reach the service as (3, 20).
        return new RestResponse<>(activityBizExtService.queryExchangeActivityPage(queryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<ExchangeBalanceStatementRespDto>> queryExchangeBalanceStatementPage(ExchangeBalanceStatementReqDto exchangeBalanceStatementReqDto) {
        return new RestResponse<>(activityBizExtService.queryExchangeBalanceStatementPage(exchangeBalanceStatementReqDto));
    }

    @Override
    public RestResponse<ShopExtDto> queryShopByCode(String code) {
        // Shop and customer lookups both take a bare code string and return the service's result
        // as it is.
        return new RestResponse<>(activityBizExtService.queryShopByCode(code));
    }

    @Override
    public RestResponse<CustomerRespDto> queryCustomerByCode(String code) {
        return new RestResponse<>(activityBizExtService.queryCustomerByCode(code));
    }

    @Override
    public RestResponse<List<ItemInfoBizExtRespDto>> querySkuSingleBuy(ActivityBizItemExtQueryReqDto queryReqDto) {
        return new RestResponse<>(activityBizExtService.querySkuSingleBuy(queryReqDto));
    }
}
