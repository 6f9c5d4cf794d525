/*
 * Validates channel distribution price policies: each item must have a non-empty quantity and
 * price tier list, then the customer scope and shared validateBegin checks run. When the request
 * sets the limit flag, checkPriceLimit compares the policy with channel limits and its items are
 * attached to the response for the caller.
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

public class ChannelDistributionPriceValidateStrategy implements ValidateStrategy {

    @Override
    public PriceAddOrModifyRespDto validate(PriceBeanReqDto priceBeanReqDto, Long id) {
        PriceAddOrModifyRespDto priceAddOrModifyRespDto = new PriceAddOrModifyRespDto();
        // 校验折扣价和数量档不能为空
        if (CollectionUtils.isNotEmpty(priceBeanReqDto.getPriceItemReqDtos())) {
            for (PriceItemModifyReqDto priceItemReqDto : priceBeanReqDto.getPriceItemReqDtos()) {
                if (CollectionUtils.isEmpty(priceItemReqDto.getPriceNumLimitList())) {
                    throw new BizException(PriceExceptionCode.PRICE_AND_NUM_IS_NULL.getCode(), PriceExceptionCode.PRICE_AND_NUM_IS_NULL.getMsg());
                }
            }
        }
        // 校验客户范围不能为空
        validateNullCustomer(priceBeanReqDto);
        // 公共校验
        validateBegin(priceBeanReqDto, id);
        // 校验跟渠道配额比较是否合法
        if (priceBeanReqDto.getCheckPriceLimit()) {
            // Without the flag the response's limit item list stays unset.
            List<PriceOfferLimitItemRespDto> priceOfferLimitItemRespDtos = checkPriceLimit(priceBeanReqDto);
            priceAddOrModifyRespDto.setPriceOfferLimitItemRespDtos(priceOfferLimitItemRespDtos);
        }
        return priceAddOrModifyRespDto;
    }

    @Override
    public String getExceptionMsg(String priceName) {
        // Appends the conflicting policy name in brackets only when one is given.
        if (StringUtils.isNotEmpty(priceName)) {
            return "同一价格类型、同一客户、同一商品、同一时间有且只有一条待审核/生效中/待生效的（渠道分销价）价格政策，冲突价格政策【" + priceName + "】";
        } else {
            return "同一价格类型、同一客户、同一商品、同一时间有且只有一条待审核/生效中/待生效的（渠道分销价）价格政策";
        }

    }
}
