/*
 * Acts as the fallback price rule. Each lookup answers with an empty response or an empty map, and
 * priceType reports DEFAULT as this rule's key among the classes that extend the same base class.
 */
package com.brasanor.yundt.module.bitem.biz.price.impl;

import cn.hutool.core.map.MapUtil;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBeanReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.SellerSkuPriceDto;
import com.brasanor.yundt.module.bitem.biz.price.BasePriceTypeServiceImpl;
import com.brasanor.yundt.module.bitem.biz.price.constants.PriceTypeEnum;
import com.brasanor.yundt.cube.center.item.api.dto.request.SellerSkuPriceReqDto;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class DefaultPriceImpl extends BasePriceTypeServiceImpl {

    /**
     * Returns a response built with no data. Nothing in the request is read, so callers get no
     * price entries whatever they ask for.
     */
    @Override
    public RestResponse<List<ItemPolicyPriceRespDto>> getItemPrice(CommunalPriceQueryReqDto communalPriceQueryReqDto) {
        logger.info("[价格查询] >>> 默认查询价格，原样返回");
        return new RestResponse<>();
    }

    @Override
    public RestResponse<PriceAddOrModifyRespDto> queryPriceLimit(PriceBeanReqDto priceBeanReqDto) {
        return new RestResponse<>();
    }

    /**
     * Returns an empty map, so any key lookup on the result finds nothing.
     */
    @Override
    public Map<String, SellerSkuPriceDto> getSellerSkuPrice(SellerSkuPriceReqDto sellerSkuPriceReqDto) {
        return MapUtil.empty();
    }

    /**
     * DEFAULT is also what PriceTypeEnum.toPriceTypeEnum returns for blank or unknown codes.
     */
    @Override
    public PriceTypeEnum priceType() {
        return PriceTypeEnum.DEFAULT;
    }
}
