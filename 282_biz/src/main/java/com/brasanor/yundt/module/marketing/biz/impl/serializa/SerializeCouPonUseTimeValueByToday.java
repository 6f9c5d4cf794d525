/*
 * Serializes day-count validity for the today type, key 1, and, through a subclass, the next-day
 * type. It checks that the value is an Integer or Byte, then writes a DynamicDate with afterDate 1
 * or 2 and day = value as JSON. It also marks the template's validity as dynamic-date.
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
 * <p>当天生效/次日生效</p>
 */
@Component
public class SerializeCouPonUseTimeValueByToday implements ISerializeCouPonUseTimeValue {

    /**
     * Routing key for this class; it is compared with getType() to tell which subclass is running.
     */
    private static final Integer TYPE = 1;
    /**
     * Stored afterDate values that DeserializationToday and DeserializationNextDay match against.
     */
    private static final Integer TODAY = 1;
    private static final Integer NEXT_DAY = 2;

    @Override
    public Integer getType() {
        return TYPE;
    }

    @Override
    public void serialize(CouponTemplateTobDto couponTemplateTobDto) {

        CouponUseTimeTobDto couponUseTimeTobDto = couponTemplateTobDto.getCouponUseTimeReqDto();
        // A null value stops serialization with the range-undefined business error.
        if (couponUseTimeTobDto.getValue() == null) {
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
        }

        // Values of any other type, such as Long or String, get the same error.
        if (!(couponUseTimeTobDto.getValue() instanceof Integer)&&!(couponUseTimeTobDto.getValue() instanceof Byte)) {
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
        } else {
            DynamicDate dynamicDate = new DynamicDate();
            // subclasses override getType(), so a different type means next-day validity
            if (this.getType() == TYPE) {
                dynamicDate.setAfterDate(TODAY);
            } else {
                // SerializeCouPonUseTimeValueByNextDay returns 2, so it lands here and writes
                // afterDate 2.
                dynamicDate.setAfterDate(NEXT_DAY);
            }
            // The day count is taken from toString, so Byte 7 and Integer 7 both store day 7.
            dynamicDate.setDay(Integer.parseInt(couponUseTimeTobDto.getValue().toString()));

            couponTemplateTobDto.setValidityType(CouponValidityTypeEnum.DYNAMIC_DATE.getType());
            couponTemplateTobDto.setDynamicDate(JSONObject.toJSONString(dynamicDate));
        }
    }
}
