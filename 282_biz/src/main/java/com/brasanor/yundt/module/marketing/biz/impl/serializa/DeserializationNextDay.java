/*
 * Rebuilds next-day validity when the stored afterDate is 2. It sets the next-day type and day
 * count on the use-time request, and gives the template a window that starts at tomorrow's start
 * and spans that many days.
 */
package com.brasanor.yundt.module.marketing.biz.impl.serializa;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.yundt.module.marketing.api.IDeserializationDynamicDate;
import com.brasanor.yundt.module.marketing.api.common.CouponTemplateTobDto;
import com.brasanor.yundt.module.marketing.api.common.CouponUseTimeTobDto;
import com.brasanor.yundt.module.marketing.api.common.DynamicDate;
import com.brasanor.yundt.module.marketing.biz.enums.CouponUseTimeEnum;

import java.util.Date;

import org.springframework.stereotype.Component;

/**
 * <p>自定义次日有效</p>
 */
@Component
public class DeserializationNextDay implements IDeserializationDynamicDate {

    /**
     * Both the registry key and the only afterDate value this handler accepts.
     */
    private static final Integer NEXT_DAY = 2;

    @Override
    public Integer getSupportAfterDay() {
        return NEXT_DAY;
    }

    @Override
    public void deserialization(CouponTemplateTobDto couponTemplateTobDto, DynamicDate dynamicDate) {

        if (dynamicDate == null) {
            return;
        }

        // Any other afterDate returns early and leaves the template unchanged.
        if (dynamicDate.getAfterDate() != NEXT_DAY) {
            return;
        }

        CouponUseTimeTobDto dto = new CouponUseTimeTobDto();
        dto.setType(CouponUseTimeEnum.NETX_DAY.getKey());
        dto.setValue(dynamicDate.getDay());
        couponTemplateTobDto.setCouponUseTimeReqDto(dto);
        // Begin is tomorrow 00:00, and end is the end of that day; day 3 extends the end by two
        // days, to the end of today+3.
        couponTemplateTobDto.setCouponUseBeginTime(DateUtil.addDays(DateUtil.getDayBegin(),1));
        Date endTime = DateUtil.getEndOfDay(couponTemplateTobDto.getCouponUseBeginTime());
        // A day count of 1 or less keeps the single-day window ending at the end of tomorrow.
        if (dynamicDate.getDay() > 1) {
            endTime = DateUtil.addDays(endTime, dynamicDate.getDay() -1);
        }

        couponTemplateTobDto.setCouponUseEndTime(endTime);

    }
}
