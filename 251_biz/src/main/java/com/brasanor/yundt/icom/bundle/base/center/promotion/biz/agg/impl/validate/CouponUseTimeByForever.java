/*
 * Registers a validator under type key 3 in the shared use-time dispatch map; its validation
 * accepts every template without checking anything.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.impl.validate;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IValidateCouPonUseTimeParam;

import org.springframework.stereotype.Component;

@Component
public class CouponUseTimeByForever implements IValidateCouPonUseTimeParam {

    private static final Integer TYPE =  3;

    private static final Integer DEFAULT_VALUE =  Integer.valueOf(0);


    /**
     * Registration runs in the constructor, so key 3 can be routed only after this instance has
     * been created.
     */
    public CouponUseTimeByForever(){
        ValidateCouPonUseTimeParamDistribute.setValidateCouPonUseTimeParamMap(TYPE,this);
    }

    @Override
    public Integer getType() {
        return null;
    }

    @Override
    public void validateParam(CouponTemplate couponTemplate) {
    }


}
