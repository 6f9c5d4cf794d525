/*
 * Handles afterDate 2, where validity starts the day after this runs and lasts dynamicDate.day
 * calendar days. As a Spring component it is registered under key 2 in the dispatcher's map. It
 * writes a NETX_DAY use-time value holding the day count and sets the template's begin and end
 * times.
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
public class DeserializationNextDayExtItem implements IDeserializationDynamicDateExtItem {

    /**
     * This is also the key returned by getSupportAfterDay, so the map key and the guard below stay
     * in step.
     */
    private static final Integer NEXT_DAY = 2;

    /**
     * 返回支持2
     *
     * @return
     */
    @Override
    public Integer getSupportAfterDay() {
        return NEXT_DAY;
    }

    /**
     * 用户领取后次日起day天内有效
     *
     * @param couponTemplate
     * @param dynamicDate
     */
    @Override
    public void deserialization(CouponTemplate couponTemplate, CouponDynamicDateDto dynamicDate) {
        if (dynamicDate == null) {
            return;
        }
        // Skips any dynamic date whose afterDate is not 2, leaving the template unchanged even
        // though the dispatcher already selects this handler by the same value.
        if (dynamicDate.getAfterDate() != NEXT_DAY) {
            return;
        }
        CouponUseTimeDto dto = new CouponUseTimeDto();
        dto.setType(CouponUseTimeEnum.NETX_DAY.getKey());
        dto.setValue(dynamicDate.getDay());
        couponTemplate.setCouponUseTimeReqDto(dto);
        couponTemplate.setCouponUseTimeReq(dto);
        // Begin is the start of tomorrow, taken from the clock at call time.
        couponTemplate.setCouponUseBeginTime(DateUtil.addDays(DateUtil.getDayBegin(), 1));
        Date endTime = DateUtil.getEndOfDay(couponTemplate.getCouponUseBeginTime());
        // With day 3 the end moves two days past the end of tomorrow, giving three full days. A
        // day of 1 or less ends at the end of tomorrow.
        if (dynamicDate.getDay() > 1) {
            endTime = DateUtil.addDays(endTime, dynamicDate.getDay() - 1);
        }
        couponTemplate.setCouponUseEndTime(endTime);
    }
}
