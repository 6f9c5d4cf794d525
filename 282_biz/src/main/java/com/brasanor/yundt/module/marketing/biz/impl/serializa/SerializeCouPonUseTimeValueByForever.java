/*
 * Serializes the forever use-time type, key 3, as a dynamic date. It writes afterDate 1, forever
 * flag 1, and day set to the number of days from now to now plus FOREVER_YEARS years.
 */
package com.brasanor.yundt.module.marketing.biz.impl.serializa;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponDynamicDateDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponValidityTypeEnum;
import com.brasanor.yundt.module.marketing.api.ISerializeCouPonUseTimeValue;
import com.brasanor.yundt.module.marketing.api.common.CouponTemplateTobDto;
import com.brasanor.yundt.module.marketing.api.common.DynamicDate;

import java.util.Date;

import org.springframework.stereotype.Component;

/**
 * <p>永久有效序列化</p>
 */
@Component
public class SerializeCouPonUseTimeValueByForever implements ISerializeCouPonUseTimeValue {

    private static final Integer TYPE = 3;
    @Override
    public Integer getType() {
        return TYPE;
    }

    @Override
    public void serialize(CouponTemplateTobDto couponTemplateTobDto) {
        couponTemplateTobDto.setValidityType(CouponValidityTypeEnum.DYNAMIC_DATE.getType());

        DynamicDate dynamicDate = new DynamicDate();
        // The dispatcher routes forever dates by the flag, not by this afterDate.
        dynamicDate.setAfterDate(1);
        Date end = DateUtil.addYears(new Date(), CouponDynamicDateDto.FOREVER_YEARS);
        // The day count depends on the calendar span, so it varies with the leap days inside the
        // period.
        int days = DateUtil.getDayDiff(new Date(), end);

        dynamicDate.setDay(days);
        // The dispatcher checks this flag to send the stored date to DeserializationForever.
        dynamicDate.setForever(1);

        couponTemplateTobDto.setDynamicDate(JSONObject.toJSONString(dynamicDate));
    }
}
