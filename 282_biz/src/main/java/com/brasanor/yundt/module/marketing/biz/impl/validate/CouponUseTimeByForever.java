/*
 * Registers a validator under key 3 whose validateParam makes no checks, so a template of that
 * use-time type passes once the dispatcher has confirmed that its type is set and registered.
 */
package com.brasanor.yundt.module.marketing.biz.impl.validate;

import com.brasanor.yundt.module.marketing.api.IValidateCouPonUseTimeParam;
import com.brasanor.yundt.module.marketing.api.common.CouponTemplateTobDto;

import org.springframework.stereotype.Component;

@Component
public class CouponUseTimeByForever implements IValidateCouPonUseTimeParam {
    private static final Integer TYPE = 3;
    private static final Integer DEFAULT_VALUE = 0;
    public CouponUseTimeByForever(){
        ValidateCouPonUseTimeParamDistribute.setValidateCouPonUseTimeParamMap(TYPE, this);
    }

    public Integer getType() {
        return null;
    }


    @Override
    public void validateParam(CouponTemplateTobDto couponTemplateTobDto) {
    }
}
