/*
 * Reuses the today serializer under request type 2, and the overridden getType makes the parent
 * write after-date 2.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.impl.serializa;

import org.springframework.stereotype.Component;

/**
 * 次日
 */
@Component
public class SerializeCouPonUseTimeValueByNextDay extends SerializeCouPonUseTimeValueByToday {

    private static final Integer TYPE = 2;

    @Override
    public Integer getType(){
        return TYPE;
    }

}
