/*
 * Routes validation of a coupon template's use-time settings to the validator registered for its
 * use-time type. Validators add themselves to the static map from their constructors, so the map
 * fills as Spring creates them and must be filled before validateParam runs. A template without a
 * use-time object gets one built from its begin and end times. That object is stored back on the
 * template, so the chosen validator reads the same object.
 */
package com.brasanor.yundt.module.marketing.biz.impl.validate;

import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.yundt.module.marketing.api.IValidateCouPonUseTimeParam;
import com.brasanor.yundt.module.marketing.api.common.CouponTemplateTobDto;
import com.brasanor.yundt.module.marketing.api.common.CouponUseTimeTobDto;
import com.brasanor.yundt.module.marketing.biz.enums.MarketingModuleExcpCode;

import java.util.HashMap;
import java.util.Map;

public class ValidateCouPonUseTimeParamDistribute {
    /**
     * A plain HashMap shared by all callers; a second registration under the same type replaces
     * the first.
     */
    private static Map<Integer, IValidateCouPonUseTimeParam> validateCouPonUseTimeParamMap = new HashMap<>();

    public static void setValidateCouPonUseTimeParamMap(Integer type, IValidateCouPonUseTimeParam validateCouPonUseTimeParam){
        validateCouPonUseTimeParamMap.put(type, validateCouPonUseTimeParam);
    }

    public static void validateParam(CouponTemplateTobDto couponTemplateTobDto){
        CouponUseTimeTobDto rusDto = couponTemplateTobDto.getCouponUseTimeReqDto();
        // 参数取优惠券对象中参数
        if(rusDto == null){
            if(couponTemplateTobDto.getCouponUseBeginTime() == null || couponTemplateTobDto.getCouponUseEndTime() == null){
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
            }
            rusDto = new CouponUseTimeTobDto();
            rusDto.setFixDate(couponTemplateTobDto.getCouponUseBeginTime(), couponTemplateTobDto.getCouponUseEndTime());
            couponTemplateTobDto.setCouponUseTimeReqDto(rusDto);
        }

        if(rusDto.getType() == null){
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
        }
        // Guards the lookup below against a type that no validator has registered under.
        if(!validateCouPonUseTimeParamMap.containsKey(rusDto.getType())){
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
        }

        validateCouPonUseTimeParamMap.get(rusDto.getType()).validateParam(couponTemplateTobDto);

    }


}
