/*
 * Stores a "valid from today for N days" request as a dynamic date. It checks that the DTO value
 * is an Integer or Byte, builds a DynamicDate with that day count and an after-date picked from
 * getType, and writes it as JSON into the template with the dynamic validity type. The next-day
 * subclass reuses this method by overriding only getType.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.impl.serializa;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponUseTimeDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.DynamicDate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponValidityTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.ISerializeCouPonUseTimeValue;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.enums.MarketingModuleExcpCode;

import org.springframework.stereotype.Component;

/**
 * 今日生效
 */
@Component
public class SerializeCouPonUseTimeValueByToday implements ISerializeCouPonUseTimeValue {

    /**
     * This is the request type key; TODAY and NEXT_DAY below are the after-date values written
     * into the JSON.
     */
    private static final Integer TYPE = 1;

    private static final Integer TODAY = 1;

    private static final Integer NEXT_DAY = 2;

    @Override
    public Integer getType(){
        return TYPE;
    }

    @Override
    public void serialize(CouponTemplate couponTemplate){
        CouponUseTimeDto couponUseTimeDto=couponTemplate.getCouponUseTimeReqDto();

        // A missing value raises the range-undefined business exception before any conversion is
        // tried.
        if (couponUseTimeDto.getValue() == null ) {
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
        }
        // Only Integer or Byte values pass; a String such as "3", or a Long, raises the same
        // exception.
        if (!(couponUseTimeDto.getValue() instanceof Integer || couponUseTimeDto.getValue() instanceof Byte)) {
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
        } else {
            DynamicDate dynamicDate = new DynamicDate();
            // getType is dispatched on the runtime class. It returns 1 here, which gives
            // after-date 1, while the next-day subclass returns 2, which gives after-date 2.
            if (this.getType() == TYPE) {
                dynamicDate.setAfterDate(TODAY);
            } else {
                dynamicDate.setAfterDate(NEXT_DAY);
            }


            // Going through toString handles both accepted types, so Byte 5 becomes "5" and then
            // 5.
            dynamicDate.setDay( Integer.parseInt(couponUseTimeDto.getValue().toString()));
            couponTemplate.setValidityType(CouponValidityTypeEnum.DYNAMIC_DATE.getType());
            couponTemplate.setDynamicDate(JSONObject.toJSONString(dynamicDate));
        }
    }


}
