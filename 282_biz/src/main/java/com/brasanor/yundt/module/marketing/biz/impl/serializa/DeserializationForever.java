/*
 * Handles dynamic dates flagged forever. It sets the use-time request to the forever type with
 * value 0. It then gives the template a window from today's start to today's end moved
 * FOREVER_YEARS years ahead, minus one day.
 */
package com.brasanor.yundt.module.marketing.biz.impl.serializa;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponDynamicDateDto;
import com.brasanor.yundt.module.marketing.api.IDeserializationDynamicDate;
import com.brasanor.yundt.module.marketing.api.common.CouponTemplateTobDto;
import com.brasanor.yundt.module.marketing.api.common.CouponUseTimeTobDto;
import com.brasanor.yundt.module.marketing.api.common.DynamicDate;
import com.brasanor.yundt.module.marketing.biz.enums.CouponUseTimeEnum;

import java.util.Date;

/**
 * <p>永久有效</p>
 */
public class DeserializationForever implements IDeserializationDynamicDate {

    @Override
    public Integer getSupportAfterDay() {
        return -1;
    }

    @Override
    public void deserialization(CouponTemplateTobDto couponTemplateTobDto, DynamicDate dynamicDate) {
        // dynamicDate must not be null here; only forever == 1 proceeds, and any other value
        // leaves the template untouched.
        if (dynamicDate.getForever() == null || dynamicDate.getForever() != 1) {
            return;
        }

        CouponUseTimeTobDto dto = new CouponUseTimeTobDto();
        dto.setType(CouponUseTimeEnum.FOREVER.getKey());
        dto.setValue(0);
        couponTemplateTobDto.setCouponUseTimeReqDto(dto);
        couponTemplateTobDto.setCouponUseBeginTime(DateUtil.getDayBegin());

        // With N as FOREVER_YEARS, a call on day D ends at the end of day D + N years − 1 day.
        Date endTime = DateUtil.getDayEnd();
        endTime = DateUtil.addYears(endTime, CouponDynamicDateDto.FOREVER_YEARS);
        endTime = DateUtil.addDays(endTime, -1);
        couponTemplateTobDto.setCouponUseEndTime(endTime);
    }
}
