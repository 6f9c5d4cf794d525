/*
 * Validates retail-price policies. validate runs the customer check and then the begin check on
 * the request, and returns a new response that it leaves unchanged. getExceptionMsg builds the
 * conflict message for retail prices.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBeanReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;
import com.brasanor.yundt.cube.center.price.biz.service.ValidateStrategy;

import org.apache.commons.lang3.StringUtils;

public class RetailPricePriceValidateStrategy implements ValidateStrategy {
   @Override
   public PriceAddOrModifyRespDto validate(PriceBeanReqDto priceBeanReqDto, Long id) {
      PriceAddOrModifyRespDto priceAddOrModifyRespDto = new PriceAddOrModifyRespDto();
      // 校验客户信息
      this.validateNullCustomer(priceBeanReqDto);
      this.validateBegin(priceBeanReqDto, id);
      return priceAddOrModifyRespDto;
   }

   @Override
   public String getExceptionMsg(String priceName) {
      // A null or empty name gives the message without the bracketed name of the conflicting
      // policy.
      if (StringUtils.isNotEmpty(priceName)) {
         return "同一价格类型、同一客户、同一商品、同一时间有且只有一条待审核/生效中/待生效的（零售价）价格政策，冲突价格政策【" + priceName + "】";
      }
      return "同一价格类型、同一客户、同一商品、同一时间有且只有一条待审核/生效中/待生效的（零售价）价格政策";
   }
}
