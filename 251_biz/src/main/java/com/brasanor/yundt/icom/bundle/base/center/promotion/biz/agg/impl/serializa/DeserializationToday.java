/*
 * Resolves a dynamic date tagged with after-date 1 (valid from today) into concrete use times.
 * Begin is the current day start and end is that day's end extended by day minus one days. As a
 * Spring bean it is filed by the distributor under its after-day key of 1. The DTO gets the TODAY
 * type and the day count as its value.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.impl.serializa;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponUseTimeDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.DynamicDate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IDeserializationDynamicDate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.enums.CouponUseTimeEnum;

import java.util.Date;

import org.springframework.stereotype.Component;

/**
 * 当天生效；
 * 1 表示当天生效
 */
@Component
public class DeserializationToday  implements IDeserializationDynamicDate {

    /**
     * Serves both as the after-day map key and as the only after-date this class handles.
     */
    private static final Integer AFTER_DAY = 1;

    @Override
    public Integer getSupportAfterDay() {
        return AFTER_DAY;
    }

    @Override
    public void deserialization(CouponTemplate couponTemplate, DynamicDate dynamicDate) {
        if (null == dynamicDate) {
            return;
        }
        // A dynamic date with any other after-date leaves the template untouched.
        if (dynamicDate.getAfterDate() != AFTER_DAY) {
            return;
        }

        CouponUseTimeDto dto = new CouponUseTimeDto();
        dto.setType(CouponUseTimeEnum.TODAY.getKey());
        dto.setValue(dynamicDate.getDay());
        couponTemplate.setCouponUseTimeReqDto(dto);
        couponTemplate.setCouponUseBeginTime(DateUtil.getDayBegin());
        // End starts at the end of the begin day, so day 1 means valid only for today.
        Date endTime=DateUtil.getEndOfDay(couponTemplate.getCouponUseBeginTime());

        // Example: day 7 gives an end of today's end plus 6 days, which is seven calendar days
        // counting today. A null day fails on unboxing.
        if (dynamicDate.getDay() > 1) {
            /**
             * 起始时间为当天，结束时间顺延 n（n = 有效天数-1）日
             */
            endTime=DateUtil.addDays(endTime,dynamicDate.getDay()-1);
        }
        couponTemplate.setCouponUseEndTime(endTime);
    }
}
