/*
 * Declares price queries: policy prices for items, a price-limit query, and seller SKU prices
 * keyed by a string.
 */
package com.brasanor.yundt.module.bitem.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBeanReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.SellerSkuPriceDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.SellerSkuPriceReqDto;

import java.util.List;
import java.util.Map;

public interface IBItemPriceService {

    /**
     * Both price-center calls return RestResponse wrappers, unlike getSellerSkuPrice, which
     * returns a plain map.
     */
    RestResponse<List<ItemPolicyPriceRespDto>> getItemPrice(CommunalPriceQueryReqDto queryReqDto);

    RestResponse<PriceAddOrModifyRespDto> queryPriceLimit(PriceBeanReqDto dtpReqSelect);

    /**
     * Results come back as a map from String to SellerSkuPriceDto, and the implementation decides
     * the format of the key.
     */
    Map<String, SellerSkuPriceDto> getSellerSkuPrice(SellerSkuPriceReqDto priceReqDto);
}
