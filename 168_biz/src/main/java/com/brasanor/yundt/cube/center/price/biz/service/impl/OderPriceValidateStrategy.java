/*
 * Builds the add-or-modify response for a price request. It attaches over-limit item results from
 * checkPriceLimit only when the request sets its check-limit flag; otherwise it returns an empty
 * response.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBeanReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;
import com.brasanor.yundt.cube.center.price.dto.response.PriceOfferLimitItemRespDto;
import com.brasanor.yundt.cube.center.price.biz.service.ValidateStrategy;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 价格校验策略：按需进行价格上下限校验
 */
@Component
public class OderPriceValidateStrategy implements ValidateStrategy {
    @Override
    public PriceAddOrModifyRespDto validate(PriceBeanReqDto priceBeanReqDto, Long id) {
        // The response is always created, so callers get a non-null result even when no check
        // runs.
        PriceAddOrModifyRespDto priceAddOrModifyRespDto = new PriceAddOrModifyRespDto();
        // 1. 价格上下限校验
        if (priceBeanReqDto.getCheckPriceLimit()) {
            // The result of checkPriceLimit is passed through unchanged as the response's
            // offer-limit items.
            List<PriceOfferLimitItemRespDto> priceOfferLimitItemRespDtos = checkPriceLimit(priceBeanReqDto);
            priceAddOrModifyRespDto.setPriceOfferLimitItemRespDtos(priceOfferLimitItemRespDtos);
        }
        return priceAddOrModifyRespDto;
    }
}
