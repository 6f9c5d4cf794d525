/*
 * Handles afterDate 1, where validity starts today and runs for dynamicDate.day calendar days
 * including today. As a Spring component it is registered under key 1 in the dispatcher's map. It
 * writes a TODAY use-time value holding the day count and sets the template's begin and end times.
 */
package com.brasanor.yundt.module.item.biz.impl.serializa;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponDynamicDateDto;
import com.brasanor.yundt.module.item.api.IDeserializationDynamicDateExtItem;
import com.brasanor.yundt.module.item.api.dto.CouponUseTimeDto;
import com.brasanor.yundt.module.item.api.dto.response.marketing.CouponTemplate;
import com.brasanor.yundt.module.item.api.enums.CouponUseTimeEnum;

import java.util.Date;

import org.springframework.stereotype.Component;

@Component
public class DeserializationTodayExtItem implements IDeserializationDynamicDateExtItem {

    private static final Integer AFTER_DAY = 1;

    /**
     * 返回支持1
     *
     * @return
     */
    @Override
    public Integer getSupportAfterDay() {
        return AFTER_DAY;
    }

    /**
     * 用户领取后day天内有效
     *
     * @param couponTemplate
     * @param dynamicDate
     */
    @Override
    public void deserialization(CouponTemplate couponTemplate, CouponDynamicDateDto dynamicDate) {
        if (dynamicDate == null) {
            return;
        }
        // Skips any dynamic date whose afterDate is not 1, leaving the template unchanged.
        if (dynamicDate.getAfterDate() != AFTER_DAY) {
            return;
        }
        CouponUseTimeDto dto = new CouponUseTimeDto();
        dto.setType(CouponUseTimeEnum.TODAY.getKey());
        dto.setValue(dynamicDate.getDay());
        couponTemplate.setCouponUseTimeReqDto(dto);
        couponTemplate.setCouponUseTimeReq(dto);
        // Begin is the start of the current day when this runs.
        couponTemplate.setCouponUseBeginTime(DateUtil.getDayBegin());
        Date endTime = DateUtil.getEndOfDay(couponTemplate.getCouponUseBeginTime());
        // For day 5 the end is the end of today plus four days, five days in all. A day of 1 or
        // less ends at the end of today.
        if (dynamicDate.getDay() > 1) {
            endTime = DateUtil.addDays(endTime, dynamicDate.getDay() - 1);
        }
        couponTemplate.setCouponUseEndTime(endTime);
    }
}
