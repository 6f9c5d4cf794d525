/*
 * Routes coupon use-time validation to the validator registered for the DTO's type key. Each
 * validator adds itself to a static map from its constructor. validateParam first ensures the
 * template has a DTO, building a fixed-date one from the template's begin and end times if needed.
 * It then delegates to the matching validator and fails when no validator exists for the type.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.impl.validate;

import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponUseTimeDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IValidateCouPonUseTimeParam;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.enums.MarketingModuleExcpCode;

import java.util.HashMap;
import java.util.Map;

public class ValidateCouPonUseTimeParamDistribute {

    /**
     * A static HashMap shared by every caller; registering a key again replaces the earlier
     * validator.
     */
    private static Map<Integer, IValidateCouPonUseTimeParam> validateCouPonUseTimeParamMap = new HashMap<>();

    public static void setValidateCouPonUseTimeParamMap(Integer type , IValidateCouPonUseTimeParam impl){
        validateCouPonUseTimeParamMap.put(type,impl);
    }

    public static void validateParam(CouponTemplate couponTemplate){
        CouponUseTimeDto couponUseTimeReqDto = couponTemplate.getCouponUseTimeReqDto();
        if(couponUseTimeReqDto == null){
            // The fallback needs both begin and end times; if either is null, no DTO can be built
            // and validation fails.
            if(couponTemplate.getCouponUseBeginTime() !=null && couponTemplate.getCouponUseEndTime() !=null){
                couponUseTimeReqDto=new CouponUseTimeDto();
                couponUseTimeReqDto.setFixDate(couponTemplate.getCouponUseBeginTime(), couponTemplate.getCouponUseEndTime());
                // The DTO is stored back on the template because the delegate reads it from there,
                // not from this local variable.
                couponTemplate.setCouponUseTimeReqDto(couponUseTimeReqDto);
            }else{
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
            }

        }
        if(couponUseTimeReqDto.getType() == null){
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
        }
        // Checking the key first turns an unregistered type into a business error instead of a
        // null validator on the next line.
        if(!validateCouPonUseTimeParamMap.containsKey(couponUseTimeReqDto.getType())){
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
        }
        validateCouPonUseTimeParamMap.get(couponUseTimeReqDto.getType()).validateParam(couponTemplate);
    }


}
