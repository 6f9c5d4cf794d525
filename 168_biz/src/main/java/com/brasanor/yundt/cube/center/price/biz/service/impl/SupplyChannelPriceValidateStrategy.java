/*
 * Validates a request for a channel supply price policy. Each price item must carry a non-empty
 * price-and-quantity list whose entries all have a lower limit and an item price; otherwise a
 * BizException with PRICE_AND_NUM_IS_NULL is thrown. The request then goes to validateNullCustomer
 * and validateBegin. Price-limit hits are collected into the response only when checkPriceLimit is
 * requested. getExceptionMsg supplies the conflict message and names the conflicting policy when
 * one is given.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import com.brasanor.exceptions.BizException;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBeanReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;
import com.brasanor.yundt.cube.center.price.dto.response.PriceOfferLimitItemRespDto;
import com.brasanor.yundt.cube.center.price.biz.constant.PriceExceptionCode;
import com.brasanor.yundt.cube.center.price.biz.service.ValidateStrategy;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * 渠道供货价校验策略实现
 *
 */
public class SupplyChannelPriceValidateStrategy implements ValidateStrategy {

    @Override
    public PriceAddOrModifyRespDto validate(PriceBeanReqDto priceBeanReqDto,Long id) {
        PriceAddOrModifyRespDto priceAddOrModifyRespDto = new PriceAddOrModifyRespDto();
        //必填校验
        if (CollectionUtils.isNotEmpty(priceBeanReqDto.getPriceItemReqDtos())){
            for(PriceItemModifyReqDto priceItemReqDto:priceBeanReqDto.getPriceItemReqDtos()){
                if (CollectionUtils.isEmpty(priceItemReqDto.getPriceNumLimitList())){
                    throw new BizException(PriceExceptionCode.PRICE_AND_NUM_IS_NULL.getCode(),PriceExceptionCode.PRICE_AND_NUM_IS_NULL.getMsg());
                }
                priceItemReqDto.getPriceNumLimitList().forEach(tmp-> {
                    if (tmp.getLowerLimit() == null || tmp.getItemPrice()==null){
                        throw new BizException(PriceExceptionCode.PRICE_AND_NUM_IS_NULL.getCode(),PriceExceptionCode.PRICE_AND_NUM_IS_NULL.getMsg());
                    }
                });
            }
        }
        //同一价格类型、同一客户、同一商品、同一时间有且只有一条待审核/生效中/待生效的（渠道供货价）价格政策
        validateNullCustomer(priceBeanReqDto);
        validateBegin(priceBeanReqDto,id);
        // Without this flag, the returned response carries no limit list.
        if (priceBeanReqDto.getCheckPriceLimit()){
            List<PriceOfferLimitItemRespDto> priceOfferLimitItemRespDtos = checkPriceLimit(priceBeanReqDto);
            priceAddOrModifyRespDto.setPriceOfferLimitItemRespDtos(priceOfferLimitItemRespDtos);
        }
        return priceAddOrModifyRespDto;
    }

    @Override
    public String getExceptionMsg(String priceName) {
        // A null or empty priceName yields the generic message without the bracketed policy name.
        if (StringUtils.isNotEmpty(priceName)){
            return "同一价格类型、同一客户、同一商品、同一时间有且只有一条待审核/生效中/待生效的（渠道供货价）价格政策，冲突价格政策【" + priceName + "】";
        }else{
            return "同一价格类型、同一客户、同一商品、同一时间有且只有一条待审核/生效中/待生效的（渠道供货价）价格政策";
        }
    }
}
