/*
 * Validates the use-time settings of a coupon template whose use-time type is 4. The use-time
 * object and its type must be present, its value must be an Integer, and upDays must not be
 * negative. Spring creates this component, and its constructor registers the instance in the
 * dispatcher's shared map under key 4. The dispatcher later calls validateParam for templates of
 * that type.
 */
package com.brasanor.yundt.module.marketing.biz.impl.validate;

import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.yundt.module.marketing.api.IValidateCouPonUseTimeParam;
import com.brasanor.yundt.module.marketing.api.common.CouponTemplateTobDto;
import com.brasanor.yundt.module.marketing.api.common.CouponUseTimeTobDto;
import com.brasanor.yundt.module.marketing.biz.enums.MarketingModuleExcpCode;

import org.springframework.stereotype.Component;

@Component
public class CouponUseTimeByDays implements IValidateCouPonUseTimeParam {
    private static final Integer TYPE = 4;

    public CouponUseTimeByDays(){
        ValidateCouPonUseTimeParamDistribute.setValidateCouPonUseTimeParamMap(TYPE, this);
    }

    public Integer getType() {
        return TYPE;
    }


    @Override
    public void validateParam(CouponTemplateTobDto couponTemplateTobDto) {
        CouponUseTimeTobDto rusDto = couponTemplateTobDto.getCouponUseTimeReqDto();
        if(rusDto == null){
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_NOT_EXIST);
        }
        if(rusDto.getType() == null){
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
        }
        // A null value fails here too, since instanceof is false for null.
        if(!(rusDto.getValue() instanceof Integer )){
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
            Integer days = (Integer)rusDto.getValue();
            if(days <= 0){
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);
            }
        }

        // An upDays of zero passes; only negative values fail.
        if(rusDto.getUpDays() < 0){
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_USE_TIME_RANGE_UNDEFINED);

        }
    }
}
