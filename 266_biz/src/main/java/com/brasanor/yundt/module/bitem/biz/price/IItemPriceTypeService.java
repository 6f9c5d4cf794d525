/*
 * Contract for one price source, identified by a PriceTypeEnum value. Each implementation reports
 * that value through priceType() and serves policy prices, price limits, and per-SKU seller prices
 * returned as a map keyed by string.
 */
package com.brasanor.yundt.module.bitem.biz.price;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBeanReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.SellerSkuPriceDto;
import com.brasanor.yundt.module.bitem.biz.price.constants.PriceTypeEnum;
import com.brasanor.yundt.cube.center.item.api.dto.request.SellerSkuPriceReqDto;

import java.util.List;
import java.util.Map;

/**
 * priceType() is the value that PriceRuleHelper.toPriceTypeEnum derives for a shop when it chooses
 * between the center-price and TCBJ types.
 */
public interface IItemPriceTypeService {

    /**
     * 定义了类型
     */
    PriceTypeEnum priceType();

    /**
     * 获取政策价格
     */
    RestResponse<List<ItemPolicyPriceRespDto>> getItemPrice(CommunalPriceQueryReqDto queryReqDto);

    /**
     * 查询商品限价
     */
    RestResponse<PriceAddOrModifyRespDto> queryPriceLimit(PriceBeanReqDto bean);

    /**
     * 获取sku供应商提供的价格
     */
    Map<String, SellerSkuPriceDto> getSellerSkuPrice(SellerSkuPriceReqDto skuPriceReqDto);
}
