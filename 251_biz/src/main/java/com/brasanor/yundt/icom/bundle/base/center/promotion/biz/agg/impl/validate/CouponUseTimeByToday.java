/*
 * Validates coupon use-time settings for type key 1 and registers itself with the shared
 * dispatcher when constructed. It requires the template to carry a use-time DTO with a non-null
 * type and an Integer value, and reports each failure through BizExceptionHelper with a
 * MarketingModuleExcpCode.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.impl.validate;

import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponUseTimeDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IValidateCouPonUseTimeParam;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.enums.MarketingModuleExcpCode;

import org.springframework.stereotype.Component;

@Component
public class CouponUseTimeByToday implements IValidateCouPonUseTimeParam {

    private static final Integer TYPE =  1;


    public CouponUseTimeByToday(){
        ValidateCouPonUseTimeParamDistribute.setValidateCouPonUseTimeParamMap(TYPE,this);
    }

    @Override
    public Integer getType() {
        return TYPE;
    }

    @Override
    public void validateParam(CouponTemplate couponTemplate) {
        CouponUseTimeDto couponUseTimeReqDto = couponTemplate.getCouponUseTimeReqDto();
        // A missing DTO is reported with the not-exist code, while the later checks use the
        // undefined code.
        if(couponUseTimeReqDto == null){
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_NOT_EXIST);
        }
        if(couponUseTimeReqDto.getType() == null){
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
        }
        // The instanceof test is false for null, so a null value is rejected here along with any
        // non-Integer value such as a String.
        if(!(couponUseTimeReqDto.getValue() instanceof Integer)){
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
            Integer expireToday = (Integer)couponUseTimeReqDto.getValue();
            if(expireToday <= 0){
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
            }
        }
    }



}
