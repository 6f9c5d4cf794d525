/*
 * Rebuilds a coupon template's editable use-time fields from a stored dynamic date for the N-days
 * case. It records the day count and the start offset, then derives concrete begin and end times
 * counted from the start of today.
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
 * <p>自定义N天有效</p>
 */
@Component
public class DeserializationDays implements IDeserializationDynamicDate {

    /**
     * Key under which the dispatcher stores this bean in its deserialization map.
     */
    private static final Integer AFTER_DAY = 3;

    @Override
    public Integer getSupportAfterDay() {
        return AFTER_DAY;
    }

    @Override
    public void deserialization(CouponTemplateTobDto couponTemplateTobDto, DynamicDate dynamicDate) {

        if (dynamicDate == null) {
            return;
        }

        CouponUseTimeTobDto dto = new CouponUseTimeTobDto();
        dto.setType(CouponUseTimeEnum.UP_DAYS.getKey());
        dto.setValue(dynamicDate.getDay());
        // Serialization writes afterDate as upDays + 1, so subtracting one restores the offset;
        // afterDate 4 gives upDays 3.
        dto.setUpDays(dynamicDate.getAfterDate() - 1);


        couponTemplateTobDto.setCouponUseTimeReqDto(dto);
        // Begin is today's start plus upDays; for day 5 and upDays 3 the window runs from today+3
        // 00:00 to the end of today+7.
        couponTemplateTobDto.setCouponUseBeginTime(DateUtil.addDays(DateUtil.getDayBegin(), dto.getUpDays()));
        Date endTime = DateUtil.getEndOfDay(couponTemplateTobDto.getCouponUseBeginTime());
        if (dynamicDate.getDay() > 1) {
            endTime = DateUtil.addDays(endTime, dynamicDate.getDay() -1);// 获取结束的时间
        }
        couponTemplateTobDto.setCouponUseEndTime(endTime);
    }
}
