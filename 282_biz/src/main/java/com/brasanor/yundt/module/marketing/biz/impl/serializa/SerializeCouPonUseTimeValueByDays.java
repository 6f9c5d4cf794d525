/*
 * Serializes the N-days use-time type, key 4, into the template's stored fields. It checks that
 * the request value is an Integer or Byte. It then writes a DynamicDate JSON with afterDate =
 * upDays + 1 and day = value, and marks the template's validity as dynamic-date.
 */
package com.brasanor.yundt.module.marketing.biz.impl.serializa;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponValidityTypeEnum;
import com.brasanor.yundt.module.marketing.api.ISerializeCouPonUseTimeValue;
import com.brasanor.yundt.module.marketing.api.common.CouponTemplateTobDto;
import com.brasanor.yundt.module.marketing.api.common.CouponUseTimeTobDto;
import com.brasanor.yundt.module.marketing.api.common.DynamicDate;
import com.brasanor.yundt.module.marketing.biz.enums.MarketingModuleExcpCode;

import org.springframework.stereotype.Component;

/**
 * <p>自定义 N 天后生效</p>
 */
@Component
public class SerializeCouPonUseTimeValueByDays implements ISerializeCouPonUseTimeValue {

    /**
     * Key the dispatcher uses to route requests of type 4 here.
     */
    private static final Integer TYPE = 4;
    @Override
    public Integer getType() {
        return TYPE;
    }


    @Override
    public void serialize(CouponTemplateTobDto couponTemplateTobDto) {
        CouponUseTimeTobDto couponUseTimeTobDto = couponTemplateTobDto.getCouponUseTimeReqDto();
        // A missing value is rejected with the range-undefined business error.
        if (couponUseTimeTobDto.getValue() == null) {
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
        }

        // Only Integer or Byte values pass; a String such as "5" gets the same range-undefined
        // error.
        if (!(couponUseTimeTobDto.getValue() instanceof Integer)&&!(couponUseTimeTobDto.getValue() instanceof Byte)) {
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
        } else {
            DynamicDate dynamicDate = new DynamicDate();
            // Adding one means upDays 0 becomes afterDate 1; DeserializationDays subtracts one
            // again to rebuild the offset.
            dynamicDate.setAfterDate(couponUseTimeTobDto.getUpDays() + 1);
            // Going through toString lets both Integer and Byte values parse the same way; Byte 7
            // gives day 7.
            dynamicDate.setDay(Integer.parseInt(couponUseTimeTobDto.getValue().toString()));

            couponTemplateTobDto.setValidityType(CouponValidityTypeEnum.DYNAMIC_DATE.getType());
            couponTemplateTobDto.setDynamicDate(JSONObject.toJSONString(dynamicDate));
        }
    }
}
