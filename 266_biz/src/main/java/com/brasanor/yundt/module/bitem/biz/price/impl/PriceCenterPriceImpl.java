/*
 * Looks up prices by passing each request straight to one of two injected remote query APIs. Item
 * prices go to the communal distribution price query, and order price limits go to the price limit
 * query. No transformation happens on the way in or out. This rule does not serve seller SKU
 * prices and returns an empty map for them. priceType reports PRICE_CENTER.
 */
package com.brasanor.yundt.module.bitem.biz.price.impl;

import cn.hutool.core.map.MapUtil;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBeanReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;
import com.brasanor.yundt.cube.center.price.api.query.ICommunalPriceQueryApi;
import com.brasanor.yundt.cube.center.price.api.query.IPriceLimitQueryApi;
import com.brasanor.yundt.module.bitem.api.dto.response.SellerSkuPriceDto;
import com.brasanor.yundt.module.bitem.biz.price.BasePriceTypeServiceImpl;
import com.brasanor.yundt.module.bitem.biz.price.constants.PriceTypeEnum;
import com.brasanor.yundt.cube.center.item.api.dto.request.SellerSkuPriceReqDto;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 获取价格中心价格
 */
@Service
public class PriceCenterPriceImpl extends BasePriceTypeServiceImpl {

    /**
     * Injected by the container. Each field must be set before getItemPrice or queryPriceLimit
     * runs, because neither method checks it for null.
     */
    @Resource
    private ICommunalPriceQueryApi communalPriceQueryApi;
    @Resource
    private IPriceLimitQueryApi priceLimitQueryApi;

    @Override
    public RestResponse<List<ItemPolicyPriceRespDto>> getItemPrice(CommunalPriceQueryReqDto communalPriceQueryReqDto) {
        logger.info("[价格查询] >>> 价格中心查询价格");
        return communalPriceQueryApi.queryDistributionPrice(communalPriceQueryReqDto);
    }

    @Override
    public RestResponse<PriceAddOrModifyRespDto> queryPriceLimit(PriceBeanReqDto priceBeanReqDto) {
        return priceLimitQueryApi.queryOrderPriceLimit(priceBeanReqDto);
    }

    /**
     * Always empty here, so any caller that reads customer and SKU price entries from this rule
     * finds none.
     */
    @Override
    public Map<String, SellerSkuPriceDto> getSellerSkuPrice(SellerSkuPriceReqDto sellerSkuPriceReqDto) {
        return MapUtil.empty();
    }

    @Override
    public PriceTypeEnum priceType() {
        return PriceTypeEnum.PRICE_CENTER;
    }
}
