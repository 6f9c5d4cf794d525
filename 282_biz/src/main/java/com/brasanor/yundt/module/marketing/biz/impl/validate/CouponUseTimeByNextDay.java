/*
 * Validates coupon templates whose use-time type is 2, requiring the use-time object, its type and
 * an Integer value. Spring creates this component, and its constructor registers the instance in
 * the dispatcher's shared map under key 2.
 */
package com.brasanor.yundt.module.marketing.biz.impl.validate;

import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.yundt.module.marketing.api.IValidateCouPonUseTimeParam;
import com.brasanor.yundt.module.marketing.api.common.CouponTemplateTobDto;
import com.brasanor.yundt.module.marketing.api.common.CouponUseTimeTobDto;
import com.brasanor.yundt.module.marketing.biz.enums.MarketingModuleExcpCode;

import org.springframework.stereotype.Component;

@Component
public class CouponUseTimeByNextDay implements IValidateCouPonUseTimeParam {
    private static final Integer TYPE = 2;

    public CouponUseTimeByNextDay(){
        ValidateCouPonUseTimeParamDistribute.setValidateCouPonUseTimeParamMap(TYPE, this);
    }

    public Integer getType() {
        return null;
    }


    @Override
    public void validateParam(CouponTemplateTobDto couponTemplateTobDto) {
        CouponUseTimeTobDto rusDto = couponTemplateTobDto.getCouponUseTimeReqDto();
        // Through the dispatcher, a missing use-time object has already been replaced by one built
        // from the template's begin and end times, so this check guards direct calls.
        if(rusDto == null){
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_NOT_EXIST);
        }
        if(rusDto.getType() == null){
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
        }
        // A null value fails the same way as a non-Integer one, since instanceof is false for
        // null.
        if(!(rusDto.getValue() instanceof Integer )){
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
            Integer days = (Integer)rusDto.getValue();
            if(days <= 0){
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
            }
        }
    }
}
