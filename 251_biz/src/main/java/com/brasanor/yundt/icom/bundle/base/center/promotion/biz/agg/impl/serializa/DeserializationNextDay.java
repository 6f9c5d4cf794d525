/*
 * Resolves a dynamic date tagged with after-date 2 (start the next day) into concrete use times.
 * Begin is one day after the current day start, and end is the end of that day pushed forward by
 * day minus one days. As a Spring bean it is picked up by the distributor and filed under its
 * after-day key of 2. The DTO gets the NETX_DAY type and the day count as its value.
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
 * 次日；
 * 2表示次日
 */
@Component
public class DeserializationNextDay implements IDeserializationDynamicDate {

    /**
     * Serves both as the key this bean registers under and as the only after-date value it acts
     * on.
     */
    private static final Integer NEXT_DAY = 2;

    @Override
    public Integer getSupportAfterDay() {
        return NEXT_DAY;
    }

    @Override
    public void deserialization(CouponTemplate couponTemplate, DynamicDate dynamicDate) {
        if (null == dynamicDate) {
            return;
        }
        // Any dynamic date not tagged with after-date 2 is skipped, so the template is left
        // unchanged.
        if (dynamicDate.getAfterDate() != NEXT_DAY) {
            return;
        }
        CouponUseTimeDto dto = new CouponUseTimeDto();
        dto.setType(CouponUseTimeEnum.NETX_DAY.getKey());
        dto.setValue(dynamicDate.getDay());
        couponTemplate.setCouponUseTimeReqDto(dto);
        // Begin is the start of tomorrow; end is then derived from this stored begin, not from the
        // current time.
        couponTemplate.setCouponUseBeginTime(DateUtil.addDays(DateUtil.getDayBegin(), 1));
        Date endTime=DateUtil.getEndOfDay(couponTemplate.getCouponUseBeginTime());
        // Example: day 3 gives an end of tomorrow's end plus 2 days, so the range covers 3
        // calendar days. Day 1 or lower keeps the end at the end of tomorrow. getDay must be
        // non-null here because it is unboxed.
        if (dynamicDate.getDay() > 1) {
            /**
             * 起始时间为次日，多T+n（n = 有效天数-1）日
             */
            endTime=DateUtil.addDays(endTime,dynamicDate.getDay()-1);
        }

        couponTemplate.setCouponUseEndTime(endTime);
    }
}
